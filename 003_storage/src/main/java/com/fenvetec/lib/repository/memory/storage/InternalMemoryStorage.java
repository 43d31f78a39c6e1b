package com.fenvetec.lib.repository.memory.storage;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-process maps of InternalMap, one store per process, kept by map id.
 */
public class InternalMemoryStorage {
	private static final InternalMemoryStorage instance = new InternalMemoryStorage();

	private final ConcurrentHashMap<String, ConcurrentHashMap<Object, ?>> maps = new ConcurrentHashMap<String, ConcurrentHashMap<Object, ?>>();

	private InternalMemoryStorage() {}

	public static InternalMemoryStorage getInstance() {
		return instance;
	}

	/**
	 * @param mapId
	 * @return the map kept under mapId, null when there is none
	 */
	public ConcurrentHashMap<Object, ?> getMap(String mapId) {
		return this.maps.get(mapId);
	}

	/**
	 * @return all maps by map id, live and thread-safe
	 */
	public ConcurrentHashMap<String, ConcurrentHashMap<Object, ?>> getAllMap() {
		return this.maps;
	}

	public void destroyMap(String mapId) {
		this.maps.remove(mapId);
	}
}
