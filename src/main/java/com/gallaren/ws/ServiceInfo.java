/*
 * Read-only view of a guid-keyed record with title, content, type, status and scheduled time.
 */
package com.gallaren.ws;

public interface ServiceInfo
{
    String getGuid();
    String getTitle();
    String getContent();
    String getType();
    String getStatus();
    Long getScheduledTime();
}
