/*
 * Keeps values in a ConcurrentHashMap registered in the process-wide InternalMemoryStorage under
 * mapId, so every InternalMap built with the same mapId works on the same entries. get follows the
 * same key-or-rotation rules as the Hazelcast wrapper, and destroy asks the storage to drop the
 * map.
 */
package com.fenvetec.lib.repository.memory.storage;

import com.fenvetec.lib.util.Validation;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InternalMap<DATA> implements IMemoryMap<DATA> {
	private static final InternalMemoryStorage memoryStore = InternalMemoryStorage.getInstance();

	private ConcurrentHashMap<Object, DATA> map;
	private String mapId;
	private int idxLast = 0;

	public InternalMap(String mapId) {		
		this.mapId = mapId;
		prepareMap();
	}

	public DATA get(Object key) {
		DATA res = null;

		if (Validation.hasValue(key) && !key.equals("*")) {
			res = this.map.get(key);
		} else {
			// no key or "*": return the next non-null value, rotating through the entries
			if (this.idxLast >= this.map.size())
				this.idxLast = 0;

			int i = 1;
			for (Object tmp : this.map.keySet()) {
				if (i > this.idxLast) {
					res = this.map.get(tmp);
					if (res != null) {
						this.idxLast = i;
						break;
					}
				}
				i++;
			}
		}

		if (Validation.hasValue(key)
				&& !key.equals("*") && res == null)
			delete(key);

		return res;
	}
	
	public ConcurrentHashMap<Object, DATA> getMap() {
		return this.map;
	}

	public void put(Object key, DATA value) {
		put(key, value, true);
	}

	public void delete(Object key) {
		// The hasKey check keeps a null key away from remove, which ConcurrentHashMap rejects with
		// a NullPointerException.
		if (hasKey(key)) {
			this.map.remove(key);
		}
	}

	public void destroy() {
		memoryStore.destroyMap(this.mapId);
	}

	public int getSize() {
		return this.map.size();
	}

	@Override
	public void putAll(Map<Object, DATA> values) {
		this.map.putAll(values);
	}

	/**
	 * With replace true, the value overwrites any existing one. With false, it is stored only if
	 * the key is absent, so an existing value wins.
	 */
	public void put(Object key, DATA value, boolean replace) {
		if (replace) {
			this.map.put(key, value);
		}

		if (!hasKey(key))
			this.map.putIfAbsent(key, value);
	}

	public boolean containsKey(Serializable key) {
		return this.map.containsKey(key);
	}

	public Collection<DATA> getValues() {
		return this.map.values();
	}

	@SuppressWarnings("unchecked")
	private void prepareMap() {
		// Reuses a map the storage already holds; otherwise computeIfAbsent registers a new one,
		// or returns one another caller registered first.
		this.map = (ConcurrentHashMap<Object, DATA>) memoryStore
				.getMap(this.mapId);

		if (this.map == null) {
			this.map = (ConcurrentHashMap<Object, DATA>) memoryStore.getAllMap()
					.computeIfAbsent(this.mapId, id -> new ConcurrentHashMap<Object, DATA>());
		}
	}
	
	@Override
	public boolean hasKey(Object key) {
		return key != null && this.map.containsKey(key);
	}
}
