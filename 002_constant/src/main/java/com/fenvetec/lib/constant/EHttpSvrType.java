/*
 * HTTP server implementation names. The parser falls back to JETTY, the same value as
 * Constant.HTTP_SVR_TYPE.
 */
package com.fenvetec.lib.constant;

public enum EHttpSvrType {
	GRIZZLY,
	JETTY,
	SIMPLE;

	public static boolean isGrizzly(String httpSvrType) {
		return httpSvrType.equals(GRIZZLY.name());
	}

	public static boolean isJetty(String httpSvrType) {
		return httpSvrType.equals(JETTY.name());
	}

	public static boolean isSimple(String httpSvrType) {
		return httpSvrType.equals(SIMPLE.name());
	}

	public static EHttpSvrType getHttpCliType(String httpSvrType) {
		// Unknown or null names give JETTY; for example, lowercase "simple" gives JETTY.
		EHttpSvrType res = JETTY;

		try {
			res = EHttpSvrType.valueOf(httpSvrType);
			
		} catch(Exception ex) {
			// unknown name keeps the default
		}

		return res;
	}

}
