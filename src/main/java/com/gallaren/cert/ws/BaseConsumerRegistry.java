/*
 * Keeps a map of consumer keys to consumer secrets for subclasses. getBaseConsumerSecretMap builds
 * and stores the map, and getConsumerSecretMap returns whatever was last stored, so it returns
 * null until the builder has run once.
 */
package com.gallaren.cert.ws;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public abstract class BaseConsumerRegistry
{
    private static final Logger log = Logger.getLogger(BaseConsumerRegistry.class.getName());

    private Map<String,String> consumerSecretMap;

    // Builds a fresh map of the built-in consumer key/secret pairs.
    protected Map<String,String> getBaseConsumerSecretMap()
    {
        // Each call replaces the stored field with a new map, so a map returned by an earlier call
        // is no longer the one getConsumerSecretMap hands out.
        this.consumerSecretMap = new HashMap<String,String>();

        consumerSecretMap.put("YOUR_CONSUMER_KEY_1", "YOUR_CONSUMER_SECRET_1");
        consumerSecretMap.put("YOUR_CONSUMER_KEY_2", "YOUR_CONSUMER_SECRET_2");
        
        return consumerSecretMap;
    }
    
    protected Map<String,String> getConsumerSecretMap()
    {
        return consumerSecretMap;
    }
}
