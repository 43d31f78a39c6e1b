/*
 * Builds log and error messages by filling numbered placeholders in a text template. The private
 * EMsg enum holds the fixed templates. Each helper picks one template and passes its arguments to
 * genMsg, which replaces every occurrence of each parameter's placeholder in turn.
 */
package com.fenvetec.lib.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class that used to generate message from template<br>
 */
public class UtilLogMsg {
	/**
	 * Templates refer to parameters by position, so the argument order of each helper must match
	 * the numbers used in its template.
	 */
	private enum EMsg{
		ERROR_NULL_EMPTY("{1} is null or emtpy!!!"),
		ERROR_INVALID_INSTANCE("Invalid {1} instance, actual={2} expected={3}!!!"),
		ERROR_RESPONSE_TIMEOUT("Response not found in {1} after {2} millisecond!!!"),
		ERROR_MAPPER_KEY("Failed to get parameter for mapper key {1}!!!"),

		DEBUG_FLOW_MSG("[{1}] {2}")
		;

		private String msg;

		EMsg(String msg){
			this.msg = msg;
		}
	}
	
	/**
	 * Generate message from template with parameters. {1} will be replaced with {@code parameter[0]}, {2} replaced with {@code parameter[1]} etc.
	 * @param template message template
	 * @param parameters message parameters
	 * @return message
	 */
	public static String genMsg(String template, String... parameters){
		// With null parameters the template comes back unchanged. A parameter whose placeholder is
		// absent changes nothing, because indexOf finds no match and the while loop never runs.
		String res = template;

		if(parameters != null){
			String prm;
			String macro;
			int idxStart;
			
			for(int i = 0; i < parameters.length; i++){
				prm = parameters[i];
				// The macro is built from the one-based position i+1, so parameters[0] fills the
				// first placeholder.
				macro = UtilString.buildMacro(String.valueOf(i+1));
				idxStart = res.indexOf(macro);
				while(idxStart > -1){
					// replace this occurrence and look on after the inserted parameter
					res = res.substring(0, idxStart) + prm + res.substring(idxStart + macro.length());
					// Searching resumes after the inserted text, so a parameter that itself
					// contains the macro is not replaced again and the loop ends.
					idxStart = res.indexOf(macro, idxStart + prm.length());
				}
			}
		}
		return res;
	}

	public static String genMsg(EMsg eMsg, String... prms){
		return genMsg(eMsg.msg, prms);
	}

	public static String nullEmpty(String object){
		return genMsg(EMsg.ERROR_NULL_EMPTY, object);
	}
	
	public static String invalidInstance(String instance, String actual, String expected){
		return genMsg(EMsg.ERROR_INVALID_INSTANCE, instance, actual, expected);
	}
	
	public static String responseTimeout(String queue, String timeout){
		return genMsg(EMsg.ERROR_RESPONSE_TIMEOUT, queue, timeout);
	}
	
	/**
	 * mqDataNull, reqDataNull and respDataNull reuse the null/empty template, each with a fixed
	 * object name.
	 */
	public static String mqDataNull(){
		return genMsg(EMsg.ERROR_NULL_EMPTY, "mqData");
	}
	
	public static String invalidMqData(String actual){
		return genMsg(EMsg.ERROR_INVALID_INSTANCE, "mqData", actual, "DtoMqTransform");
	}
	
	public static String reqDataNull(){
		return genMsg(EMsg.ERROR_NULL_EMPTY, "reqData");
	}
	
	public static String invalidHttpReqData(String actual){
		return genMsg(EMsg.ERROR_INVALID_INSTANCE, "reqData", actual, "DtoHttpReqData");
	}
	
	public static String respDataNull(){
		return genMsg(EMsg.ERROR_NULL_EMPTY, "respData");
	}
	
	public static String invalidHttpRespData(String actual){
		return genMsg(EMsg.ERROR_INVALID_INSTANCE, "respData", actual, "DtoHttpRespData");
	}
	
	public static String failedToGetMapper(String mapperKey){
		return genMsg(EMsg.ERROR_MAPPER_KEY, mapperKey);
	}
	
	/**
	 * The queue id and the data are formatted as key-value entries and rendered as one list string
	 * for the second placeholder.
	 */
	public static String debugFlowMsg(String uuid, String qId, String data){
		List<Object> msg = new ArrayList<Object>();
		msg.add(UtilString.keyValue("outQId", qId));
		msg.add(UtilString.keyValue("outQData", data));
		
		return genMsg(EMsg.DEBUG_FLOW_MSG, uuid, UtilString.toString(msg));
	}
	
	public static String debugFlowMsg(String uuid, String data){
		
		return genMsg(EMsg.DEBUG_FLOW_MSG, uuid, data);
	}
}
