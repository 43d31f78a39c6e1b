/*
 * Null and emptiness checks, with fallback values.
 */
package com.fenvetec.lib.util;

public class Validation {
	
	/**
	 * Non-null objects count as values, except strings, which also need at least one character; a
	 * blank " " still counts.
	 */
	public static boolean hasValue(Object obj){
		boolean res = false;
		
		if(obj != null){
			if(obj instanceof String)
				res = !((String) obj).isEmpty();
			else
				res = true;
		}
		
		return res;
	}
	
	public static String validate(String value, String defaultValue){
		return hasValue(value) ? value : defaultValue;
	}
	
	public static String validate(String value){
		return validate(value, "");
	}
	
	public static byte[] validate(byte[] value){
		byte[] res = value;
		// A null array becomes a one-element zero array, so the result is never null.
		if(res == null) res = new byte[]{0};
		
		return res;
	}
	
	public static boolean validateMacro(String value){
		return value.startsWith("{") && value.endsWith("}");
	}
}
