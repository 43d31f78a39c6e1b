/*
 * Key-value store contract, implemented over a local concurrent map or a Hazelcast map and chosen
 * through MemoryMapFactory.
 */
package com.fenvetec.lib.repository.memory.storage;

import java.util.Map;

public interface IMemoryMap<DATA> {

	public abstract DATA get(Object key);

	public abstract Map<Object, DATA> getMap();

	public abstract void put(Object key, DATA data);

	public abstract void putAll(Map<Object, DATA> value);

	public abstract void delete(Object key);

	public abstract void destroy();

	public abstract int getSize();

	boolean hasKey(Object key);

}
