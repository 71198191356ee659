/*
 * Read-only view of a request's referer, user agent, language, host name and IP address.
 */
package com.gallaren.ws;

public interface ReferrerInfoStruct
{
    String getReferer();
    String getUserAgent();
    String getLanguage();
    String getHostname();
    String getIpAddress();
    String getNote();
    boolean isEmpty();
}
