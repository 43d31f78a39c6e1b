package com.fenvetec.lib.util;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Utility class to support http method
 */
public class UtilHttp {
	private static final Logger logger = LogManager.getLogger(UtilHttp.class);

	/**
	 * generate header
	 * @param headers headers
	 * @param ignoredHeaders ignored headers
	 * @param requiredHeaders required headers
	 * @return header
	 */
	public static Map<String, List<String>> genHeader(Map<String, List<String>> headers, List<String> ignoredHeaders, Map<String, List<String>> requiredHeaders){
		// Always a new map, but its value lists are the callers' lists except where they are
		// merged below.
		Map<String, List<String>> res = new HashMap<>();

		// With null headers the result is empty, and required headers are not added either.
		if(headers != null){
			res.putAll(headers);

			// remove ignored headers
			List<String> values;
			// Ignored headers are removed before required ones are added, so a header in both ends
			// up with only the required values. Names match case-sensitively.
			if(ignoredHeaders != null && !ignoredHeaders.isEmpty()){
				for(int i = 0; i < ignoredHeaders.size(); i++){
					String ignoredHeader = ignoredHeaders.get(i);
					if(res.containsKey(ignoredHeader)){
						res.remove(ignoredHeader);
					}
				}
			}
			
			// add required headers
			if(requiredHeaders != null && !requiredHeaders.isEmpty()){
				for(String key : requiredHeaders.keySet()){
					values = requiredHeaders.get(key);
					if(res.containsKey(key)){
						if(values != null && !values.isEmpty()){
							// add to a copy, not to the caller's list
							List<String> merged = new ArrayList<>(res.get(key));
							merged.addAll(values);
							res.put(key, merged);
						}
					}else{
						// Null or empty required lists are skipped; otherwise the caller's list
						// itself is stored.
						if(values != null && !values.isEmpty()) res.put(key, values);
					}
				}
			}
		}

		return res;
	}

	/**
	 * generate query parameters
	 * @param queryParams query parameters
	 * @return query parameters
	 */
	public static String genQueryPrm(Map<String, List<String>> queryParams){
		// Each value becomes its own encoded key/value pair, joined by "&", in the map's iteration
		// order. URLEncoder uses form encoding, so a space becomes "+". Null or empty input gives
		// "".
		StringBuilder builder = new StringBuilder();
		if(queryParams != null && !queryParams.isEmpty()){
			List<String> values;
			for(String key : queryParams.keySet()){
				values = queryParams.get(key);
				if(values != null && !values.isEmpty()){
					// separate from the previous key's parameters
					if(builder.length() > 0) builder.append("&");
					for(int i = 0; i < values.size(); i++){
						try{
							builder.append(UtilString.keyValue(URLEncoder.encode(key, "UTF-8") ,URLEncoder.encode(values.get(i), "UTF-8")));
							if(i + 1 < values.size()) builder.append("&");
						}catch(Exception e){
							logger.error("Exception!!!", e);
						}
					}
				}
			}
		}
		String res = builder.toString();
		return res;
	}
}
