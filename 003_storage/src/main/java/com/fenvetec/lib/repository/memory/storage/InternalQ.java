/*
 * Keeps in-process blocking queues in a static map keyed by qKey, so every InternalQ built with
 * the same key reads and writes one shared LinkedBlockingQueue. pull returns at once, while
 * waitPull blocks with or without a timeout. destroy drops the key, so objects built later get a
 * fresh queue.
 */
package com.fenvetec.lib.repository.memory.storage;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * In-process FIFO queue. InternalQ objects made with the same qKey share one queue.
 */
public class InternalQ<DATA> implements IMemoryQ<DATA> {
	private static final ConcurrentHashMap<String, LinkedBlockingQueue<Object>> queues = new ConcurrentHashMap<String, LinkedBlockingQueue<Object>>();

	private String qKey;
	private LinkedBlockingQueue<DATA> queue;

	@SuppressWarnings("unchecked")
	public InternalQ(String qKey) {
		this.qKey = qKey;
		// computeIfAbsent makes create-or-join atomic, so two threads arriving with a new key
		// still end up on one queue. The cast is unchecked, so all users of one key must agree on
		// DATA.
		this.queue = (LinkedBlockingQueue<DATA>) queues.computeIfAbsent(qKey, key -> new LinkedBlockingQueue<Object>());
	}

	@Override
	public DATA pull() {
		return this.queue.poll();
	}

	@Override
	public DATA waitPull() {
		DATA res = null;

		try {
			res = this.queue.take();
		} catch (InterruptedException e) {
			// On interrupt the flag is set again and null is returned, the same as an empty queue.
			Thread.currentThread().interrupt();
		}

		return res;
	}

	@Override
	public DATA waitPull(long timeout) {
		DATA res = null;

		try {
			// The timeout is in milliseconds, and null means nothing arrived in time.
			res = this.queue.poll(timeout, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}

		return res;
	}

	@Override
	public boolean push(DATA data) {
		return this.queue.offer(data);
	}

	/**
	 * - the blocking queue itself wakes the threads waiting in waitPull
	 */
	@Override
	public boolean pushNotify(DATA data) {
		return push(data);
	}

	@Override
	public void destroy() {
		// Only the registry entry goes; objects already holding the queue keep using it, while new
		// objects with this key get a separate one.
		queues.remove(this.qKey);
	}

	@Override
	public String getQKey() {
		return this.qKey;
	}
}
