/*
 * An interface with no methods, so it requires nothing beyond the type itself.
 */
package com.gallaren.ws;

public interface GeoCoordinateStruct
{
}
