/*
 * Common base for the resize, crop and rotate specs here: a UUID and an isEmpty check.
 */
package com.gallaren.ws;

public interface TransformSpecStruct
{
    String getUuid();

    boolean isEmpty();
}
