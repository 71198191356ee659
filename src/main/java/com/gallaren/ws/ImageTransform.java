/*
 * Describes a user-owned image transform: a type with resize, crop and rotate specs, input and
 * output image and format, a boxed deferred flag and status, referrer info, and timestamps.
 */
package com.gallaren.ws;

public interface ImageTransform
{
    String getGuid();
    String getUser();
    
    String getTransformType();
    
    ResizeTransformStruct getResizeTransform();
    CropTransformStruct getCropTransform();
    RotateTransformStruct getRotateTransform();
    
    String getInputFormat();
    String getInputImage();
    String getOutputFormat();
    String getOutputImage();

    Boolean isDeferred();
    Integer getTransformStatus();
    
    ReferrerInfoStruct getReferrerInfo();
    String getNote();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
