/*
 * Reserved field keys, the marker strings "#DATA#" and "#REQUEST#", with exact, case-sensitive
 * lookups.
 */
package com.fenvetec.lib.constant;

public enum EFieldKey {
	DATA("#DATA#"),
	REQUEST("#REQUEST#");

	private String key;

	EFieldKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	/**
	 * True when the value equals any key; null gives false because equals(null) is false.
	 */
	public static boolean isFieldKey(String value) {
		boolean res = false;

		for (EFieldKey eFieldKey : values()) {
			if (eFieldKey.getKey().equals(value)) {
				res = true;
				break;
			}
		}

		return res;
	}

	public static boolean isData(String value) {
		return validateFieldKey(EFieldKey.DATA, value);
	}

	public static boolean validateFieldKey(EFieldKey eFieldKey, String value) {
		return eFieldKey.getKey().equals(value);
	}
}
