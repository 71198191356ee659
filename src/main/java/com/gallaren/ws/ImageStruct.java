/*
 * Describes an image by ids, alt text, source and media type, real and preferred dimensions as
 * nullable Integers, and free-text fields, with an isEmpty check.
 */
package com.gallaren.ws;

public interface ImageStruct
{
    public String getUuid();
    public String getId();
    public String getAlt();
    public String getSrc();
    public String getMediaType();
    public Integer getRealWidth();
    public Integer getPrefWidth();
    public Integer getRealHeight();
    public Integer getPrefHeight();
    public String getDescription();
    public String getNote();
    
    public boolean isEmpty();
}
