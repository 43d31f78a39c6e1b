/*
 * Removes padding: trailing zero bytes from an array, or repeated copies of a trim string from one
 * or both ends, mirroring Pad, where LEFT alignment means the filler sits on the right.
 */
package com.fenvetec.lib.util;

import com.fenvetec.lib.constant.EAlignment;

import java.util.Arrays;

/**
 * Trim string
 */
public class Trim {


	public static byte[] trim(byte[] bytes) {
		// Scans back from the end; an all-zero array becomes empty.
		int i = bytes.length - 1;

		while (i >= 0 && bytes[i] == 0) {
			--i;
		}

		return Arrays.copyOf(bytes, i + 1);
	}


	public static String trim(String src, EAlignment alignment,  String trimString) {
		String res = src;

		// A null alignment throws NullPointerException from the switch.
		switch(alignment) {
			case LEFT:
				res = Trim.trimRight(src, trimString);
				break;
			case RIGHT:
				res = Trim.trimLeft(src, trimString);
				break;
			default:
				res = Trim.trimRight(src, trimString);
				res = Trim.trimLeft(res, trimString);
		}

		return res;
	}

	public static String trimLeft(String src, String trimString) {
		String res = src;

		int lenTrimString = Validation.hasValue(trimString) ? trimString.length() : 0;

		if(lenTrimString > 0) {
			// Whole copies are removed repeatedly, e.g. "000120" with "0" gives "120"; an empty
			// trim string skips the loop, which would otherwise never end because every string
			// starts with "".
			while(res.startsWith(trimString)) {
				res = res.substring(lenTrimString);
			}
		}

		return res;
	}

	public static String trimRight(String src, String trimString) {
		String res = src;

		int lenTrimString = Validation.hasValue(trimString) ? trimString.length() : 0;

		if(lenTrimString > 0) {
			while(res.endsWith(trimString)) {
				res = res.substring(0, res.length()-lenTrimString);
			}
		}

		return res;
	}
}
