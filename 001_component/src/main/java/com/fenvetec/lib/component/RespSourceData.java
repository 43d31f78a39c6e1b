/*
 * Extends SourceData so that reads look first in this object's own data, system and other maps and
 * then in a second SourceData kept as the request part. hasKey, getObject and isEmpty combine both
 * sources, and the typed getters go through getObject, so a key missing here is answered from the
 * request part. Regex lookups and all inherited writes touch only the own maps.
 */
package com.fenvetec.lib.component;

import com.fenvetec.lib.util.UtilInteger;
import com.fenvetec.lib.util.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * - SourceData的延伸:讀取時除了自身的資料，也會再搜尋reqSourceData
 */
public class RespSourceData extends SourceData {

	private static final long serialVersionUID = 1L;
	
	/** 規格:這份資料属於req的部分 */
	private SourceData reqSourceData = new SourceData();

	public RespSourceData() {}

	/**
	 * constructor
	 * - 與傳入的sourceData共用同一組Map
	 * @param sourceData
	 */
	public RespSourceData(SourceData sourceData) {
		// The maps are taken by reference, so writes through either object show in both;
		// reqSourceData stays a fresh empty instance.
		setData(sourceData.getData());
		setOther(sourceData.getOther());
		setSystem(sourceData.getSystem());
	}

	public SourceData getReqSourceData() {
		return reqSourceData;
	}

	public void setReqSourceData(SourceData reqSourceData) {
		this.reqSourceData = reqSourceData;
	}

	// 讀取時的搜尋範圍為parent + req
	@Override
	public boolean hasKey(String key) {
		return super.hasKey(key) || reqSourceData.hasKey(key);
	}

	@Override
	public Object getObject(String key) {
		Object res = null;
		res = super.getObject(key);
		// A null here, whether the key is absent or mapped to null, falls through to the request
		// part, so own values win on duplicate keys.
		if(res == null)
			res = reqSourceData.getObject(key);
		
		return res;
	}
	
	@Override
	public String getString(String key) {
		String res = "";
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
	@Override
	public String getString(String key, String defaultValue) {
		String res = getString(key);
		if(!Validation.hasValue(res))
			res = defaultValue;
		return res;
	}
	
	@Override
	public int getInt(String key) {
		int res = 0;
		String str = getString(key);
		res = UtilInteger.fromString(str, 0);
		return res;
	}
	

	@Override
	public int getInt(String key,int defaultValue) {
		String str = getString(key);
		return UtilInteger.fromString(str, defaultValue);
		
	}


	@Override
	public boolean getBoolean(String key) {
		String str = getString(key);
		// Only "true" in any letter case gives true; a missing key yields "" and therefore false.
		return Boolean.parseBoolean(str);
	}

	@Override
	public List<String> getListString(String key) {
		List<String> res = null;
		// 先讀出來
		Object obj = getObject(key);
		if(obj != null && obj instanceof List){
			List<?> tmp = (List<?>) obj;
			res = new ArrayList<String>();
			for (int i = 0; i < tmp.size(); i++) {
				res.add(String.valueOf(tmp.get(i)));
			}
		}
		return res;
	}

	@Override
	public boolean isEmpty() {
		// Both this object's maps and the request part must be empty.
		return super.isEmpty() && reqSourceData.isEmpty();
	}
	
	/**
	 * 先印這邊自身的，再印req
	 * @return
	 */
	@Override
	public String toString() {
		StringBuilder res = new StringBuilder(super.toString());
		
		res.append(toString("reqSourceData", this.getReqSourceData()));
		
		return res.toString();
	}
	
}
