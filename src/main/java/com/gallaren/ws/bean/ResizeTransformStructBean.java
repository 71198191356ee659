/*
 * Exposes a uuid, target width and height, a stretch flag and two crop offsets through the
 * ResizeTransformStruct interface by delegating each getter and setter to one embedded
 * ResizeTransformStructDataObject. State lives in that data object, shared by reference with the
 * constructor's caller and with callers of toDataObject. If the data object is null, getters log a
 * warning and return null, and setters log and discard the value. isEmpty, toString, hashCode and
 * equals are all derived from the data object.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.ResizeTransformStruct;
import com.gallaren.ws.data.ResizeTransformStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ResizeTransformStructBean implements ResizeTransformStruct
{
    /**
     * Shared static logger that receives every warning about an absent data object.
     */
    private static final Logger log = Logger.getLogger(ResizeTransformStructBean.class.getName());

    // Bean composed of a data object.
    // This bean object serves as a wrapper around the underlying data object.
    private ResizeTransformStructDataObject dobj = null;

    /**
     * Starts with a fresh data object, so such a bean never enters the null branches.
     */
    public ResizeTransformStructBean()
    {
        this(new ResizeTransformStructDataObject());
    }
    /**
     * Stores the caller's instance by reference; null is accepted and, since no other code assigns
     * the field, keeps every accessor in its warning branch.
     */
    public ResizeTransformStructBean(ResizeTransformStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public ResizeTransformStructDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
        }        
    }

    /**
     * Boxed Integer: null means unset or no data object, and unboxing it to int throws
     * NullPointerException in either case.
     */
    @Override
    public Integer getTargetWidth()
    {
        if(getDataObject() != null) {
            return getDataObject().getTargetWidth();
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
            return null;
        }
    }

    /**
     * No range check here; zero or negative widths are forwarded unchanged.
     */
    public void setTargetWidth(Integer targetWidth)
    {
        if(getDataObject() != null) {
            getDataObject().setTargetWidth(targetWidth);
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
        }        
    }

    @Override
    public Integer getTargetHeight()
    {
        if(getDataObject() != null) {
            return getDataObject().getTargetHeight();
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
            return null;
        }
    }

    public void setTargetHeight(Integer targetHeight)
    {
        if(getDataObject() != null) {
            getDataObject().setTargetHeight(targetHeight);
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
        }        
    }

    /**
     * Returns Boolean, not boolean, so an unset flag comes back as null and testing it directly in
     * an if would throw.
     */
    @Override
    public Boolean isStretchAllowed()
    {
        if(getDataObject() != null) {
            return getDataObject().isStretchAllowed();
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
            return null;
        }
    }

    public void setStretchAllowed(Boolean stretchAllowed)
    {
        if(getDataObject() != null) {
            getDataObject().setStretchAllowed(stretchAllowed);
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
        }        
    }

    /**
     * The bean applies no clamping or range limit to the crop offsets.
     */
    @Override
    public Double getCropOffsetX()
    {
        if(getDataObject() != null) {
            return getDataObject().getCropOffsetX();
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
            return null;
        }
    }

    public void setCropOffsetX(Double cropOffsetX)
    {
        if(getDataObject() != null) {
            getDataObject().setCropOffsetX(cropOffsetX);
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
        }        
    }

    @Override
    public Double getCropOffsetY()
    {
        if(getDataObject() != null) {
            return getDataObject().getCropOffsetY();
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
            return null;
        }
    }

    public void setCropOffsetY(Double cropOffsetY)
    {
        if(getDataObject() != null) {
            getDataObject().setCropOffsetY(cropOffsetY);
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
        }        
    }

    /**
     * Delegates to the data object when present; the fallback below checks every field except the
     * uuid.
     */
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ResizeTransformStructDataObject is null!");
            // With no data object each of the five getters returns null and logs, so the flag
            // never becomes true and the method returns true after six warnings.
            boolean atLeastOneFieldNonEmpty = false;
            if(! atLeastOneFieldNonEmpty && getTargetWidth() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getTargetHeight() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && isStretchAllowed() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getCropOffsetX() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getCropOffsetY() != null) atLeastOneFieldNonEmpty = true;
            return(atLeastOneFieldNonEmpty == false);
        }
    }


    /**
     * Returns the embedded instance itself, so changes made through it and through this bean's
     * setters are shared; it is null if the bean was built with null.
     */
    public ResizeTransformStructDataObject toDataObject()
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

    /**
     * Returning 0 for an absent data object matches equals, under which two such beans are equal.
     */
    @Override
    public int hashCode() 
    {
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    /**
     * Only ResizeTransformStructBean instances, subclasses included, compare equal, and then only
     * when Objects.equals holds for their data objects.
     */
    @Override
    public boolean equals(Object obj) 
    {
        if(!(obj instanceof ResizeTransformStructBean)) {
            return false;
        } else {
            return Objects.equals(getDataObject(), ((ResizeTransformStructBean) obj).getDataObject());
        }
    }

}
