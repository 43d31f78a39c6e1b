/*
 * Converts between socket addresses and host:port text.
 */
package com.fenvetec.lib.util;

import java.net.InetSocketAddress;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UtilSocketAddress {
	private static final Logger logger = LogManager.getLogger(UtilSocketAddress.class);
	
	public static String toString(InetSocketAddress address){
		StringBuilder stringBuilder = new StringBuilder();
		// Needs a resolved address, since getAddress returns null for unresolved ones.
		stringBuilder.append(address.getAddress().getHostAddress());
		stringBuilder.append(":");
		stringBuilder.append(address.getPort());
		
		return stringBuilder.toString();
	}
	
	public static InetSocketAddress fromString(String address){
		InetSocketAddress res = null;
		String ip = "", tmpPort = "0";
		int port = 0;
		
		int pos = address.indexOf(":");
		if(pos > -1){
			ip = address.substring(0, pos);
			tmpPort = address.substring(pos+1);
		}else{
			tmpPort = address;
		}
		
		try{
			// A port that does not parse is logged and stays 0.
			port = Integer.parseInt(tmpPort);
		}catch(Exception e){
			logger.error("Exception!!!", e);
		}
		
		res = new InetSocketAddress(ip, port);
		
		return res;
	}
}
