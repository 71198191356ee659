/*
 * Exposes brand, name and description strings, plus an isEmpty check that implementers define.
 */
package com.gallaren.ws;

public interface AppBrandStruct
{
    String getBrand();
    String getName();
    String getDescription();
    boolean isEmpty();
}
