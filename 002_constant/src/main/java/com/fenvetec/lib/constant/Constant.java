/*
 * Shared constants: parameter names, a default buffer size and charset, and default backend type
 * names. The backend defaults come from enum constant names, so they always match what those
 * enums' isX tests and valueOf lookups accept.
 */
package com.fenvetec.lib.constant;

import java.io.File;

public class Constant {
	public static final int LEN_BUF = 2048;
	
	public static final String CHARSET = "UTF-8";
	public static final String MSG_EXCEPTION = "Exception!!!";

	public static final String PRM_INITIAL_POOL_SIZE = "initialPoolSize";
	public static final String PRM_MAX_POOL_SIZE = "maxPoolSize";

	public static final String PRM_CONNECT_TIMEOUT = "connectTimeout";
	public static final String PRM_READ_TIMEOUT = "readTimeout";
	public static final String PRM_REQUEST_TIMEOUT = "requestTimeout";
	public static final String PRM_MAX_CONNECTIONS = "maxConnections";
	public static final String PRM_MAX_CONNECTIONS_PERHOST = "maxConnectionPerHost";
	public static final String PRM_CONNECTION_TTL = "connectionTtl";
	public static final String PRM_CONTROLLER_SIZE = "controllerSize";

	public static final String CODE_NO_HEADER = "0";

	/**
	 * Taken from the enum constant's name, so it equals "INTERNAL" and passes
	 * EMemQType.isInternal; renaming the constant changes this value.
	 */
	public static final String MEM_Q_TYPE = EMemQType.INTERNAL.name();
    public static final String MEM_MAP_TYPE = EMemMapType.INTERNAL.name();

	public static final String HTTP_SVR_TYPE = EHttpSvrType.JETTY.name();
	public static final String HTTP_CLI_TYPE = EHttpCliType.ASYNC.name();

	public static final String SESSION_TTL_MAP_ID = "SESSION_TTL";

	public static final String HTTP_CONTENT_TYPE = "Content-Type";

	public static final String WILDCARD = "*";

	public static final String OBJ_ID_AUTONUMBER = "autoNumber";

	/**
	 * Relative to the process working directory. With "/" as separator it reads "../tmp/", one
	 * level above that directory, and it ends in a separator so file names can be appended
	 * directly.
	 */
	public static final String TEMPORARY_FOLDER = ".." + File.separator + "tmp" + File.separator;

}
