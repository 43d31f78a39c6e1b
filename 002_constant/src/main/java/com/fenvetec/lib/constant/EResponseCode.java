/*
 * Response outcomes, each with a short code, a name and a message. Static lookups map a code
 * string back to its name or message.
 */
package com.fenvetec.lib.constant;

public enum EResponseCode {
	SUCCEED("00", "SUCCEED", "SUCCEED"),
	TIME_OUT("TO", "TIMEOUT", "TIMEOUT"),
	ERROR("ERR", "FAILED", "FAILED"),

	INVALID_REQ("INVALID_REQ", "INVALID_REQUEST", "INVALID_REQUEST"),
	INVALID_RESP("INVALID_RESP", "INVALID_RESPONSE", "INVALID_RESPONSE");

	private String code;
	/**
	 * Separate from the enum's own name(): ERROR returns "FAILED" from getName().
	 */
	private String name;
	private String message;

	private EResponseCode(String code, String name, String message){
		this.code = code;

		this.name = name;

		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public static boolean isSucceed(String code) {
		// Only "00" counts as success; the code must not be null.
		return code.equals(EResponseCode.SUCCEED.getCode());
	}

	public String getName() {
		return name;
	}

	public static String getName(String code) {
		// Unknown or null codes give an empty string rather than null; for example, getName("99")
		// returns "".
		String res = "";

		EResponseCode responseCode = getResponseCodeByCode(code);
		if (responseCode != null) {
			res = responseCode.getName();
		}

		return res;
	}

	public String getMessage() {
		return message;
	}

	public static String getMessage(String code) {
		String res = "";

		EResponseCode responseCode = getResponseCodeByCode(code);
		if (responseCode != null) {
			res = responseCode.getMessage();
		}

		return res;
	}

	/**
	 * Linear match on the code field, not the constant name, so "ERR" finds ERROR while "ERROR"
	 * finds nothing.
	 */
	private static EResponseCode getResponseCodeByCode(String code) {
		EResponseCode res = null;

		for (EResponseCode responseCode : EResponseCode.values()) {
			if (responseCode.getCode().equals(code)) {
				res = responseCode;
				break;
			}
		}

		return res;
	}

}
