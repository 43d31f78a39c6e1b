/*
 * Wraps a single key and value in a new mutable map. The linked variant keeps insertion order, so
 * entries added later iterate after the first.
 */
package com.fenvetec.lib.util;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class UtilMap {
	
	public static HashMap<String, Object> genHashMap(String key, Object value){
		HashMap<String, Object> res;
		res = new HashMap<String, Object>();
		res.put(key, value);
		
		return res;
	}
	
	public static LinkedHashMap<String, Object> genLinkedHashMap(String key, Object value){
		LinkedHashMap<String, Object> res;
		res = new LinkedHashMap<String, Object>();
		res.put(key, value);
		
		return res;
	}
}
