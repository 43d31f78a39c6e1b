/*
 * Checks Generator ids, digests and transport keys, along with the socket address helpers.
 */
package com.fenvetec.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.net.InetSocketAddress;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.junit.Test;

public class GeneratorTest {

	@Test
	public void uuidsAreRandomOrTimeBased() {
		// Plain UUIDs are random, version 4; time-based ones are version 1, and two made in a row
		// differ.
		assertEquals(4, UUID.fromString(Generator.genUuid()).version());
		String timeBased = Generator.genTimeBasedUuid();
		assertEquals(1, UUID.fromString(timeBased).version());
		assertNotEquals(timeBased, Generator.genTimeBasedUuid());
	}

	@Test
	public void digestsAsHex() throws Exception {
		// Digests come back as upper-case hex: SHA-1 and MD5 of abc give these values, and null
		// input gives empty text. An unknown algorithm name throws NoSuchAlgorithmException.
		assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", Generator.encryptSha1AsHex("abc".getBytes()));
		assertEquals("900150983CD24FB0D6963F7D28E17F72", Generator.encryptMd5AsHex("abc".getBytes()));
		assertEquals("", Generator.encryptMd5AsHex(null));
		try {
			Generator.encrypt("abc".getBytes(), "NONE");
			fail("unknown digest accepted");
		} catch (NoSuchAlgorithmException e) {
			// expected
		}
	}

	@Test
	public void transportKeyAndSocketAddresses() {
		assertEquals("tcp://127.0.0.1:8080", Generator.TransportKey("tcp", UtilSocketAddress.fromString("127.0.0.1:8080")));
		assertEquals(9090, UtilSocketAddress.fromString("9090").getPort());
		assertEquals(0, UtilSocketAddress.fromString("localhost:http").getPort());
		assertEquals("127.0.0.1:80", UtilSocketAddress.toString(new InetSocketAddress("127.0.0.1", 80)));
	}
}
