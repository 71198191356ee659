package com.gallaren.ws.util;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Holds the one Jackson ObjectMapper that every stub reads and writes JSON with. An ObjectMapper
 * is thread-safe once configured, so all callers share this instance.
 */
public final class JsonUtil
{
    private static final ObjectMapper jsonObjectMapper = new ObjectMapper();

    private JsonUtil()
    {
    }

    public static ObjectMapper getJsonObjectMapper()
    {
        return jsonObjectMapper;
    }
}
