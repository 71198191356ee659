/*
 * Read-only view of contact details; ContactInfoStructDataObject implements it, and its isEmpty
 * ignores the uuid.
 */
package com.gallaren.ws;

public interface ContactInfoStruct
{
    String getUuid();
    String getStreetAddress();
    String getLocality();
    String getRegion();
    String getPostalCode();
    String getCountryName();
    String getEmailAddress();
    String getPhoneNumber();
    String getFaxNumber();
    String getWebsite();
    String getNote();
    boolean isEmpty();
}
