/*
 * Holds three separate string-keyed maps, data, system and other, and offers raw per-map access
 * plus combined reads. getObject and getObjectWithRegex search the maps in the fixed order data,
 * system, other and stop at the first non-null value. The typed getters (string, int, boolean,
 * string list) convert the result of those lookups, and the getDataAs variants do the same over
 * data alone. The set methods replace a map by reference, so several holders can share one map,
 * while the add methods write into the current map.
 */
package com.fenvetec.lib.component;

import com.fenvetec.lib.transfer.object.TransferObject;
import com.fenvetec.lib.util.UtilInteger;
import com.fenvetec.lib.util.UtilRegex;
import com.fenvetec.lib.util.Validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用來分界分開rule會用到的source & 其他Component之間共享的sourceData
 */
public class SourceData extends TransferObject {

	private static final long serialVersionUID = 1L;
	
	/** 儲存所有資料:request=req<br/> */
	private Map<String, Object> data = new HashMap<String, Object>();
	/** 系統資料 */
	private Map<String,Object> system = new HashMap<String,Object>();
	/** 其他資料(non-public) */
	private Map<String, Object> other = new HashMap<String, Object>();
	
	public Map<String, Object> getData() {
		return data;
	}
	public Object getDataValue(String key) {
		return data.get(key);
	}
	/**
	 * - 只回傳找到的第一個資料
	 * - 僅限讀取data
	 * @param regexKey
	 * @return
	 */
	public Object getDataValueWithRegex(String regexKey) {
		Object res = null;
		// Keys are tried in HashMap iteration order, which is unspecified, so when several keys
		// match the pattern the one returned is not fixed.
		for (String key : data.keySet()) {
			if(UtilRegex.isMatch(regexKey, key)) {
				res = data.get(key);
				break;
			}
		}
		return res;
	}
	
	public String getDataAsString(String key) {
		// A missing key or a null value gives "" rather than null; other values go through
		// String.valueOf.
		String res = "";
		// 自己底下的
		Object obj = getDataValue(key);
		if(obj != null)
			res = String.valueOf(obj);
		return res;
	}
	
	/**
	 * - return defaultValue:only when result is null or ""
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public String getDataAsString(String key, String defaultValue) {
		String res = getDataAsString(key);
		if(!Validation.hasValue(res))
			res = defaultValue;
		return res;
	}
	
	public int getDataAsInt(String key) {
		int res = 0;
		String str = getDataAsString(key);
		// An absent key reaches UtilInteger.fromString as "", together with the fallback 0.
		res = UtilInteger.fromString(str,0);

		return res;
	}
	
	public int getDataAsInt(String key,int defaultValue) {
		String str = getDataAsString(key);
		return UtilInteger.fromString(str, defaultValue);
	}

	public boolean getDataAsBoolean(String key) {
		String str = getDataAsString(key);
		return Boolean.parseBoolean(str);
	}
	
	public boolean hasData() {
		return !data.isEmpty();
	}

	public void setData(Map<String, Object> data) {
		// The map is kept by reference, not copied, so later changes through the caller's map show
		// here; RespSourceData's constructor uses this to share maps.
		this.data = data;
	}
	public void addData(Map<String, Object> data) {
		// A null map is ignored; entries whose keys already exist are overwritten by the incoming
		// values.
		if(data != null)
			this.data.putAll(data);
	}
	public void addData(String key,Object value) {
		data.put(key,value);
	}

	public Map<String, Object> getSystem() {
		return system;
	}

	public void setSystem(Map<String, Object> system) {
		this.system = system;
	}

	public void addSystem(String key,Object value) {
		system.put(key,value);
	}
	public Object getSystemValue(String key) {
		return system.get(key);
	}
	/**
	 * - 只回傳找到的第一個資料
	 * @param regexKey
	 * @return
	 */
	public Object getSystemValueWithRegex(String regexKey) {
		Object res = null;
		for (String key : system.keySet()) {
			if(UtilRegex.isMatch(regexKey, key)) {
				res = system.get(key);
				break;
			}
		}
		return res;
	}
	
