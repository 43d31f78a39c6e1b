/*
 * Checks byte conversions: numbers to and from bytes in either byte order, unsigned values, hex
 * text, UTF-8 strings and date-times. It also checks typed hex reading, binary strings, splitting
 * by length and trimming trailing zero bytes.
 */
package com.fenvetec.lib.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.fenvetec.lib.constant.EDataType;

import java.nio.ByteOrder;
import java.time.LocalDateTime;

import org.junit.Test;

public class BytesTest {

	@Test
	public void numbersConvertToBytesAndBack() {
		// Without an order argument, toBytes writes little-endian, so 1 becomes 1,0,0,0; the
		// big-endian short 2 is 0,2.
		assertArrayEquals(new byte[] { 1, 0, 0, 0 }, UtilByte.toBytes(1));
		assertArrayEquals(new byte[] { 0, 2 }, UtilByte.toBytes((short) 2, ByteOrder.BIG_ENDIAN));
		assertEquals(-2L, UtilByte.toLong(UtilByte.toBytes(-2L), ByteOrder.LITTLE_ENDIAN));
		// Unsigned values use the full range of their width: 4294967295 fits four bytes, 65535
		// fits two and 255 fits one, and each reads back unchanged.
		assertEquals(4294967295L, UtilByte.toUInt(UtilByte.unsignedToBytes(4294967295L, ByteOrder.BIG_ENDIAN), ByteOrder.BIG_ENDIAN));
		assertEquals(65535, UtilByte.toUShort(UtilByte.unsignedToBytes(65535, ByteOrder.BIG_ENDIAN), ByteOrder.BIG_ENDIAN));
		assertEquals(255, UtilByte.toUByte(UtilByte.unsignedToBytes((short) 255, ByteOrder.BIG_ENDIAN), ByteOrder.BIG_ENDIAN));
		// Byte 255 appears as -1 in Java's signed byte, and boxing to objects and back keeps it.
		assertArrayEquals(new byte[] { 5, -1 }, UtilByte.toPrimitives(UtilByte.toObjects(new byte[] { 5, -1 })));
	}

	@Test
	public void hexAndDateTimeRoundTrip() throws Exception {
		// Hex output is upper case, two digits per byte: 10 is 0A and -1 is FF. Lower-case input
		// parses too.
		assertEquals("0AFF", UtilByte.toHex(new byte[] { 10, -1 }));
		assertArrayEquals(new byte[] { 10, -1 }, UtilByte.hexToBytes("0aff"));
		assertEquals("hé", UtilByte.bytesToString("hé".getBytes("UTF-8")));
		LocalDateTime time = LocalDateTime.of(2024, 2, 29, 13, 45, 7, 123000000);
		// A date-time written big-endian reads back as yyyyMMddHHmmss, with the milliseconds after
		// a dot.
		assertEquals("20240229134507.123", UtilByte.toStringDateTime(UtilByte.toBytes(time), ByteOrder.BIG_ENDIAN));
	}

	@Test
	public void hexIsReadAsEachDataType() {
		// The type picks the reading: FF is -1 as a signed BYTE, 01000000 is 1 as an INTEGER read
		// little-endian by default, and 0100 is 256 as a big-endian SHORT.
		assertEquals("-1", UtilHex.hexToString(EDataType.BYTE, "FF"));
		assertEquals("1", UtilHex.hexToString(EDataType.INTEGER, "01000000"));
		assertEquals("256", UtilHex.hexToString(EDataType.SHORT, ByteOrder.BIG_ENDIAN, "0100"));
		assertEquals("4294967295", UtilHex.hexToString(EDataType.UINTEGER, "FFFFFFFF"));
		// All-FF unsigned values give the top of their range rather than -1, up to 2^64 - 1 for
		// ULONG.
		assertEquals("18446744073709551615", UtilHex.hexToString(EDataType.ULONG, "FFFFFFFFFFFFFFFF"));
		// An unsigned byte array renders each byte as a number with nothing between them, so 01
		// and FF give 1255.
		assertEquals("1255", UtilHex.hexToString(EDataType.ARRAY_UBYTE, "01FF"));
		// This value reads as 1.2, the two big-endian four-byte halves, 1 and 2, joined by a dot.
		// STRING drops the trailing zero bytes.
		assertEquals("1.2", UtilHex.hexToString(EDataType.DATETIME, ByteOrder.BIG_ENDIAN, "0000000100000002"));
		assertEquals("AB", UtilHex.hexToString(EDataType.STRING, "41420000"));
	}

	@Test
	public void binaryStringsConvertFromAndToHex() {
		// fromInt pads to whole groups of four bits, so 5 is 0101; fromHex gives four bits per hex
		// digit.
		assertEquals("0101", UtilBinary.fromInt(5));
		assertEquals("10100001", UtilBinary.fromHex("a1"));
		assertEquals(5, UtilBinary.toInt("101"));
		assertEquals("A1", UtilBinary.toHex("10100001"));
		// toHex needs a length made of whole four-bit groups; three bits throw with this message.
		try {
			UtilBinary.toHex("101");
			fail("binary string of 3 bits accepted");
		} catch (RuntimeException e) {
			assertEquals("Invalid binary string length!!!", e.getMessage());
		}
	}

	@Test
	public void splitByLengthAndTrimTrailingZeroBytes() {
		// One length leaves a short last piece. With a list of lengths, the last piece takes the
		// rest of the text, a piece running past the end is cut short, and pieces with no text
		// left are null. Empty input gives null.
		assertArrayEquals(new String[] { "ab", "cd", "e" }, Split.split("abcde", 2));
		assertArrayEquals(new String[] { "a", "bc", "def" }, Split.split("abcdef", new int[] { 1, 2, 1 }));
		assertArrayEquals(new String[] { "ab", null }, Split.split("ab", new int[] { 3, 1 }));
		assertNull(Split.split("", 2));
		// Only trailing zero bytes are removed: the inner 0 stays, and an all-zero array becomes
		// empty.
		assertArrayEquals(new byte[] { 1, 0, 2 }, Trim.trim(new byte[] { 1, 0, 2, 0, 0 }));
		assertArrayEquals(new byte[0], Trim.trim(new byte[] { 0 }));
	}
}
