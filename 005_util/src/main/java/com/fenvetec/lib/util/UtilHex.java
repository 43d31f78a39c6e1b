/*
 * Converts a hex string into the text form of a chosen data type. UtilByte.hexToBytes first turns
 * the hex into bytes, then one switch branch reads them as a signed or unsigned number, a byte
 * list, a seconds.micros timestamp or, by default, text. The two-argument overload reads the bytes
 * little-endian.
 */
package com.fenvetec.lib.util;

import com.fenvetec.lib.constant.EDataType;

import java.nio.ByteOrder;
import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UtilHex {
	private static final Logger logger = LogManager.getLogger(UtilHex.class);

	public static String hexToString(EDataType datatype, String hex){
		return hexToString(datatype, ByteOrder.LITTLE_ENDIAN, hex);
	}

	/**
	 * Returns an empty string when hexToBytes yields null, or when the default branch throws.
	 */
	public static String hexToString(EDataType datatype, ByteOrder byteOrder, String hex){
		String res = "";
		byte[] bytes = UtilByte.hexToBytes(hex);
		if(bytes != null){
			StringBuilder stringBuilder;
			byte[] byteSeconds, byteMicros, tmp;
			int seconds, micros;

			switch(datatype){
				case BYTE:
					res = String.valueOf(bytes[0]);
					break;
				case SHORT:
					res = String.valueOf(UtilByte.toShort(bytes, byteOrder));
					break;
				case INTEGER:
					res = String.valueOf(UtilByte.toInt(bytes, byteOrder));
					break;
				case LONG:
					res = String.valueOf(UtilByte.toLong(bytes, byteOrder));
					break;
				case UBYTE:
					res = String.valueOf(UtilByte.toUByte(bytes, byteOrder));
					break;
				case USHORT:
					res = String.valueOf(UtilByte.toUShort(bytes, byteOrder));
					break;
				case UINTEGER:
					res = String.valueOf(UtilByte.toUInt(bytes, byteOrder));
					break;
				case ULONG:
					// Unsigned formatting keeps a long with its top bit set positive, so a long of
					// -1 prints as 18446744073709551615.
					res = Long.toUnsignedString(UtilByte.toLong(bytes, byteOrder));
					break;
				case ARRAY_UBYTE:
					stringBuilder = new StringBuilder();
					for(int i = 0; i < bytes.length; i++){
						tmp = new byte[]{bytes[i]};
						// Each byte's value is appended with no separator between bytes.
						stringBuilder.append(UtilByte.toUByte(tmp, byteOrder));
					}
					res = stringBuilder.toString();
					break;
				case DATETIME:
					// Bytes 0 to 3 hold the seconds and bytes 4 to 7 the micros. With fewer than 8
					// bytes, copyOfRange pads the missing ones with zeros, and it throws if fewer
					// than 4 bytes are given.
					byteSeconds = Arrays.copyOfRange(bytes, 0, 4);
					byteMicros = Arrays.copyOfRange(bytes, 4, 8);
					seconds = UtilByte.toInt(byteSeconds, byteOrder);
					micros = UtilByte.toInt(byteMicros, byteOrder);
					res = UtilString.build(seconds, ".", micros);
					break;
				default:
					try{
						res = UtilByte.bytesToString(Trim.trim(bytes));
					}catch(Exception e){
						logger.error("Exception!!!", e);
					}				
					break;
			}
		}
		return res;
	}
}
