/*
 * Lowercase key strings for source data entries, read through getKey; the constant names are their
 * upper-case forms.
 */
package com.fenvetec.lib.constant;

public enum ESourceDataKey {
	DATA_FORMAT("data_format"),
	PRODUCER_ID("producer_id"),
	CONSUMER_ID("consumer_id"),
	HEADER("header"),
	METHOD("method"),
	BASE_URI("base_uri"),
	PATH("path"),
	QUERY("query"),
	RESP_CODE("resp_code"),
	MESSAGE("message"),
	NOW_UTC("now_utc"),
	RAW_DATA("raw_data"),

	MAPPED_RESP_CODE("mapped_resp_code");

	private String key;

	private ESourceDataKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

}
