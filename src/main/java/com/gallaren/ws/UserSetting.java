/*
 * User-owned setting record holding a guid, user, email, and created and modified times as Long.
 */
package com.gallaren.ws;

public interface UserSetting
{
    String getGuid();
    String getUser();
    
    String getEmail();
    
    Long getCreatedTime();
    Long getModifiedTime();
}
