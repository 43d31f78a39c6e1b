/*
 * Checks SearchableList, whose values can be reached both by key and by position. Each test fills
 * a fresh list with set and then reads it back through key and index lookups. The removal test
 * also checks that later keys still resolve after earlier items are removed.
 */
package com.fenvetec.lib.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchableListTest {

	@Test
	public void setAndGetByKeyAndIndex() {
		SearchableList<String, Integer> list = new SearchableList<String, Integer>();
		list.set("a", 1);
		list.set("b", 2);
		list.set("c", 3);

		assertEquals(Integer.valueOf(2), list.get("b"));
		assertEquals(Integer.valueOf(3), list.get(2));
		assertEquals(Integer.valueOf(1), list.getFirst());
		assertEquals(Integer.valueOf(3), list.getLast());
		assertEquals("b", list.getKeyByIdx(1));
		// An unknown key gives null rather than throwing.
		assertNull(list.get("x"));
	}

	@Test
	public void repeatedOrNullKeyAndNullValueAreIgnored() {
		SearchableList<String, Integer> list = new SearchableList<String, Integer>();
		list.set("a", 1);
		// A second set with an existing key, a null key or a null value leaves the list unchanged,
		// so only the first "a" entry counts toward the size of 1.
		list.set("a", 9);
		list.set(null, 2);
		list.set("b", null);

		assertEquals(1, list.getSize());
		assertEquals(Integer.valueOf(1), list.get("a"));
		assertFalse(list.hasKey("b"));
	}

	@Test
	public void removeByKeyAndByIndex() {
		SearchableList<String, Integer> list = new SearchableList<String, Integer>();
		list.set("a", 1);
		list.set("b", 2);
		list.set("c", 3);

		list.remove("c");
		list.remove(1);

		assertEquals(1, list.getSize());
		assertNull(list.get("c"));
		assertFalse(list.hasKey("b"));
		assertTrue(list.hasKey("a"));

		// the keys after a removed item follow it down
		list.set("d", 4);
		list.set("e", 5);
		// Trace: after the first removals and two sets the list is [a, d, e]. Removing "a" moves e
		// from index 2 to 1, and removing index 0 (d) moves it to 0, where both the key lookup and
		// getKeyByIdx still find it.
		list.remove("a");
		assertEquals(Integer.valueOf(5), list.get("e"));
		list.remove(0);
		assertEquals(Integer.valueOf(5), list.get("e"));
		assertEquals("e", list.getKeyByIdx(0));
	}
}
