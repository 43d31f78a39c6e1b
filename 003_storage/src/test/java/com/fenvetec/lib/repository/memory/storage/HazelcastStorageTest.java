/*
 * Runs the Hazelcast map and queue through their factories on an embedded member, checking
 * entries, rotation by "*", blocking reads and shutdown. Each test ends by shutting down the
 * member it used. The map test then expects any further call to fail as inactive.
 */
package com.fenvetec.lib.repository.memory.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hazelcast.core.HazelcastInstanceNotActiveException;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class HazelcastStorageTest {

	@Test
	public void mapOnAnEmbeddedMember() {
		MemoryMapFactory<String> factory = new MemoryMapFactory<String>();
		// Asking the factory again with the same type and ids reaches the same entries, as the
		// hasKey check below shows.
		IMemoryMap<String> map = factory.getMemMap("HAZELCAST", "hz-map", "m1");
		map.put("a", "1");
		map.put("b", "2");

		assertEquals("1", map.get("a"));
		assertTrue(factory.getMemMap("HAZELCAST", "hz-map", "m1").hasKey("b"));
		// The "*" key returns a different entry on consecutive calls rather than a fixed one.
		String first = map.get("*");
		assertNotEquals(first, map.get("*"));
		map.delete("a");
		assertFalse(map.hasKey("a"));
		assertNull(map.get("none"));
		map.destroy();
		// destroy empties the map, but the object stays usable until shutdown.
		assertEquals(0, map.getSize());

		((BaseHazelcast) map).shutdown();
		// After shutdown any call must throw HazelcastInstanceNotActiveException; reaching the
		// AssertionError means the member is still up.
		try {
			map.getSize();
			throw new AssertionError("member still running");
		} catch (HazelcastInstanceNotActiveException e) {
			// shut down
		}
	}

	@Test
	public void queueOnAnEmbeddedMember() throws Exception {
		MemoryQFactory<String> factory = new MemoryQFactory<String>();
		IMemoryQ<String> q = factory.getMemQ("HAZELCAST", "hz-q", "q1");
		q.push("a");
		q.push("b");

		// The Hazelcast queue key joins the two ids with a dash.
		assertEquals("hz-q-q1", q.getQKey());
		assertEquals("a", q.pull());
		assertEquals("b", q.pull());
		assertNull(q.waitPull(100));

		// The consumer blocks in waitPull on a queue fetched from the factory again. After 300 ms
		// it must still be waiting, and a pushNotify from a third object with the same ids must
		// wake it within 10 s.
		CompletableFuture<String> consumer = CompletableFuture.supplyAsync(() -> factory.getMemQ("HAZELCAST", "hz-q", "q1").waitPull());
		Thread.sleep(300);
		assertFalse(consumer.isDone());
		factory.getMemQ("HAZELCAST", "hz-q", "q1").pushNotify("x");
		assertEquals("x", consumer.get(10, TimeUnit.SECONDS));

		// a plain push wakes a waiting consumer too
		consumer = CompletableFuture.supplyAsync(() -> factory.getMemQ("HAZELCAST", "hz-q", "q1").waitPull());
		// The sleep gives the consumer time to start waiting before y is pushed.
		Thread.sleep(300);
		q.push("y");
		assertEquals("y", consumer.get(10, TimeUnit.SECONDS));

		// The queue is destroyed before its member is shut down.
		q.destroy();
		((HazelcastQ<String>) q).shutdown();
	}
}
