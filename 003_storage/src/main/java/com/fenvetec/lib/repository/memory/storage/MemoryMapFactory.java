/*
 * Builds a new IMemoryMap wrapper on each call, choosing the local or the Hazelcast store by type
 * name.
 */
package com.fenvetec.lib.repository.memory.storage;

import com.fenvetec.lib.constant.Constant;
import com.fenvetec.lib.constant.EMemMapType;
import com.fenvetec.lib.util.UtilString;
import com.fenvetec.lib.util.Validation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MemoryMapFactory<DATA>  {
	private final Logger logger = LogManager.getLogger(MemoryMapFactory.class);

	public IMemoryMap<DATA> getMemMap(String memMapType, String instanceId, String mapId) {
		IMemoryMap<DATA> res = null;
		
		// A type with no value falls back to the configured default type.
		if (!Validation.hasValue(memMapType)) {
			memMapType = Constant.MEM_MAP_TYPE;
        }
		
        if (EMemMapType.isInternal(memMapType)) {
             // Local maps are named mapId@instanceId, so "users" and "node1" give "users@node1"
             // and share one store.
             res = new InternalMap<DATA>(UtilString.build(mapId, "@", instanceId));
        } else if (EMemMapType.isHazelCast(memMapType)) {
             res = new HazelcastMap<DATA>(instanceId, mapId);        	
        } else {
        	// Unknown types are logged but still get a local map, so this method never returns
        	// null.
        	this.logger.error(UtilString.build("MemMapType ",
					UtilString.quoted(memMapType), " not supported, Internal map will be used!!!"));
        	res = new InternalMap<DATA>(UtilString.build(mapId, "@", instanceId));
        }

		return res;
	}
	
	
	public IMemoryMap<DATA> getMemMap(String instanceId, String mapId) {
		return getMemMap(Constant.MEM_MAP_TYPE, instanceId, mapId);
	}
}
