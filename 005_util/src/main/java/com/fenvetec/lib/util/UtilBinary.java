/*
 * Converts between binary-digit strings and ints or hex strings, working in 4-bit groups so that
 * each hex digit maps to exactly four binary characters.
 */
package com.fenvetec.lib.util;

import org.apache.commons.lang3.StringUtils;

public class UtilBinary {

	/**
	 * Convert int to binary string
	 */
	public static String fromInt(int src) {
		String bin = Integer.toBinaryString(src);
		
		int len = bin.length();
		
		int tmp = len % 4;
		// Pads up to the next multiple of 4, e.g. 5 gives "101" and then "0101", and 0 gives
		// "0000".
		int maxLen = ((tmp > 0 ? 4- tmp : 0)+len);
		
		bin = StringUtils.leftPad(bin, maxLen, "0");
		
		return bin;
		
	}
	
	
	/**
	 * Convert Hex to binary string
	 */
	public static String fromHex(String src) {
		StringBuilder res = new StringBuilder();
		
		if(Validation.hasValue(src)) src = src.toUpperCase();
			
		if(Validation.hasValue(src)) {			
			for(int i = 0; i < src.length(); i++) {				
				// A character that is not a hex digit yields -1, which becomes 32 ones.
				res.append(UtilBinary.fromInt(Character.digit(src.charAt(i), 16)));				
			}
		}
		
		return res.toString();
		
	}
	
	/**
	 * Convert binary string to int
	 */
	public static int toInt(String src) {		
		int res = Integer.parseInt(src,2);
		
		return res;
	}
	
	/**
	 * Convert binary string to hex
	 */
	public static String toHex(String src) {
		StringBuilder res = new StringBuilder();
		
		int LEN_BIN_CHUNK = 4;
			
		if(Validation.hasValue(src)) {
			// Lengths that are not a multiple of 4 are rejected before splitting, so every chunk
			// is a full nibble; "00011010" gives "1A".
			if(src.length() % LEN_BIN_CHUNK != 0) {
				throw new RuntimeException("Invalid binary string length!!!");
			}
						
			String[] bins = Split.split(src, LEN_BIN_CHUNK);
			
			if(bins != null && bins.length > 0) {
				for(int i = 0; i < bins.length; i++) {
					String bin = bins[i];
					
					if(bin!=null) {
						res.append(Integer.toHexString(UtilBinary.toInt(bin)));
					}
				}
			}
		}
		
		return res.toString().toUpperCase();
		
	}
	
}
