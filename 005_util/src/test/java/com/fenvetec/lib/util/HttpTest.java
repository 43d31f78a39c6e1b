/*
 * Checks how UtilHttp builds request headers and query strings.
 */
package com.fenvetec.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HttpTest {

	@Test
	public void headerDropsIgnoredAndAddsRequired() {
		Map<String, List<String>> headers = new HashMap<String, List<String>>();
		headers.put("Accept", new ArrayList<String>(Arrays.asList("text/xml")));
		headers.put("Cookie", Arrays.asList("c=1"));
		Map<String, List<String>> required = new HashMap<String, List<String>>();
		required.put("Accept", Arrays.asList("application/json"));
		required.put("Host", Arrays.asList("localhost"));
		required.put("Empty", Collections.<String>emptyList());

		// Cookie is in the ignore list and is dropped. Required values are appended to a header
		// already present, new headers are added, and a required header with no values is left
		// out. The input map keeps its own Accept list.
		Map<String, List<String>> res = UtilHttp.genHeader(headers, Arrays.asList("Cookie"), required);

		assertEquals(2, res.size());
		assertEquals(Arrays.asList("text/xml", "application/json"), res.get("Accept"));
		assertEquals(Arrays.asList("localhost"), res.get("Host"));
		assertEquals(Arrays.asList("text/xml"), headers.get("Accept"));
		// With no incoming headers the result is empty, even when some headers are required.
		assertTrue(UtilHttp.genHeader(null, null, required).isEmpty());
	}

	@Test
	public void queryJoinsEncodedPairs() {
		Map<String, List<String>> prm = new LinkedHashMap<String, List<String>>();
		prm.put("q", Arrays.asList("a b", "c"));
		prm.put("none", Collections.<String>emptyList());
		prm.put("x&y", Arrays.asList("1=2"));

		// Names and values are form-encoded, with a space becoming +. Each value of a name gives
		// its own pair, and a name with no values gives none.
		assertEquals("q=a+b&q=c&x%26y=1%3D2", UtilHttp.genQueryPrm(prm));
		assertEquals("", UtilHttp.genQueryPrm(null));
	}
}
