/*
 * Data formats, each with an id and a list of codes. The isX helpers decide whether a code string
 * names a format by looking for one of its codes inside the string.
 */
package com.fenvetec.lib.constant;

public enum EDataFormat {
	JSON("json", new String[] { "json" }),
	XML("xml", new String[] { "xml" }),
	ISO8583("iso8583", new String[] { "iso8583" }),
	FIXED_LENGTH("fixed_length", new String[] { "fixed_length" }),
	DELIMITED("delimited", new String[] { "delimited" });

	private String id;
	private String[] codes;

	private EDataFormat(String id, String[] codes){
		this.id = id;

		this.codes = codes;
	}

	/**
	 * The id plays no part in matching; only codes are checked.
	 */
	public String getId() {
		return id;
	}

	public static boolean isJson(String code) {
		return validateDataFormat(EDataFormat.JSON, code);
	}

	public static boolean isIso8583(String code) {
		return validateDataFormat(EDataFormat.ISO8583, code);
	}

	public static boolean isFixedLength(String code) {
		return validateDataFormat(EDataFormat.FIXED_LENGTH, code);
	}

	public static boolean isDelimited(String code) {
		return validateDataFormat(EDataFormat.DELIMITED, code);
	}

	public static boolean isXml(String code) {
		return validateDataFormat(EDataFormat.XML, code);
	}

	/**
	 * Substring test after lowercasing the input. "application/JSON; charset=UTF-8" contains
	 * "json" and matches JSON. Null gives false, and a string holding two codes matches both
	 * formats.
	 */
	private static boolean validateDataFormat(EDataFormat eDataFormat, String code) {
		boolean res = false;

		if (code != null) {
			String[] codes = eDataFormat.codes;
			for (int i=0;i<codes.length;i++) {
				if (code.toLowerCase().contains(codes[i])) {
					res = true;
					break;
				}
			}
		}

		return res;
	}

}
