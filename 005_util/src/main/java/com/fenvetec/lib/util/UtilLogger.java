/*
 * Writes a message at info level only when Validation.hasValue accepts it, so null and empty
 * strings are dropped.
 */
package com.fenvetec.lib.util;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UtilLogger {
	private static final Logger logger = LogManager.getLogger(UtilLogger.class);
	
	public static void logToFile(String data){
		if(Validation.hasValue(data)){
			logger.info(data);
		}
	}
}
