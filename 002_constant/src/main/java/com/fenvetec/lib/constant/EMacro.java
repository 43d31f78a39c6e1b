/*
 * Predefined placeholder macros written in braces, each mapped to its literal text. isMacro checks
 * only the brace shape, isPredefined checks membership in the list, and each isX helper resolves
 * the text to a constant through getMacro and compares it with one constant. All lookups are exact
 * and case-sensitive, so "{uuid}" is a macro by shape but matches no constant.
 */
package com.fenvetec.lib.constant;

public enum EMacro {
	UUID("{UUID}"),
	PATH("{PATH}"),
	AUTO_NUMBER("{AUTO_NUMBER}"),
	NOW("{NOW}"),
	NOW_UTC("{NOW_UTC}"),
	TOMORROW("{TOMORROW}"),

	FIXED_LENGTH("{FIXED_LENGTH}"),
	DELIMITED("{DELIMITED}"),

	/**
	 * The constant name differs from its text: FINNET_SIGNATURE is written "{SIGNATURE}" and
	 * tested by isSignature.
	 */
	FINNET_SIGNATURE("{SIGNATURE}"),

	JSON_LIST_FIELD("{JSON_LIST_FIELD}"),
	JSON_MAP("{JSON_MAP}"),
	JSON_LIST_DATA("{JSON_LIST_DATA}"),
	JSON_ARRAY("{JSON_ARRAY}"),
	JSON_RECORD("{JSON_RECORD}"),

	DELIMITED_RECORD("{DELIMITED_RECORD}"),
	DELIMITED_RECORD_REGEX("{DELIMITED_RECORD_REGEX}"),
	DELIMITED_FIELD("{DELIMITED_FIELD}"),

	FIXED_LENGTH_RECORD("{FIXED_LENGTH_RECORD}"),
	TAG_LENGTH_VALUE("{TAG_LENGTH_VALUE}"),
	NOW_WITH_COUNTER("{NOW_WITH_COUNTER}"),
	FORMATTED_BIT7("{FORMATTED_BIT7}"),

	BIT48_QUOTA_BMRI_BANSOS("{BIT48_QUOTA_BMRI_BANSOS}"),

	FIELD_XML_TO_JSON("{FIELD_XML_TO_JSON}"),
	FIELD_ID_XML_TO_JSON("{FIELD_ID_XML_TO_JSON}"),
	MAPPER_KEY_ARISTI("{MAPPER_KEY_ARISTI}"),
	FIXED_LENGTH_REGEX("{FIXED_LENGTH_REGEX}");

	/**
	 * Literal placeholder text, braces included.
	 */
	private String macro;

	private EMacro(String macro){
		this.macro = macro;
	}

	public String getMacro() {
		return macro;
	}

	public static boolean isMacro(String value) {
		// Shape test only, so "{ANY}" and even "{}" pass though neither is predefined; a null
		// value throws NullPointerException.
		return (value.startsWith("{") && value.endsWith("}"));
	}

	/**
	 * Linear scan over all constants that stops at the first macro text equal to the input; null
	 * gives false.
	 */
	public static boolean isPredefined(String macro) {
		boolean res = false;

		for (EMacro emacro : values()) {
			if (emacro.getMacro().equals(macro)) {
				res = true;
				break;
			}
		}

		return res;
	}

	public static boolean isUuid(String macro) {
		return isValidMacro(macro, EMacro.UUID);
	}

	public static boolean isPath(String macro) {
		return isValidMacro(macro, EMacro.PATH);
	}

	public static boolean isAutoNumber(String macro) {
		return isValidMacro(macro, EMacro.AUTO_NUMBER);
	}

	public static boolean isBit48QuotaBmriBansos(String macro) {
		return isValidMacro(macro, EMacro.BIT48_QUOTA_BMRI_BANSOS);
	}

	public static boolean isNow(String macro) {
		return isValidMacro(macro, EMacro.NOW);
	}

	public static boolean isNowUtc(String macro) {
		return isValidMacro(macro, EMacro.NOW_UTC);
	}

	public static boolean isNowWithCounter(String macro) {
		return isValidMacro(macro, EMacro.NOW_WITH_COUNTER);
	}

	public static boolean isTomorrow(String macro) {
		return isValidMacro(macro, EMacro.TOMORROW);
	}

	public static boolean isFieldXmlToJson(String macro) {
		return isValidMacro(macro, EMacro.FIELD_XML_TO_JSON);
	}

	public static boolean isFieldIdXmlToJson(String macro) {
		return isValidMacro(macro, EMacro.FIELD_ID_XML_TO_JSON);
	}

	public static boolean isFixedLength(String macro) {
		return isValidMacro(macro, EMacro.FIXED_LENGTH);
	}

	public static boolean isDelimited(String macro) {
		return isValidMacro(macro, EMacro.DELIMITED);
	}

	public static boolean isSignature(String macro) {
		return isValidMacro(macro, EMacro.FINNET_SIGNATURE);
	}

	public static boolean isJsonListField(String macro) {
		return isValidMacro(macro, EMacro.JSON_LIST_FIELD);
	}

	public static boolean isJsonMap(String macro) {
		return isValidMacro(macro, EMacro.JSON_MAP);
	}

	public static boolean isJsonListData(String macro) {
		return isValidMacro(macro, EMacro.JSON_LIST_DATA);
	}

	public static boolean isJsonArray(String macro) {
		return isValidMacro(macro, EMacro.JSON_ARRAY);
	}

	public static boolean isJsonRecord(String macro) {
		return isValidMacro(macro, EMacro.JSON_RECORD);
	}

	public static boolean isMapperKeyAristi(String macro) {
		return isValidMacro(macro, EMacro.MAPPER_KEY_ARISTI);
	}

	public static boolean isDelimitedRecord(String macro) {
		return isValidMacro(macro, EMacro.DELIMITED_RECORD);
	}

	public static boolean isDelimitedRecordRegex(String macro) {
		return isValidMacro(macro, EMacro.DELIMITED_RECORD_REGEX);
	}

	public static boolean isDelimitedField(String macro) {
		return isValidMacro(macro, EMacro.DELIMITED_FIELD);
	}

	public static boolean isFixedLengthRecord(String macro) {
		return isValidMacro(macro, EMacro.FIXED_LENGTH_RECORD);
	}

	public static boolean isTagLengthValue(String macro) {
		return isValidMacro(macro, EMacro.TAG_LENGTH_VALUE);
	}

	public static boolean isFormattedBit7(String macro) {
		return isValidMacro(macro, EMacro.FORMATTED_BIT7);
	}

	public static boolean isFixedLengthRegex(String macro) {
		return isValidMacro(macro, EMacro.FIXED_LENGTH_REGEX);
	}

	/**
	 * Unlike isPredefined, the loop does not stop at a match and keeps the last one; the texts are
	 * all distinct, so at most one matches. Returns null when nothing matches, including for null
	 * input.
	 */
	private static EMacro getMacro(String macro) {
		EMacro res = null;

		for (EMacro value : values()) {
			if (value.getMacro().equals(macro)) {
				res = value;
			}
		}

		return res;
	}

	/**
	 * Resolving first means an unknown text gives false. For example, isNow("{NOW_UTC}") resolves
	 * to NOW_UTC, which is not NOW, so the result is false.
	 */
	private static boolean isValidMacro(String macro, EMacro emacro) {
		boolean res = false;

		EMacro tmp = getMacro(macro);
		if (tmp != null) {
			res = (tmp.equals(emacro));
		}

		return res;
	}

}
