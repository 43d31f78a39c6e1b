/*
 * Builds a new IMemoryQ on each call from a type name: either a local InternalQ named
 * qId@instanceId or a Hazelcast queue.
 */
package com.fenvetec.lib.repository.memory.storage;

import com.fenvetec.lib.constant.Constant;
import com.fenvetec.lib.constant.EMemQType;
import com.fenvetec.lib.util.UtilString;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MemoryQFactory<DATA>  {
	private final Logger logger = LogManager.getLogger(MemoryQFactory.class);

	public IMemoryQ<DATA> getMemQ(String memQType, String instanceId, String qId) {
		IMemoryQ<DATA> res = null;
		
        // Unlike the map factory, an empty type gets no default here.
        if (EMemQType.isInternal(memQType)) {
             res = new InternalQ<DATA>(UtilString.build(qId, "@", instanceId));
        } else if (EMemQType.isHazelCast(memQType)) {
             res = new HazelcastQ<DATA>(instanceId, qId);        	
        } else {
        	// An unknown type is only logged and null is returned, so callers must check the
        	// result.
        	this.logger.error(UtilString.build("MemQType ",
					UtilString.quoted(memQType), " not supported!!!"));
        }

		return res;
	}
	
	
	public IMemoryQ<DATA> getMemQ(String instanceId, String qId) {
		return getMemQ(Constant.MEM_Q_TYPE, instanceId, qId);
	}
	
}
