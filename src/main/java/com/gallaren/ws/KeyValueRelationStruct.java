/*
 * Adds a relation string to a key/value pair and redeclares isEmpty so implementers account for
 * it.
 */
package com.gallaren.ws;

public interface KeyValueRelationStruct extends KeyValuePairStruct
{
    String getRelation();

    @Override
    boolean isEmpty();
}
