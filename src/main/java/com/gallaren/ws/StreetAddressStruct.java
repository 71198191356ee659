/*
 * Read-only view of a postal address: two street lines, city, county, postal code, state, province
 * and country.
 */
package com.gallaren.ws;

public interface StreetAddressStruct
{
    String getUuid();
    String getStreet1();
    String getStreet2();
    String getCity();
    String getCounty();
    String getPostalCode();
    String getState();
    String getProvince();
    String getCountry();
    String getCountryName();
    String getNote();
    boolean isEmpty();
}
