/*
 * Maps alignment names to LEFT or RIGHT, giving null instead of an exception for unknown names.
 */
package com.fenvetec.lib.constant;

public enum EAlignment {
	LEFT,
	RIGHT;

	/**
	 * Any name that valueOf rejects, null included, yields false.
	 */
	private static boolean compareAlignment(EAlignment eAlignment, String alignment) {
		boolean res = false;

		EAlignment tmp = getAlignment(alignment);
		if (tmp != null) {
			res = tmp == eAlignment;
		}

		return res;
	}

	public static EAlignment getAlignment(String alignment) {
		EAlignment res = null;

		try {
			// Exact, case-sensitive match, so "left" gives null.
			res = EAlignment.valueOf(alignment);
		} catch (Exception ex) {
			// unknown name yields null
		}

		return res;
	}

	public static boolean isLeft(String alignment) {
		return compareAlignment(LEFT, alignment);
	}

	public static boolean isRight(String alignment) {
		return compareAlignment(RIGHT, alignment);
	}

}
