/*
 * Holds a single rotation angle plus a uuid, as a value JDO can store only inside an owning
 * object. isEmpty checks only the angle, while equals and hashCode also include the uuid.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.RotateTransformStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Rotate spec embedded in ImageTransformDataObject, stored in its rotateTransform* columns.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class RotateTransformStructDataObject implements RotateTransformStruct, Serializable
{
    @Persistent(defaultFetchGroup="true")
    private String uuid;
    @Persistent(defaultFetchGroup="true")
    private Integer rotationAngle;

    /**
     * Both fields start null, so the object starts empty.
     */
    public RotateTransformStructDataObject()
    {
        this(null, null);
    }
    /**
     * Stores the angle as given; no range or unit is enforced.
     */
    public RotateTransformStructDataObject(String uuid, Integer rotationAngle)
    {
        this.uuid = uuid;
        this.rotationAngle = rotationAngle;
    }

    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public Integer getRotationAngle()
    {
        return this.rotationAngle;
    }
    public void setRotationAngle(Integer rotationAngle)
    {
        this.rotationAngle = rotationAngle;
    }

    /**
     * An angle of 0 is non-null, so it counts as set.
     */
    public boolean isEmpty()
    {
        // The uuid does not count.
        if(this.rotationAngle != null) {
            return false;
        }
        return true;
    }

    /**
     * Requires exactly the same runtime class. Both the uuid and the angle must then match, with
     * null matching only null.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        RotateTransformStructDataObject thatObj = (RotateTransformStructDataObject) obj;
        if((this.uuid == null && thatObj.getUuid() != null)
          || (this.uuid != null && thatObj.getUuid() == null)
          || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) {
            return false;
        }
        if((this.rotationAngle == null && thatObj.getRotationAngle() != null)
          || (this.rotationAngle != null && thatObj.getRotationAngle() == null)
          || (this.rotationAngle != null && !this.rotationAngle.equals(thatObj.getRotationAngle()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds uuid, then rotationAngle, as hash = 31 * hash + fieldHash with 0 for null. With
        // uuid null and an angle of 90: 7 * 31 + 0 = 217, then 217 * 31 + 90 = 6817, because an
        // Integer hashes to its own value.
        int _hash = 7;
        int delta = 0;

        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.rotationAngle == null) ? 0 : this.rotationAngle.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("uuid:").append(this.uuid).append(";");
        sb.append("rotationAngle:").append(this.rotationAngle).append(";");
        return sb.toString();
    }

}
