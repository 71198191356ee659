/*
 * Shared constants: a three-value comparison operator enum, a cache lifetime in milliseconds,
 * Short codes for address types and address statuses, and a country code.
 */
package com.gallaren.ws;

public class CommonConstants
{
    public static enum Operator {EQUALS, LESS_THAN_EQUALS, GREATER_THAN_EQUALS};

    /**
     * 60 * 60 * 1000 = 3,600,000 ms. It is computed in int, which holds it easily, and then
     * widened to long.
     */
    public static final long CACHE_EXPIRATION_TIME = 60 * 60 * 1000;    // 60 minutes.

    
    // Address Types
    public static final Short ADDRESS_TYPE_UNKNOWN = (short) 0;
    public static final Short ADDRESS_TYPE_HOME = (short) 1;
    public static final Short ADDRESS_TYPE_WORK = (short) 2;
    
    // Address Countries
    public static final String ADDRESS_COUNTRY_US = "US";   // ISO 3166-1 alpha-2
    
    // Address Status
    public static final Short ADDRESS_STATUS_UNKNOWN = (short) 0;
    /**
     * Status codes are boxed Short constants, so compare them with equals rather than ==.
     */
    public static final Short ADDRESS_STATUS_CURRENT = (short) 1;
    public static final Short ADDRESS_STATUS_OLD = (short) 2;
    public static final Short ADDRESS_STATUS_DELETED = (short) 4;

}
