/*
 * Cuts a string into pieces, either of one fixed length or of a given sequence of lengths; both
 * forms return null when the source has no value or no usable length is given.
 */
package com.fenvetec.lib.util;

/**
 * Split string
 */
public class Split {

	public static String[] split(String src, int lenSplit) {
		String[] res = null;
		
		if(Validation.hasValue(src) && lenSplit > 0) {
			int lenSrc = src.length();
			// The chunk count rounds up: "ABCDEFG" with length 3 gives 2 plus 1 for the remainder,
			// so "ABC", "DEF", "G".
			int lenRes = lenSrc / lenSplit;
			
			int mod = lenSrc % lenSplit;
						
			lenRes += mod > 0 ? 1 : 0;
			
			if(lenRes > 0) {
				res = new String[lenRes];
				
				int idxStart = 0;
				int idxEnd = lenSplit > lenSrc ? lenSrc : lenSplit;
				
				for(int i = 0; i < lenRes; i++) {
					res[i] = src.substring(idxStart, idxEnd);
					
					idxStart += lenSplit;
					idxEnd += lenSplit;
					
					if(idxEnd > lenSrc) {
						idxEnd = lenSrc;
					}
				}
			}
		}
		
		return res;
	}

	public static String[] split(String src, int[] lenSplits) {
		String[] res = null;

		int lenRes = lenSplits == null ? 0 : lenSplits.length;
		
		if(Validation.hasValue(src) && lenSplits != null && lenRes > 0) {
			res = new String[lenRes];
									
				int idxStart = 0;
				int idxEnd = 0;
				
				int lenSrc = src.length();
				
				for(int i = 0; i < lenRes; i++) {					
					int len = lenSplits[i];
					
					idxEnd += len;
					
					// The last requested piece always takes the rest of the string, and running
					// out early stops the loop and leaves later entries null; "ABCDEFG" with {4,
					// 5, 1} gives "ABCD", "EFG", null.
					if(idxEnd > lenSrc || i == lenRes-1) {
						idxEnd = lenSrc;
					} 
					
					res[i] = src.substring(idxStart, idxEnd);
					
					idxStart += lenSplits[i];
										
					if(idxEnd >= lenSrc) {						
						break;
					}
										
				}
		}		
		
		return res;
	}
}
