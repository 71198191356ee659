/*
 * Wraps a TransformSpecStructDataObject and exposes its uuid through the TransformSpecStruct
 * interface by passing reads and writes to that embedded object. A null data object is accepted
 * everywhere. Accessors log a warning and return null or skip the write, toString gives an empty
 * string and hashCode gives 0.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.TransformSpecStruct;
import com.gallaren.ws.data.TransformSpecStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TransformSpecStructBean implements TransformSpecStruct
{
    private static final Logger log = Logger.getLogger(TransformSpecStructBean.class.getName());

    // Embedded data object.
    private TransformSpecStructDataObject dobj = null;

    public TransformSpecStructBean()
    {
        this(new TransformSpecStructDataObject());
    }
    public TransformSpecStructBean(TransformSpecStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Returns the live embedded object, not a copy, so changes made through it show up in this
     * bean.
     */
    public TransformSpecStructDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded TransformSpecStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded TransformSpecStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded TransformSpecStructDataObject is null!");
            // With no data object there is nothing to hold a value, so the struct counts as empty.
            return true;
        }
    }


    public TransformSpecStructDataObject toDataObject()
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
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        // Only another TransformSpecStructBean can match, and only by comparing embedded data
        // objects. A different TransformSpecStruct implementation holding the same uuid is
        // therefore never equal.
        if(!(obj instanceof TransformSpecStructBean)) {
            return false;
        }
        return Objects.equals(getDataObject(), ((TransformSpecStructBean) obj).getDataObject());
    }

}
