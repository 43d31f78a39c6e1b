/*
 * Wraps one named Hazelcast distributed map behind IMemoryMap. The constructor must store mapId
 * before calling initHazelcast, because initConfig reads it, and only then fetches the map. A read
 * with a real key goes straight to the map. A missing key or "*" instead cycles through the
 * entries using idxLast.
 */
package com.fenvetec.lib.repository.memory.storage;

import com.fenvetec.lib.util.UtilString;
import com.fenvetec.lib.util.Validation;
import com.hazelcast.config.Config;
import com.hazelcast.config.InMemoryFormat;
import com.hazelcast.config.MapConfig;
import com.hazelcast.config.NearCacheConfig;
import com.hazelcast.core.IMap;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HazelcastMap<DATA> extends BaseHazelcast implements IMemoryMap<DATA> {
	private Logger logger = LogManager.getLogger(HazelcastMap.class);
	private String mapId;
	private IMap<Object, DATA> map;
	/**
	 * Holds the 1-based position of the entry that the last rotating read returned. It is kept per
	 * wrapper, not across the cluster.
	 */
	private int idxLast = 0;
	public HazelcastMap(String instanceId, String mapId) {
				
		super(instanceId);
		this.mapId = mapId;	
		initHazelcast();
		this.map = hazelcastInstance.getMap(mapId);
	}


	@Override
	public DATA get(Object key) {
		DATA res = null;

		if (Validation.hasValue(key) && !key.equals("*")) {
			res = this.map.get(key);
		} else {
			// no key or "*": return the next non-null value, rotating through the entries
			if (this.idxLast >= this.map.size())
				this.idxLast = 0;

			// With three entries, successive calls return the 1st, 2nd and 3rd non-null values as
			// idxLast becomes 1, 2 and 3. The next call sees 3 >= size, resets idxLast to 0 and
			// starts over.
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

	
	@Override
	public Map<Object, DATA> getMap() {		
		return this.map;
	}

	@Override
	public void put(Object key, DATA data) {
		this.map.put(key, data);

		// The guard keeps data.toString() and the string building from running unless trace
		// logging is on.
		if (this.logger.isTraceEnabled()) {
			this.logger.trace(UtilString.build("InstanceId:", instanceId,
					"|mapId:", this.mapId, "|Data:", data.toString()));
		}
	}

	@Override
	public void putAll(Map<Object, DATA> value) {
		this.map.putAll(value);
	}

	@Override
	public void delete(Object key) {
		this.map.delete(key);
	}

	@Override
	public void destroy() {
		this.map.destroy();
	}
	

	@Override
	public int getSize() {
		return this.map.size();
	}
	

	@Override
	protected Config initConfig(){
		Config config = new Config(this.instanceId);
        MapConfig mapConfig = config.getMapConfig(this.mapId);
        // The near cache keeps entries locally in object form, including those owned by this
        // member, so reads skip remote calls.
        NearCacheConfig nearCacheConfig = new NearCacheConfig();
        nearCacheConfig.setInMemoryFormat(InMemoryFormat.OBJECT);
        nearCacheConfig.setCacheLocalEntries(true);
        mapConfig.setNearCacheConfig(nearCacheConfig);
        return config;
	}

	@Override
	public boolean hasKey(Object key) {
		return key != null && this.map.containsKey(key);
	}
	
}
