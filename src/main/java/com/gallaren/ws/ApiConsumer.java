/*
 * Read-only view of an API consumer's identity, credentials and status.
 */
package com.gallaren.ws;

public interface ApiConsumer
{
    String getGuid();
    String getAeryId();
    String getName();
    String getDescription();
    String getAppKey();
    String getAppSecret();
    String getStatus();
}
