/*
 * Holds the parameters of one resize step (target width and height, whether stretching is allowed,
 * and X and Y crop offsets) plus a uuid, as a value JDO can store only inside an owning object.
 * Every field is boxed and may be null, meaning unset. equals and hashCode compare the uuid
 * together with the five parameters, while isEmpty looks only at the parameters. Two instances can
 * therefore both be empty yet unequal when their uuids differ.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.ResizeTransformStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Resize spec embedded in ImageTransformDataObject, stored in its resizeTransform* columns.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class ResizeTransformStructDataObject implements ResizeTransformStruct, Serializable
{
    /**
     * Identifies this spec but is not part of its content: isEmpty ignores it, while equals and
     * hashCode include it.
     */
    @Persistent(defaultFetchGroup="true")
    private String uuid;
    @Persistent(defaultFetchGroup="true")
    private Integer targetWidth;
    @Persistent(defaultFetchGroup="true")
    private Integer targetHeight;
    @Persistent(defaultFetchGroup="true")
    private Boolean stretchAllowed;
    @Persistent(defaultFetchGroup="true")
    private Double cropOffsetX;
    @Persistent(defaultFetchGroup="true")
    private Double cropOffsetY;

    /**
     * All fields start null, so the object is empty, and its hashCode works out to 1917558471
     * (seven folded by 31 six times, wrapped to int).
     */
    public ResizeTransformStructDataObject()
    {
        this(null, null, null, null, null, null);
    }
    /**
     * Copies the arguments as given. No check is made that sizes are positive or that offsets lie
     * in any range.
     */
    public ResizeTransformStructDataObject(String uuid, Integer targetWidth, Integer targetHeight, Boolean stretchAllowed, Double cropOffsetX, Double cropOffsetY)
    {
        this.uuid = uuid;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.stretchAllowed = stretchAllowed;
        this.cropOffsetX = cropOffsetX;
        this.cropOffsetY = cropOffsetY;
    }

    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public Integer getTargetWidth()
    {
        return this.targetWidth;
    }
    public void setTargetWidth(Integer targetWidth)
    {
        this.targetWidth = targetWidth;
    }

    public Integer getTargetHeight()
    {
        return this.targetHeight;
    }
    public void setTargetHeight(Integer targetHeight)
    {
        this.targetHeight = targetHeight;
    }

    /**
     * Returns the boxed value, which is null when unset. A caller that unboxes it to boolean gets
     * a NullPointerException in that case.
     */
    public Boolean isStretchAllowed()
    {
        return this.stretchAllowed;
    }
    public void setStretchAllowed(Boolean stretchAllowed)
    {
        this.stretchAllowed = stretchAllowed;
    }

    public Double getCropOffsetX()
    {
        return this.cropOffsetX;
    }
    public void setCropOffsetX(Double cropOffsetX)
    {
        this.cropOffsetX = cropOffsetX;
    }

    public Double getCropOffsetY()
    {
        return this.cropOffsetY;
    }
    public void setCropOffsetY(Double cropOffsetY)
    {
        this.cropOffsetY = cropOffsetY;
    }

    /**
     * Only null counts as unset here, so a stretchAllowed of FALSE or a targetWidth of 0 still
     * makes the spec non-empty.
     */
    public boolean isEmpty()
    {
        // The uuid does not count.
        if(this.targetWidth != null) {
            return false;
        }
        if(this.targetHeight != null) {
            return false;
        }
        if(this.stretchAllowed != null) {
            return false;
        }
        if(this.cropOffsetX != null) {
            return false;
        }
        if(this.cropOffsetY != null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        ResizeTransformStructDataObject thatObj = (ResizeTransformStructDataObject) obj;
        if((this.uuid == null && thatObj.getUuid() != null)
          || (this.uuid != null && thatObj.getUuid() == null)
          || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) {
            return false;
        }
        if((this.targetWidth == null && thatObj.getTargetWidth() != null)
          || (this.targetWidth != null && thatObj.getTargetWidth() == null)
          || (this.targetWidth != null && !this.targetWidth.equals(thatObj.getTargetWidth()))) {
            return false;
        }
        if((this.targetHeight == null && thatObj.getTargetHeight() != null)
          || (this.targetHeight != null && thatObj.getTargetHeight() == null)
          || (this.targetHeight != null && !this.targetHeight.equals(thatObj.getTargetHeight()))) {
            return false;
        }
        if((this.stretchAllowed == null && thatObj.isStretchAllowed() != null)
          || (this.stretchAllowed != null && thatObj.isStretchAllowed() == null)
          || (this.stretchAllowed != null && !this.stretchAllowed.equals(thatObj.isStretchAllowed()))) {
            return false;
        }
        // Double.equals compares bit patterns, unlike the == operator. NaN therefore equals NaN
        // here, while 0.0 and -0.0 are unequal.
        if((this.cropOffsetX == null && thatObj.getCropOffsetX() != null)
          || (this.cropOffsetX != null && thatObj.getCropOffsetX() == null)
          || (this.cropOffsetX != null && !this.cropOffsetX.equals(thatObj.getCropOffsetX()))) {
            return false;
        }
        if((this.cropOffsetY == null && thatObj.getCropOffsetY() != null)
          || (this.cropOffsetY != null && thatObj.getCropOffsetY() == null)
          || (this.cropOffsetY != null && !this.cropOffsetY.equals(thatObj.getCropOffsetY()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds fields in the same order as equals, as hash = 31 * hash + fieldHash with 0 for
        // null. Example with only targetWidth set to 100: 7 * 31 + 0 = 217, then 217 * 31 + 100 =
        // 6827, then four more multiplications by 31 with 0 added, wrapping on int overflow.
        int _hash = 7;
        int delta = 0;

        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.targetWidth == null) ? 0 : this.targetWidth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.targetHeight == null) ? 0 : this.targetHeight.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.stretchAllowed == null) ? 0 : this.stretchAllowed.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.cropOffsetX == null) ? 0 : this.cropOffsetX.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.cropOffsetY == null) ? 0 : this.cropOffsetY.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        // Writes each field as name:value; in declaration order, printing null for unset values,
        // for example uuid:null;targetWidth:100;targetHeight:null;...
        StringBuilder sb = new StringBuilder();
        sb.append("uuid:").append(this.uuid).append(";");
        sb.append("targetWidth:").append(this.targetWidth).append(";");
        sb.append("targetHeight:").append(this.targetHeight).append(";");
        sb.append("stretchAllowed:").append(this.stretchAllowed).append(";");
        sb.append("cropOffsetX:").append(this.cropOffsetX).append(";");
        sb.append("cropOffsetY:").append(this.cropOffsetY).append(";");
        return sb.toString();
    }

}
