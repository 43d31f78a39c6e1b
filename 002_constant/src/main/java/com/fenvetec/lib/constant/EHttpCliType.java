/*
 * HTTP client implementation names, with exact-name tests and a parser that falls back to DEFAULT.
 */
package com.fenvetec.lib.constant;

public enum EHttpCliType {
	DEFAULT,
	ASYNC,
	ASYNC_APACHE,
	JETTY;

	/**
	 * The argument must not be null, since equals is called on it.
	 */
	public static boolean isDefault(String httpCliType) {
		return httpCliType.equals(DEFAULT.name());
	}

	public static boolean isAsync(String httpCliType) {
		return httpCliType.equals(ASYNC.name());
	}
	
	public static boolean isAsyncApache(String httpCliType) {
		return httpCliType.equals(ASYNC_APACHE.name());
	}

	public static boolean isJetty(String httpCliType) {
		return httpCliType.equals(JETTY.name());
	}

	public static EHttpCliType getHttpCliType(String httpCliType) {
		// Unknown or null names return DEFAULT; for example, lowercase "async" gives DEFAULT, not
		// ASYNC.
		EHttpCliType res = DEFAULT;

		try {
			res = EHttpCliType.valueOf(httpCliType);
			
		} catch(Exception ex) {
			// unknown name keeps the default
		}

		return res;
	}

}
