/*
 * Checks the in-process map and queue built by the factories: overwrite and rotation in the map,
 * sharing between objects with the same ids, FIFO order, timed waits and wake-up by pushNotify.
 * Each test uses its own map or queue ids, so the process-wide stores they touch do not overlap.
 */
package com.fenvetec.lib.repository.memory.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class InternalStorageTest {
	private final MemoryMapFactory<String> mapFactory = new MemoryMapFactory<String>();
	private final MemoryQFactory<String> qFactory = new MemoryQFactory<String>();

	@Test
	public void mapPutGetDeleteAndRotate() {
		IMemoryMap<String> map = mapFactory.getMemMap("app", "rotate");
		map.put("a", "1");
		map.put("b", "2");
		// Putting a again replaces its value, so the size stays 2.
		map.put("a", "3");

		assertEquals(2, map.getSize());
		assertEquals("3", map.get("a"));
		// With two keys, "*" alternates between the entries, so the third call gives the first
		// value again.
		String first = map.get("*");
		String second = map.get("*");
		assertNotEquals(first, second);
		assertEquals(first, map.get("*"));
		assertNull(map.get("none"));
		map.delete("a");
		assertFalse(map.hasKey("a"));
		// A null key also gives an entry, here the only one left, "2".
		assertEquals("2", map.get(null));
		map.destroy();
	}

	@Test
	public void mapsOfOneIdShareEntriesUntilDestroyed() {
		IMemoryMap<String> map = mapFactory.getMemMap("app", "shared");
		map.put("k", "v");

		// The type argument does not split storage: INTERNAL, REDIS and null all reach the same
		// in-process map for app and shared, while another app id does not.
		assertEquals("v", mapFactory.getMemMap("INTERNAL", "app", "shared").get("k"));
		assertEquals("v", mapFactory.getMemMap("REDIS", "app", "shared").get("k"));
		assertEquals("v", mapFactory.getMemMap(null, "app", "shared").get("k"));
		assertFalse(mapFactory.getMemMap("other", "shared").hasKey("k"));
		map.destroy();
		// After destroy, a new object with the same ids sees an empty map.
		assertEquals(0, mapFactory.getMemMap("app", "shared").getSize());
	}

	@Test
	public void queueIsFifoAndWaitPullTimesOut() {
		IMemoryQ<String> q = qFactory.getMemQ("app", "fifo");
		q.push("a");
		q.push("b");

		// The internal queue key is the name, then @, then the app id.
		assertEquals("fifo@app", q.getQKey());
		assertEquals("a", q.pull());
		assertEquals("b", qFactory.getMemQ("INTERNAL", "app", "fifo").pull());
		assertNull(q.pull());
		long start = System.nanoTime();
		assertNull(q.waitPull(200));
		// waitPull(200) waits out the timeout before giving null; the 190 ms bound leaves room for
		// timer rounding.
		assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(190));
		q.push("c");
		q.destroy();
		// destroy discards c along with the queue, so a new object starts empty. An unknown type
		// such as KAFKA gives no queue at all.
		assertNull(qFactory.getMemQ("app", "fifo").pull());
		assertNull(qFactory.getMemQ("KAFKA", "app", "fifo"));
	}

	@Test
	public void pushNotifyWakesAConsumerOfTheSameQueue() throws Exception {
		// The consumer and the producer each get their own object for app and wake, so the wake-up
		// passes through the shared queue. The sleep lets the consumer reach waitPull first.
		CompletableFuture<String> consumer = CompletableFuture.supplyAsync(() -> qFactory.getMemQ("app", "wake").waitPull());
		Thread.sleep(200);
		assertFalse(consumer.isDone());

		qFactory.getMemQ("app", "wake").pushNotify("x");

		assertEquals("x", consumer.get(5, TimeUnit.SECONDS));
	}
}
