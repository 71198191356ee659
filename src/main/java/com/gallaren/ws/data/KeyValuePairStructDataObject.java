/*
 * Holds one key/value entry as four nullable strings (uuid, key, value, note) that JDO stores only
 * inside an owning object. Every field is in the default fetch group, so it loads with that owner.
 * The accessors read and write the fields directly, with no validation. isEmpty, equals, hashCode
 * and toString all read the same fields, but isEmpty leaves out the uuid while the other three
 * include it. So two objects that both report empty can still be unequal when their uuids differ.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.KeyValuePairStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded key/value pair wrapped by KeyValuePairStructBean.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class KeyValuePairStructDataObject implements KeyValuePairStruct, Serializable
{
    /**
     * The default fetch group means each of these strings is loaded together with the owning
     * object rather than on first access.
     */
    @Persistent(defaultFetchGroup="true")
    private String uuid;
    @Persistent(defaultFetchGroup="true")
    private String key;
    @Persistent(defaultFetchGroup="true")
    private String value;
    @Persistent(defaultFetchGroup="true")
    private String note;

    public KeyValuePairStructDataObject()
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

    public String getKey()
    {
        return this.key;
    }
    public void setKey(String key)
    {
        this.key = key;
    }

    public String getValue()
    {
        return this.value;
    }
    public void setValue(String value)
    {
        this.value = value;
    }

    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    /**
     * Returns true only when key, value and note are all null; any non-null one, whatever its
     * content, makes the entry non-empty.
     */
    public boolean isEmpty()
    {
        // The uuid does not count.
        if(this.key != null) {
            return false;
        }
        if(this.value != null) {
            return false;
        }
        if(this.note != null) {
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
        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // instance of this class.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        KeyValuePairStructDataObject thatObj = (KeyValuePairStructDataObject) obj;
        // Each field test fails when exactly one side is null, or when both are non-null and
        // String.equals is false; two nulls pass, as does identical text.
        if((this.uuid == null && thatObj.getUuid() != null)
          || (this.uuid != null && thatObj.getUuid() == null)
          || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) {
            return false;
        }
        if((this.key == null && thatObj.getKey() != null)
          || (this.key != null && thatObj.getKey() == null)
          || (this.key != null && !this.key.equals(thatObj.getKey()))) {
            return false;
        }
        if((this.value == null && thatObj.getValue() != null)
          || (this.value != null && thatObj.getValue() == null)
          || (this.value != null && !this.value.equals(thatObj.getValue()))) {
            return false;
        }
        if((this.note == null && thatObj.getNote() != null)
          || (this.note != null && thatObj.getNote() == null)
          || (this.note != null && !this.note.equals(thatObj.getNote()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds each field in as 31 * hash + field hash from a seed of 7, with null adding 0, over
        // the same fields that equals uses; with all four null the result is 7 * 31^4 = 6464647.
        int _hash = 7;
        int delta = 0;

        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.key == null) ? 0 : this.key.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.value == null) ? 0 : this.value.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // A null field appends the text null, so a blank object prints
        // uuid:null;key:null;value:null;note:null; with a trailing semicolon.
        sb.append("uuid:").append(this.uuid).append(";");
        sb.append("key:").append(this.key).append(";");
        sb.append("value:").append(this.value).append(";");
        sb.append("note:").append(this.note).append(";");
        return sb.toString();
    }

}
