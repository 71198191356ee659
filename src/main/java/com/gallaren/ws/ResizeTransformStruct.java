/*
 * Resize spec: target width and height, a nullable stretch flag, and crop offsets as Doubles.
 */
package com.gallaren.ws;

public interface ResizeTransformStruct extends TransformSpecStruct
{
    Integer getTargetWidth();
    Integer getTargetHeight();
    
    Boolean isStretchAllowed();
    
    Double getCropOffsetX();
    Double getCropOffsetY();

    @Override
    boolean isEmpty();
}
