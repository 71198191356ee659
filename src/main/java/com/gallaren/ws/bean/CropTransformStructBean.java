/*
 * Wraps a CropTransformStructDataObject holding a uuid and four edge coordinates, leftX, topY,
 * rightX and bottomY, and serves them through the CropTransformStruct interface by forwarding each
 * accessor to it. The coordinates are boxed Double values, so null can mark an unset edge. They
 * pass through unchanged, with no range check and no check that left precedes right or top
 * precedes bottom. A null wrapped object makes getters warn and return null and makes setters warn
 * and drop the value.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.CropTransformStruct;
import com.gallaren.ws.data.CropTransformStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CropTransformStructBean implements CropTransformStruct
{
    private static final Logger log = Logger.getLogger(CropTransformStructBean.class.getName());

    // Embedded data object.
    private CropTransformStructDataObject dobj = null;

    // Ctors.
    public CropTransformStructBean()
    {
        // A fresh data object keeps the accessors on their delegating branch.
        this(new CropTransformStructDataObject());
    }
    public CropTransformStructBean(CropTransformStructDataObject dobj)
    {
        // Keeps the caller's reference, not a copy, so coordinate setters here change the caller's
        // object; null is accepted.
        this.dobj = dobj;
    }

    // Returns the entire data object (bean).
    public CropTransformStructDataObject getDataObject()
    {
        return this.dobj;
    }


    @Override
    public String getUuid()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded CropTransformStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded CropTransformStructDataObject is null!");
        }
    }

    @Override
    public Double getLeftX()
    {
        if(this.getDataObject() != null) {
            // Returns the boxed value as is, so unboxing a null result into a primitive double
            // throws a NullPointerException.
            return this.getDataObject().getLeftX();
        } else {
            log.log(Level.WARNING, "Embedded CropTransformStructDataObject is null!");
            return null;
        }
    }

    public void setLeftX(Double leftX)
    {
        if(this.getDataObject() != null) {
            // A null leftX is stored as given, which is how an edge goes back to unset.
            this.getDataObject().setLeftX(leftX);
        } else {
            log.log(Level.WARNING, "Embedded CropTransformStructDataObject is null!");
        }
    }

    @Override
    public Double getTopY()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getTopY();
        } else {
            log.log(Level.WARNING, "Embedded CropTransformStructDataObject is null!");
            return null;
        }
    }

    public void setTopY(Double topY)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setTopY(topY);
        } else {
            log.log(Level.WARNING, "Embedded CropTransformStructDataObject is null!");
        }
    }

    @Override
    public Double getRightX()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getRightX();
        } else {
            log.log(Level.WARNING, "Embedded CropTransformStructDataObject is null!");
            return null;
        }
    }

    public void setRightX(Double rightX)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setRightX(rightX);
        } else {
            log.log(Level.WARNING, "Embedded CropTransformStructDataObject is null!");
        }
    }

    @Override
    public Double getBottomY()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getBottomY();
        } else {
            log.log(Level.WARNING, "Embedded CropTransformStructDataObject is null!");
            return null;
        }
    }

    public void setBottomY(Double bottomY)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setBottomY(bottomY);
        } else {
            log.log(Level.WARNING, "Embedded CropTransformStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(this.getDataObject() != null) {
            // With a data object present, its own isEmpty decides.
            return this.getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded CropTransformStructDataObject is null!");
            // Only the four coordinates are checked, not uuid, and the first non-null one ends the
            // search.
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty) {
                // This branch runs only with a null data object, so each coordinate getter logs
                // one more warning and returns null. All four are then null, so the method logs
                // five warnings in total and returns true.
                if(this.getLeftX() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getTopY() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getRightX() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getBottomY() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            return !atLeastOneFieldNonEmpty;
        }
    }



    public CropTransformStructDataObject toDataObject()
    {
        // Returns the wrapped instance itself rather than a copy.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().toString();
        } else {
            // A missing data object prints as an empty string.
            return "";
        }
    }
    @Override
    public int hashCode()
    {
        // Zero for a null data object keeps hashCode consistent with equals.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }
    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false.
        if(!(obj instanceof CropTransformStructBean)) {
            return false;
        }
        // Two beans are equal when their data objects are both null or equal by the data object's
        // equals, which includes sharing one instance.
        return Objects.equals(getDataObject(), ((CropTransformStructBean) obj).getDataObject());
    }

}
