/*
 * Describes a user-owned page: its reference tag, target page and title, its list of ImageStruct
 * entries, referrer info, note, status and timestamps.
 */
package com.gallaren.ws;

import java.util.List;

public interface WebPage
{
    String getGuid();
    String getUser();
    
    String getReferenceTag();
    
    String getTargetPage();
       
    String getPageTitle();
    
    List<ImageStruct> getImageList();
    
    ReferrerInfoStruct getReferrerInfo();
    String getNote();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
    
}
