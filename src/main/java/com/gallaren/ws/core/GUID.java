package com.gallaren.ws.core;

import java.util.UUID;

/**
 * Source of the guids that new data objects get.
 */
public final class GUID
{
    private GUID()
    {
    }

    // A random (type 4) UUID in its 36-character text form.
    public static String generate()
    {
        return UUID.randomUUID().toString();
    }
}
