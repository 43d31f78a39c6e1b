/*
 * Checks the padding and trimming helpers on fixed inputs, with string and enum alignments,
 * truncation, and the cases that return the data unchanged.
 */
package com.fenvetec.lib.util;

import static org.junit.Assert.assertEquals;

import com.fenvetec.lib.constant.EAlignment;

import org.junit.Test;

public class TextTest {

	@Test
	public void padByAlignment() {
		assertEquals("007", Pad.pad("7", "RIGHT", "0", 3));
		assertEquals("7  ", Pad.pad("7", "LEFT", " ", 3));
		// CENTER pads on the left here, like RIGHT: "7" at width 3 becomes "007".
		assertEquals("007", Pad.pad("7", "CENTER", "0", 3));
		assertEquals("ab**", Pad.padRight("ab", "*", 4));
		assertEquals("**ab", Pad.padLeft("ab", "*", 4));
		assertEquals("xx", Pad.pad(null, EAlignment.LEFT, "x", 2));
	}

	@Test
	public void padTruncatesOrKeepsTheData() {
		// A longer value is cut to its first three characters, while an empty filler or zero width
		// returns the value as given.
		assertEquals("abc", Pad.padLeft("abcdef", "0", 3));
		assertEquals("ab", Pad.padLeft("ab", "", 4));
		assertEquals("ab", Pad.padLeft("ab", "0", 0));
	}

	@Test
	public void trimTheSideOppositeTheAlignment() {
		// Alignment names the side that is kept, so RIGHT strips leading fill and LEFT strips
		// trailing fill.
		assertEquals("ab00", Trim.trim("00ab00", EAlignment.RIGHT, "0"));
		assertEquals("00ab", Trim.trim("00ab00", EAlignment.LEFT, "0"));
		assertEquals("ab", Trim.trimLeft("xyxyab", "xy"));
		assertEquals("abxy", Trim.trimRight("abxy", ""));
	}
}
