/*
 * Keeps values in insertion order in a list and maps each key to its list position and back, so a
 * value can be fetched by index or by key. set appends and records both mappings. Both remove
 * methods delete from the list and then renumber the keys of every later element through
 * shiftAfter, which keeps data, keyIdx and idxKey aligned.
 */
package com.fenvetec.lib.component;

import com.fenvetec.lib.transfer.object.TransferObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchableList<K,V> extends TransferObject {

	private static final long serialVersionUID = 1L;
	/**
	 * - List:順序性要保証
	 * - keyIdx/idxKey:用來在K與idx之間互查，以便依K取得V
	 */
	/** key:Integer,value:V */
	private List<V> data = new ArrayList();
	/** key:K,value:Idx */
	private Map<K, Integer> keyIdx = new HashMap();
	private Map<Integer,K> idxKey = new HashMap();
	
	public List<V> get() {
		return data;
	}
	
	/***
	 * - key跟value都不能null，也不能有所謂重複的K
	 * - append的形式加入
	 * @param key
	 * @param value
	 */
	public synchronized void set(K key,V value) {
		// Null keys, null values and keys already present are silently ignored, so the first value
		// set for a key stays.
		if(key != null && !keyIdx.containsKey(key)) {
			if(value != null) {
				if(data.add(value)) {
					int idx = data.size() - 1;
					keyIdx.put(key,idx);
					idxKey.put(idx,key);
				}
			}
		}
	}
	
	
	
	public V get(int idx) {
		return data.get(idx);
	}

	/**
	 * 
	 * @param key
	 * @return null:沒有
	 */
	public V get(K key) {
		V res = null;
		int idx = -1;  
		if(keyIdx.containsKey(key)) {
			idx = keyIdx.get(key);
			if(idx >= 0)
				res = data.get(idx);
		}
		return res;
	}
	
	public V getFirst() {
		return data.get(0);
	}
	
	public V getLast() {
		return data.get(data.size() - 1);
	}
	
	public boolean hasKey(String key) {
		return keyIdx.containsKey(key);
	}
	
	/**
	 * - 使用時要小心
	 * - 後面元素的idx會位移，keyIdx/idxKey也跟著重新對應
	 * @param idx
	 */
	public synchronized void remove(int idx) {
		data.remove(idx);
		// idxKey still holds the old mapping for idx at this point, so the key can be found after
		// the list removal.
		K key = getKeyByIdx(idx);
		keyIdx.remove(key);
		idxKey.remove(idx);
		shiftAfter(idx);
	}
	
	public synchronized void remove(K key) {
		if(keyIdx.containsKey(key)) {
			int idx = keyIdx.get(key);
			keyIdx.remove(key);
			data.remove(idx);
			idxKey.remove(idx);
			shiftAfter(idx);
		}
	}
	
	/**
	 * - 被移除的idx之後的元素往前移一位，keyIdx/idxKey跟著重新對應
	 * @param idx
	 */
	private void shiftAfter(int idx) {
		// After the removal data.size() equals the old last index, so the loop runs up to and
		// including it; e.g. removing index 1 from three entries moves the key at 2 to 1.
		for(int i = idx + 1; i <= data.size(); i++) {
			K key = idxKey.remove(i);
			keyIdx.put(key, i - 1);
			idxKey.put(i - 1, key);
		}
	}
	
	public Map<K,Integer> getKeyIdx(){
		return keyIdx;
	}
	public K getKeyByIdx(int idx) {
		return idxKey.get(idx);
	}
	public int getSize() {
		return data.size();
	}
	
	@Override
	public String toString() {
		
		StringBuilder res = new StringBuilder();
		res.append(toString("data", get()));
		res.append(toString("keyIdx", getKeyIdx()));
		
		return res.toString();
	}
	
	
}
