/*
 * Moves text into and out of NIO byte buffers, using UTF-8 when no charset is given. The readers
 * flip first, so they expect a buffer still in write mode with its position just past the data,
 * and they consume it; fromString returns a buffer already positioned for reading.
 */
package com.fenvetec.lib.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UtilByteBuffer {
	private static final Logger logger = LogManager.getLogger(UtilByteBuffer.class);

	public static String toString(ByteBuffer src, String charset){
		src.flip();
		
		CharsetDecoder charsetdecoder = Charset.forName(Validation.hasValue(charset) ? charset : "UTF-8").newDecoder();
		
		CharBuffer charbuffer = null;
		
		try {
			// Malformed or unmappable input is logged and null is returned.
			charbuffer = charsetdecoder.decode(src);
		} catch(Exception e) {
			logger.error("Exception!!!",e);
		}
		
		return charbuffer != null ? charbuffer.toString() : null;
	}
	/**
	 * Default charset is UTF-8
	 */
	public static String toString(ByteBuffer src){
		return toString(src,"UTF-8");		
	}

	public static byte[] toBytes(ByteBuffer src){
		src.flip();

		byte[] res = null;
		
		int limits = src.limit();
		
		res = new byte[limits];
		
		// Copies from position 0 up to the old write position, e.g. after putting 5 bytes the
		// result has length 5.
		src.get(res, 0, limits);
		
		return res;
	}

	public static ByteBuffer fromString(String src, String charset){
		ByteBuffer res = null;
		
		if(Validation.hasValue(src)){
		
			CharsetEncoder charsetencoder = Charset.forName(Validation.hasValue(charset) ? charset : "UTF-8").newEncoder();
		
			CharBuffer charbuffer = CharBuffer.wrap(src.toCharArray());
		
			try {
				res = charsetencoder.encode(charbuffer);
			} catch(CharacterCodingException e) {
				logger.error("Exception!!!",e);
			}
		}
		return res;
	}
	/**
	 * Default charset is UTF-8
	 */
	public static ByteBuffer fromString(String src){
		return fromString(src,"UTF-8");		
	}
}
