/*
 * Data type names (signed, unsigned, array and boolean), with one isX test per constant that
 * parses a string by exact name and compares it to that constant.
 */
package com.fenvetec.lib.constant;

public enum EDataType {
	CUSTOM,
	STRING,
	BYTE,
	SHORT,
	INTEGER,
	LONG,
	DATETIME,
	// unsigned
	UBYTE,
	USHORT,
	UINTEGER,
	ULONG,

	/**
	 * ARRAY_UBYTE matches only its full name, so isArray("ARRAY_UBYTE") is false because the
	 * comparison is by exact constant.
	 */
	ARRAY_UBYTE,
	BOOLEAN,
	ARRAY;

	/**
	 * Returns null for null or for any string that is not exactly a constant's name; valueOf is
	 * case-sensitive, so "string" gives null.
	 */
	private static EDataType getDataType(String dataType) {
		EDataType res = null;

		try {
			res = EDataType.valueOf(dataType);
		} catch (Exception ex) {
			// unknown name yields null
		}

		return res;
	}

	/**
	 * Unparsable input gives false instead of throwing, so callers may pass unchecked strings.
	 */
	private static boolean compareDataType(EDataType eDataType, String dataType) {
		boolean res = false;

		EDataType tmp = getDataType(dataType);
		if (tmp != null) {
			res = tmp == eDataType;
		}

		return res;
	}

	public static boolean isString(String dataType) {
		return compareDataType(STRING, dataType);
	}

	public static boolean isByte(String dataType) {
		return compareDataType(BYTE, dataType);
	}

	public static boolean isShort(String dataType) {
		return compareDataType(SHORT, dataType);
	}

	public static boolean isInteger(String dataType) {
		return compareDataType(INTEGER, dataType);
	}

	public static boolean isLong(String dataType) {
		return compareDataType(LONG, dataType);
	}

	public static boolean isDateTime(String dataType) {
		return compareDataType(DATETIME, dataType);
	}

	public static boolean isCustom(String dataType) {
		return compareDataType(CUSTOM, dataType);
	}
	// unsigned
	public static boolean isUByte(String dataType) {
		return compareDataType(UBYTE, dataType);
	}

	public static boolean isUShort(String dataType) {
		return compareDataType(USHORT, dataType);
	}

	public static boolean isUInteger(String dataType) {
		return compareDataType(UINTEGER, dataType);
	}

	public static boolean isULong(String dataType) {
		return compareDataType(ULONG, dataType);
	}

	public static boolean isArrayUByte(String dataType) {
		return compareDataType(ARRAY_UBYTE, dataType);
	}

	public static boolean isBoolean(String dataType) {
		return compareDataType(BOOLEAN, dataType);
	}

	public static boolean isArray(String dataType) {
		return compareDataType(ARRAY, dataType);
	}

}