	public Map<String, Object> getOther() {
		return other;
	}
	public void setOther(Map<String, Object> other) {
		this.other = other;
	}
	public void addOther(String key,Object value) {
		other.put(key,value);
	}
	public void addOther(Map<String, Object> other) {
		this.other.putAll(other);
	}
	public Object getOtherValue(String key) {
		return other.get(key);
	}
	/**
	 * - 只回傳找到的第一個資料
	 * @param regexKey
	 * @return
	 */
	public Object getOtherValueWithRegex(String regexKey) {
		Object res = null;
		for (String key : other.keySet()) {
			if(UtilRegex.isMatch(regexKey, key)) {
				res = other.get(key);
				break;
			}
		}
		return res;
	}
	
	public boolean hasKey(String key) {
		// Counts a key present with a null value, while getObject treats such a value as missing
		// and moves on to the next map.
		return data.containsKey(key) || system.containsKey(key) || other.containsKey(key);
	}
	
	/**
	 * - 三個來源都含括在内
	 * @param key
	 * @return
	 */
	public Object getObject(String key) {
		Object res = null;
		
		
		// Order decides precedence: a key present in data shadows the same key in system and
		// other, e.g. "x" in both data and other returns the data value.
		res = data.get(key);
		if(res == null) {
			res = system.get(key);
			if(res == null) {
				res = other.get(key);
			}
		}
		
		return res;
	}
	
	public String getString(String key) {
		String res = "";
		// 自己底下的
		Object obj = getObject(key);
		if(obj != null)
			res = String.valueOf(obj);
		return res;
	}
	
	/**
	 * - return defaultValue:only when result is null or ""
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public String getString(String key, String defaultValue) {
		String res = getString(key);
		if(!Validation.hasValue(res))
			res = defaultValue;
		return res;
	}
	
	public int getInt(String key) {
		int res = 0;
		String str = getString(key);
		res = UtilInteger.fromString(str,0);
		return res;
	}
	
	public int getInt(String key,int defaultValue) {
		String str = getString(key);
		return UtilInteger.fromString(str, defaultValue);
	}

	public boolean getBoolean(String key) {
		String str = getString(key);
		return Boolean.parseBoolean(str);
	}
	
	public List<String> getListString(String key) {
		List<String> res = null;
		// 先讀出來
		Object obj = getObject(key);
		// Only List values are converted; any other type, or an absent key, gives null rather than
		// an empty list, and each element goes through String.valueOf, so a null element becomes
		// "null".
		if(obj != null && obj instanceof List) {
			// 开始转换
			List<?> tmp = (List<?>) obj;
			res = new ArrayList<String>();
			for (int i = 0; i < tmp.size(); i++) {
				res.add(String.valueOf(tmp.get(i)));
			}
		}
		
		return res;
	}	
	
	/**
	 * 纯粹检查本体的資料是否為空,不含part.
	 * @return
	 */
	public boolean isEmpty() {
		return data.isEmpty() && system.isEmpty() && other.isEmpty();
	}
	
	/**
	 * - 只回傳找到的第一個資料
	 * @param regexKey
	 * @return
	 */
	public Object getObjectWithRegex(String regexKey) {
		Object res = null;
		
		// Each map is scanned with its own regex method and the first non-null hit ends the
		// search, keeping the same data, system, other precedence as getObject.
		res = getDataValueWithRegex(regexKey);
		if(res == null) {
			res = getSystemValueWithRegex(regexKey);
			if(res == null) {
				res = getOtherValueWithRegex(regexKey);
			}
		}
		
		return res;
	}
	
	public String getStringWithRegex(String regexKey) {
		String res = "";
		// 自己底下的
		Object obj = getObjectWithRegex(regexKey);
		if(obj != null)
			res = String.valueOf(obj);
		return res;
	}
	
	/**
	 * - return defaultValue:only when result is null or ""
	 * @param regexKey
	 * @param defaultValue
	 * @return
	 */
	public String getStringWithRegex(String regexKey, String defaultValue) {
		String res = getStringWithRegex(regexKey);
		if(!Validation.hasValue(res))
			res = defaultValue;
		return res;
	}

	/**
	 * 繼承來的
	 * @return
	 */
	@Override
	public String toString() {
		
		StringBuilder res = new StringBuilder();
		
		// Each map is printed through TransferObject's labelled toString helper, in the order
		// data, system, other.
		res.append(toString("data", this.getData()));
		res.append(toString("system", this.getSystem()));
		res.append(toString("other", this.getOther()));

		return res.toString();
	}
}
