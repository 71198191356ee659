/*
 * A JDO value object that is stored only embedded in its owner and can be detached, carrying a
 * single uuid string that loads with the default fetch group. Equality, hashing and the text form
 * are all computed from that uuid alone, while isEmpty ignores it.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.TransformSpecStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded transform spec wrapped by TransformSpecStructBean. It holds only the uuid.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class TransformSpecStructDataObject implements TransformSpecStruct, Serializable
{
    @Persistent(defaultFetchGroup="true")
    private String uuid;

    public TransformSpecStructDataObject()
    {
    }

    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public boolean isEmpty()
    {
        // The uuid does not count, and there is no other field.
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

        TransformSpecStructDataObject thatObj = (TransformSpecStructDataObject) obj;
        // Two null uuids count as equal, while a null on one side only, or differing text, makes
        // the objects unequal.
        if((this.uuid == null && thatObj.getUuid() != null)
          || (this.uuid != null && thatObj.getUuid() == null)
          || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;

        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        // With a null uuid the result is 31 * 7 + 0 = 217.
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // A null uuid prints as uuid:null;
        sb.append("uuid:").append(this.uuid).append(";");
        return sb.toString();
    }

}
