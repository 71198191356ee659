/*
 * Wraps a RotateTransformStructDataObject and exposes its uuid and rotation angle through the
 * RotateTransformStruct interface by passing every read and write to that embedded object. Each
 * accessor first checks whether the data object is null. If it is, the accessor logs a warning and
 * returns null or does nothing, rather than throwing. The constructors store the given reference
 * as is, so setters change the same object the caller passed in, and toDataObject hands that same
 * reference back out.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.RotateTransformStruct;
import com.gallaren.ws.data.RotateTransformStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RotateTransformStructBean implements RotateTransformStruct
{
    private static final Logger log = Logger.getLogger(RotateTransformStructBean.class.getName());

    // Embedded data object.
    private RotateTransformStructDataObject dobj = null;

    public RotateTransformStructBean()
    {
        this(new RotateTransformStructDataObject());
    }
    public RotateTransformStructBean(RotateTransformStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public RotateTransformStructDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded RotateTransformStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded RotateTransformStructDataObject is null!");
        }
    }

    @Override
    public Integer getRotationAngle()
    {
        if(getDataObject() != null) {
            return getDataObject().getRotationAngle();
        } else {
            log.log(Level.WARNING, "Embedded RotateTransformStructDataObject is null!");
            return null;
        }
    }
    public void setRotationAngle(Integer rotationAngle)
    {
        if(getDataObject() != null) {
            getDataObject().setRotationAngle(rotationAngle);
        } else {
            log.log(Level.WARNING, "Embedded RotateTransformStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded RotateTransformStructDataObject is null!");
            boolean atLeastOneFieldNonEmpty = false;
            if(! atLeastOneFieldNonEmpty) {
                // This branch runs only when the data object is null, so getRotationAngle also
                // returns null here and logs a second warning. The flag stays false and the method
                // returns true.
                if(getRotationAngle() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            return ! atLeastOneFieldNonEmpty;
        }
    }


    public RotateTransformStructDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }
    @Override
    public int hashCode()
    {
        // A null data object hashes to 0. Through Objects.equals below, such a bean also equals
        // any other bean whose data object is null, so the two methods stay consistent.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof RotateTransformStructBean)) {
            return false;
        }
        return Objects.equals(getDataObject(), ((RotateTransformStructBean) obj).getDataObject());
    }

}
