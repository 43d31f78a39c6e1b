/*
 * Names the stages of a request and its response.
 */
package com.fenvetec.lib.constant;

public enum EFlow {
	REQ_ORIGINAL,
	REQ_DECODED,
	REQ_MAPPED,
	RESP_ORIGINAL,
	RESP_MAPPED,
	RESP_FAILED,

	REQ_FORWARD;

	/**
	 * Prefix match, so "REQ_FORWARD_2" counts too.
	 */
	public static boolean isReqForward(String flow) {
		return flow.startsWith(REQ_FORWARD.name());
	}

}
