/*
 * Checks the typed readers of SourceData, which look a key up across its data, system and other
 * maps, with the data map winning over the other map. It also checks RespSourceData, which reads
 * its own maps before those of the request it holds. Values are stored as strings or objects and
 * converted on read, with a default when a value is missing or cannot be converted.
 */
package com.fenvetec.lib.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class SourceDataTest {

	@Test
	public void typedReadsSearchDataSystemThenOther() {
		SourceData src = new SourceData();
		src.addData("count", "7");
		src.addOther("count", "9");
		src.addSystem("flag", "true");
		src.addOther("list", Arrays.asList(1, 2));

		// count is in both data ("7") and other ("9"); the data value wins, so 7 comes back.
		assertEquals(7, src.getInt("count"));
		assertTrue(src.getBoolean("flag"));
		// A list held in the other map comes back with each item turned into its string.
		assertEquals(Arrays.asList("1", "2"), src.getListString("list"));
		assertTrue(src.hasKey("list"));
		// getDataAsString reads only the data map, so flag, kept in the system map, gives an empty
		// string.
		assertEquals("", src.getDataAsString("flag"));
		assertEquals(7, src.getDataAsInt("count", 1));
	}

	@Test
	public void missingEmptyOrNonNumericValuesGiveTheDefault() {
		SourceData src = new SourceData();
		src.addData("empty", "");
		src.addData("word", "abc");

		// An empty string counts as missing and gives the default. "abc" fails integer parsing and
		// also gives the default, while getInt without a default gives 0.
		assertEquals("dflt", src.getString("empty", "dflt"));
		assertEquals("dflt", src.getDataAsString("none", "dflt"));
		assertEquals(5, src.getInt("word", 5));
		assertEquals(0, src.getInt("none"));
		assertEquals(3, src.getDataAsInt("word", 3));
		// Text that is not a boolean reads as false, and a value that is not a list gives null
		// from getListString.
		assertFalse(src.getBoolean("word"));
		assertNull(src.getListString("word"));
	}

	@Test
	public void regexKeysFindTheFirstMatchInEachSource() {
		SourceData src = new SourceData();
		src.addData("req_id", "A");
		src.addSystem("sys_1", "B");
		src.addOther("o_x", "C");

		// getDataValueWithRegex searches only the data map, so a pattern matching only a system
		// key gives null; the other regex getters also reach the system and other maps.
		assertEquals("A", src.getDataValueWithRegex("req_.*"));
		assertNull(src.getDataValueWithRegex("sys_.*"));
		assertEquals("B", src.getStringWithRegex("sys_[0-9]"));
		assertEquals("C", src.getObjectWithRegex("o_.*"));
		assertEquals("none", src.getStringWithRegex("zz.*", "none"));
	}

	@Test
	public void respReadsItsOwnMapsThenTheRequest() {
		SourceData req = new SourceData();
		req.addData("code", "00");
		req.addSystem("amount", "10");
		RespSourceData resp = new RespSourceData();
		resp.setReqSourceData(req);
		resp.addData("code", "05");

		// resp's own data "05" shadows the request's "00", while amount, missing in resp, is read
		// from the request's system map.
		assertEquals("05", resp.getString("code"));
		assertEquals(10, resp.getInt("amount"));
		assertEquals(4, resp.getInt("none", 4));
		assertTrue(resp.hasKey("amount"));
		assertFalse(resp.isEmpty());
		// resp has an entry of its own, so it is not empty, while a new RespSourceData with
		// nothing in it is.
		assertTrue(new RespSourceData().isEmpty());
	}

	@Test
	public void respMadeFromSourceDataSharesItsMaps() {
		SourceData src = new SourceData();
		// Built from a SourceData, the response writes into and reads from the same maps: its
		// system entry shows up in src, and src's later data entry is read through resp.
		RespSourceData resp = new RespSourceData(src);
		resp.addSystem("k", "v");
		src.addData("d", "1");

		assertEquals("v", src.getSystemValue("k"));
		assertEquals(1, resp.getInt("d"));
	}
}
