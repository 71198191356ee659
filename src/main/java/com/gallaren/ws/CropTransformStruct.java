package com.gallaren.ws;

/**
 * Corner coordinates are boxed Doubles, so any of them may be null.
 */
public interface CropTransformStruct extends TransformSpecStruct
{
    // Top-left corner of the crop region.
    Double getLeftX();
    Double getTopY();
    
    // Bottom-right corner of the crop region.
    Double getRightX();
    Double getBottomY();

    @Override
    boolean isEmpty();
}
