package com.fenvetec.lib.constant;

public enum EFieldKey {
	DATA("#DATA#"),
	REQUEST("#REQUEST#");

	private String key;

	EFieldKey(String head) {
		key = head;
	}

	public String getKey() {
		return key;
	}

	public static boolean isFieldKey(String value) {
		boolean res = false;

		for (EFieldKey eSourceDataHead : values()) {
			if (eSourceDataHead.getKey().equals(value)) {
				res = true;
				break;
			}
		}

		return res;
	}

	public static boolean isData(String value) {
		return validateFieldKey(EFieldKey.DATA, value);
	}

	public static boolean validateFieldKey(EFieldKey eSourceDataHead, String value) {
		return eSourceDataHead.getKey().equals(value);
	}
}
