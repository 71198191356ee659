/*
 * An interface that declares no methods, so it adds no behaviour to implementers.
 */
package com.gallaren.ws;

public interface GeoPointStruct
{
}
