/*
 * Checks UtilDateTime formatting and parsing, and conversion to epoch seconds in a given zone.
 */
package com.fenvetec.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.time.Year;
import java.time.ZoneOffset;

import org.junit.Test;

public class DateTimeTest {

	@Test
	public void formatParseAndEpochSeconds() {
		LocalDateTime time = LocalDateTime.of(1970, 1, 1, 0, 1, 0);

		assertEquals("19700101000100", UtilDateTime.toString(time, "yyyyMMddHHmmss"));
		assertEquals("", UtilDateTime.toString(null, "yyyy"));
		assertEquals(time, UtilDateTime.toLocalDatetime("19700101000100", "yyyyMMddHHmmss"));
		// One minute past the epoch is 60 s in UTC. Read as +01:00, the same local time is an hour
		// earlier: 60 - 3600 = -3540.
		assertEquals(60, UtilDateTime.toSecond(time, "UTC"));
		assertEquals(-3540, UtilDateTime.toSecond(time, "+01:00"));
		assertEquals(60, UtilDateTime.toSecond("19700101000100", "yyyyMMddHHmmss", "UTC"));
		// A null time formats as empty, and empty text converts to 0.
		assertEquals(0, UtilDateTime.toSecond("", "yyyy", "UTC"));
	}

	@Test
	public void nowInAZone() {
		long now = LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC);

		// The 2 s window absorbs the gap between the two clock reads.
		assertTrue(Math.abs(UtilDateTime.nowToSecond("UTC") - now) <= 2);
		assertEquals(String.valueOf(Year.now().getValue()), UtilDateTime.nowToString("yyyy"));
	}
}
