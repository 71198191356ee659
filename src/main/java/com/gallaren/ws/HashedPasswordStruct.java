/*
 * Declares no methods; implementing it only gives a class this type.
 */
package com.gallaren.ws;

public interface HashedPasswordStruct
{
}
