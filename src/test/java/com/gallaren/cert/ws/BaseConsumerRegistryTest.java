/*
 * Checks that a bare subclass of BaseConsumerRegistry starts with no consumer map, that its base
 * map holds exactly the two expected key and secret pairs, and that after the base map is read,
 * that same instance is returned as the consumer map.
 */
package com.gallaren.cert.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BaseConsumerRegistryTest
{
    private static class Registry extends BaseConsumerRegistry
    {
    }

    @Test
    public void baseMapHoldsTheBuiltInPairsAndBecomesTheConsumerMap()
    {
        Registry registry = new Registry();
        // This must come before getBaseConsumerSecretMap, since afterwards the consumer map is no
        // longer null.
        assertNull(registry.getConsumerSecretMap());

        Map<String, String> expected = new HashMap<>();
        expected.put("YOUR_CONSUMER_KEY_1", "YOUR_CONSUMER_SECRET_1");
        expected.put("YOUR_CONSUMER_KEY_2", "YOUR_CONSUMER_SECRET_2");

        Map<String, String> base = registry.getBaseConsumerSecretMap();
        assertEquals(expected, base);
        assertSame(base, registry.getConsumerSecretMap());
    }
}
