/*
 * Checks how Reflection builds objects from class names, with or without constructor arguments and
 * a required superclass or interface.
 */
package com.fenvetec.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.junit.Test;

public class ReflectionTest {

	@Test
	public void instanceByClassName() {
		assertTrue(Reflection.getClass("java.util.ArrayList") instanceof ArrayList);
		// The types array picks the constructor, here StringBuilder(String).
		assertEquals("ab", Reflection.getClass("java.lang.StringBuilder", new Class<?>[] { String.class }, "ab").toString());
		// An empty class name gives null.
		assertNull(Reflection.getClass(""));
	}

	@Test
	public void instanceOnlyWhenSuperclassOrInterfaceMatches() {
		assertTrue(Reflection.getClass(AbstractCollection.class, "java.util.ArrayList") instanceof ArrayList);
		// When the class does not extend the given type, or does not implement the interface, null
		// is returned instead of an object.
		assertNull(Reflection.getClass(Number.class, "java.util.ArrayList"));
		assertEquals("x", Reflection.getClass(Object.class, "java.lang.StringBuilder", new Class<?>[] { String.class }, "x").toString());
		assertTrue(Reflection.getClassWithInterface(Collection.class, "java.util.ArrayList", new Class<?>[0]) instanceof ArrayList);
		assertNull(Reflection.getClassWithInterface(Map.class, "java.util.ArrayList", new Class<?>[0]));
	}

	@Test
	public void unknownClassFails() {
		try {
			// An unknown class throws a RuntimeException wrapping ClassNotFoundException.
			Reflection.getClass("com.fenvetec.lib.util.None");
			fail("unknown class gave an instance");
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof ClassNotFoundException);
		}
	}
}
