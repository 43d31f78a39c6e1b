/*
 * Wraps one named Hazelcast distributed queue behind IMemoryQ, on the instance that every wrapper
 * with the same instanceId joins. The constructor sets qId, starts or joins the instance, then
 * fetches the queue.
 */
package com.fenvetec.lib.repository.memory.storage;

import com.fenvetec.lib.util.UtilString;
import com.hazelcast.config.Config;
import com.hazelcast.core.IQueue;

import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HazelcastQ<DATA> extends BaseHazelcast implements IMemoryQ<DATA> {
	private Logger logger = LogManager.getLogger(HazelcastQ.class);
	private String qId;
	private IQueue<DATA> queue;


	public HazelcastQ(String instanceId, String qId) {
		super(instanceId);
		this.qId = qId;
		initHazelcast();		
		this.queue = this.hazelcastInstance.getQueue(qId);
	}
	

	@Override
	public DATA pull() {
		return this.queue.poll();
	}

	@Override
	public DATA waitPull() {
		DATA res = null;

		try {
			// Blocks until an element arrives. On interrupt, the flag is restored and null is
			// returned.
			res = this.queue.take();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}

		return res;
	}

	@Override
	public DATA waitPull(long timeout) {
		DATA res = null;

		try {
			// The timeout is in milliseconds. Null means it expired or the thread was interrupted.
			res = this.queue.poll(timeout, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}

		return res;
	}

	@Override
	public boolean push(DATA data) {
		boolean res = true;
		try {
			// put may block while the queue is full, and false is returned only on interrupt.
			this.queue.put(data);
		} catch (InterruptedException e) {
			res = false;
			Thread.currentThread().interrupt();
			this.logger.error("Exception!!!", e);
		}
		return res;
	}

	@Override
	public boolean pushNotify(DATA data) {
		boolean res = push(data);

		// waitPull wakes by itself through the queue; this wakes threads waiting on its monitor
		synchronized (this.queue) {
			if (!queue.isEmpty()) {
				// notifyAll is legal only while holding the same object's monitor.
				this.queue.notifyAll();
			}
		}

		return res;
	}
	
	@Override
	public void destroy() {
		this.queue.destroy();
	}

	@Override
	public void shutdown() {
        if (hazelcastInstance != null) {
            // Shuts down the whole named instance, which also ends the maps and queues of other
            // wrappers on it.
            hazelcastInstance.shutdown();
        }
	}


	@Override
	public String getQKey() {
		// For instanceId "node1" and qId "jobs" this gives "node1-jobs".
		return UtilString.build(this.instanceId, "-", this.qId);
	}


	@Override
	protected Config initConfig() {
		return new Config(this.instanceId);
	}
	
}
