/*
 * Checks small helpers: value checks with defaults, one-entry maps, regex matching, byte buffer
 * conversion and sleeps.
 */
package com.fenvetec.lib.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;

import org.junit.Test;

public class HelpersTest {

	@Test
	public void validationDefaults() {
		// Empty text and null have no value, but the number 0 does.
		assertFalse(Validation.hasValue(""));
		assertFalse(Validation.hasValue(null));
		assertTrue(Validation.hasValue(0));
		assertEquals("d", Validation.validate("", "d"));
		assertEquals("", Validation.validate((String) null));
		// A null byte array validates to a single zero byte, not an empty array.
		assertArrayEquals(new byte[] { 0 }, Validation.validate((byte[]) null));
		assertTrue(Validation.validateMacro("{A}"));
	}

	@Test
	public void mapsWithOneEntryAndRegexMatch() {
		assertEquals("v", UtilMap.genHashMap("k", "v").get("k"));
		assertTrue(UtilMap.genLinkedHashMap("k", 2) instanceof LinkedHashMap);
		assertTrue(UtilRegex.isMatch("[0-9]+", "123"));
		// isMatch needs the whole text to match, so 12a fails.
		assertFalse(UtilRegex.isMatch("[0-9]+", "12a"));
	}

	@Test
	public void byteBuffersAreReadAfterWriting() {
		ByteBuffer buffer = ByteBuffer.allocate(16);
		buffer.put("héllo".getBytes(java.nio.charset.StandardCharsets.UTF_8));
		ByteBuffer copy = ByteBuffer.allocate(16);
		copy.put(UtilByteBuffer.fromString("abc", "US-ASCII"));

		// Both buffers are left unflipped after writing, yet the helpers return just the bytes
		// written, here decoded as UTF-8.
		assertEquals("héllo", UtilByteBuffer.toString(buffer));
		assertArrayEquals("abc".getBytes(), UtilByteBuffer.toBytes(copy));
		// Empty text gives a null buffer.
		assertNull(UtilByteBuffer.fromString(""));
	}

	@Test
	public void sleepWaitsAtLeastTheTime() {
		long start = System.nanoTime();
		UtilThread.doSleep(50);
		UtilDateTime.doSleep(50);

		// The two sleeps together must take at least 100 ms.
		assertTrue(System.nanoTime() - start >= 100_000_000L);
	}
}
