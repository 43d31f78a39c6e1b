/*
 * Holds a Hazelcast instance named by instanceId and lets subclasses supply its configuration.
 * initHazelcast must run before the instance is used, and shutdown does nothing until then.
 */
package com.fenvetec.lib.repository.memory.storage;

import com.hazelcast.config.Config;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;

public abstract class BaseHazelcast {
    protected HazelcastInstance hazelcastInstance = null;
    protected String instanceId;

    public BaseHazelcast(String instanceId) {
        this.instanceId = instanceId;
    }

    public void shutdown() {
        if (hazelcastInstance != null) {
            hazelcastInstance.shutdown();
        }
    }


    protected abstract Config initConfig();
    
    protected void initHazelcast() {
        Config config = initConfig();
        // If an instance with this name is already running, it is reused and keeps its own
        // settings rather than this config.
        hazelcastInstance = Hazelcast.getOrCreateHazelcastInstance(config);
    }


}
