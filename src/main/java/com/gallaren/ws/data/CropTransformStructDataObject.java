/*
 * Holds a crop rectangle as four nullable Double edges plus a uuid, as a JDO class that is stored
 * only embedded inside an owning object and can be detached and used after its persistence manager
 * closes. The no-argument constructor leaves every field null. isEmpty looks at the four edges
 * only, while equals, hashCode and toString also take in the uuid. No ordering or range is
 * checked, so leftX may exceed rightX or an edge may be negative.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.CropTransformStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Crop spec embedded in ImageTransformDataObject, stored in its cropTransform* columns.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class CropTransformStructDataObject implements CropTransformStruct, Serializable
{
    /**
     * Every field is in the default fetch group, so JDO loads it together with the owner rather
     * than on first access.
     */
    @Persistent(defaultFetchGroup="true")
    private String uuid;
    @Persistent(defaultFetchGroup="true")
    private Double leftX;
    @Persistent(defaultFetchGroup="true")
    private Double topY;
    @Persistent(defaultFetchGroup="true")
    private Double rightX;
    @Persistent(defaultFetchGroup="true")
    private Double bottomY;

    public CropTransformStructDataObject()
    {
        // JDO needs a no-argument constructor to create instances when loading; delegating keeps
        // field assignment in one place.
        this(null, null, null, null, null);
    }
    public CropTransformStructDataObject(String uuid, Double leftX, Double topY, Double rightX, Double bottomY)
    {
        this.uuid = uuid;
        this.leftX = leftX;
        this.topY = topY;
        this.rightX = rightX;
        this.bottomY = bottomY;
    }

    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public Double getLeftX()
    {
        return this.leftX;
    }
    public void setLeftX(Double leftX)
    {
        this.leftX = leftX;
    }

    public Double getTopY()
    {
        return this.topY;
    }
    public void setTopY(Double topY)
    {
        this.topY = topY;
    }

    public Double getRightX()
    {
        return this.rightX;
    }
    public void setRightX(Double rightX)
    {
        this.rightX = rightX;
    }

    public Double getBottomY()
    {
        return this.bottomY;
    }
    public void setBottomY(Double bottomY)
    {
        this.bottomY = bottomY;
    }

    /**
     * Returns false at the first non-null edge. A fresh instance is empty, and so is one holding
     * only a uuid. Two such instances with different uuids are still unequal under equals.
     */
    public boolean isEmpty()
    {
        // The uuid does not count.
        if(this.leftX != null) {
            return false;
        }
        if(this.topY != null) {
            return false;
        }
        if(this.rightX != null) {
            return false;
        }
        if(this.bottomY != null) {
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
        // Comparing exact classes rather than using instanceof keeps equals symmetric: a subclass
        // instance never equals a plain one.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        CropTransformStructDataObject thatObj = (CropTransformStructDataObject) obj;
        // Each block rejects one null against one non-null value, then two different non-null
        // values; two nulls match. Double.equals compares bit patterns, so 0.0 and -0.0 differ
        // while NaN matches NaN.
        if((this.uuid == null && thatObj.getUuid() != null)
          || (this.uuid != null && thatObj.getUuid() == null)
          || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) {
            return false;
        }
        if((this.leftX == null && thatObj.getLeftX() != null)
          || (this.leftX != null && thatObj.getLeftX() == null)
          || (this.leftX != null && !this.leftX.equals(thatObj.getLeftX()))) {
            return false;
        }
        if((this.topY == null && thatObj.getTopY() != null)
          || (this.topY != null && thatObj.getTopY() == null)
          || (this.topY != null && !this.topY.equals(thatObj.getTopY()))) {
            return false;
        }
        if((this.rightX == null && thatObj.getRightX() != null)
          || (this.rightX != null && thatObj.getRightX() == null)
          || (this.rightX != null && !this.rightX.equals(thatObj.getRightX()))) {
            return false;
        }
        if((this.bottomY == null && thatObj.getBottomY() != null)
          || (this.bottomY != null && thatObj.getBottomY() == null)
          || (this.bottomY != null && !this.bottomY.equals(thatObj.getBottomY()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the same five fields that equals compares, with null counting as 0, so equal
        // objects hash alike. With every field null the result is 7 times 31 to the fifth power,
        // 200404057.
        int _hash = 7;
        int delta = 0;

        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.leftX == null) ? 0 : this.leftX.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.topY == null) ? 0 : this.topY.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.rightX == null) ? 0 : this.rightX.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.bottomY == null) ? 0 : this.bottomY.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        // Writes name:value; for each field in declaration order and prints null as null, e.g.
        // uuid:null;leftX:0.1;topY:null;rightX:null;bottomY:null;.
        StringBuilder sb = new StringBuilder();
        sb.append("uuid:").append(this.uuid).append(";");
        sb.append("leftX:").append(this.leftX).append(";");
        sb.append("topY:").append(this.topY).append(";");
        sb.append("rightX:").append(this.rightX).append(";");
        sb.append("bottomY:").append(this.bottomY).append(";");
        return sb.toString();
    }

}
