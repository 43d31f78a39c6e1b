/*
 * Queue contract with non-blocking, blocking and timed reads, produced by MemoryQFactory.
 */
package com.fenvetec.lib.repository.memory.storage;

public interface IMemoryQ<DATA> {

	public abstract DATA pull();

	public abstract DATA waitPull();

	public abstract DATA waitPull(long timeout);

	public abstract boolean push(DATA data);

	public abstract boolean pushNotify(DATA data);

	public abstract void destroy();

	public abstract String getQKey();

}
