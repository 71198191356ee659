/*
 * Rotation spec that adds an Integer angle to the shared transform fields.
 */
package com.gallaren.ws;

public interface RotateTransformStruct extends TransformSpecStruct
{
    Integer getRotationAngle();
    
    @Override
    boolean isEmpty();
}
