/*
 * Wraps a KeyValuePairStructDataObject behind the KeyValuePairStruct interface, passing each uuid,
 * key, value and note read or write straight through to it. A null embedded object turns getters
 * into logged nulls and setters into logged no-ops instead of exceptions. isEmpty, equals,
 * hashCode and toString delegate to the embedded object, with fixed fallbacks when it is missing.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.KeyValuePairStruct;
import com.gallaren.ws.data.KeyValuePairStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class KeyValuePairStructBean implements KeyValuePairStruct
{
    private static final Logger log = Logger.getLogger(KeyValuePairStructBean.class.getName());

    /**
     * Held by reference without copying; getDataObject and toDataObject both hand out this same
     * object, so edits through either are seen by the bean.
     */
    private KeyValuePairStructDataObject dobj = null;
    
    public KeyValuePairStructBean()
    {
        this(new KeyValuePairStructDataObject());
    }
    /**
     * Passing null here is the only way to reach the null-guard branches, since the no-argument
     * constructor always supplies a data object.
     */
    public KeyValuePairStructBean(KeyValuePairStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public KeyValuePairStructDataObject getDataObject()
    {
        return dobj;
    }

    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }

    public String  getKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getKey();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
            return null;
        }
    }

    public void setKey(String key)
    {
        if(getDataObject() != null) {
            getDataObject().setKey(key);
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }

    public String getValue()
    {
        if(getDataObject() != null) {
            return getDataObject().getValue();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
            return null;
        }
    }

    public void setValue(String value)
    {
        if(getDataObject() != null) {
            getDataObject().setValue(value);
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }


    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
            // Reached only when there is no data object: each getter called below logs its own
            // warning and returns null, so no check sets the flag and the method returns true
            // after four warnings. The uuid is not among the fields checked.
            boolean atLeastOneFieldNonEmpty = false;
            // Testing the flag first skips the remaining getter calls once one non-null field has
            // been found.
            if(atLeastOneFieldNonEmpty == false  &&  getKey() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false  &&  getValue() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false  &&  getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            return !(atLeastOneFieldNonEmpty);
        }
    }
    

    public KeyValuePairStructDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // Empty string, not null, when there is no data object.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero matches equals, under which two beans without data objects are equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // A bare KeyValuePairStructDataObject never equals the bean, even with the same contents;
        // null fails this test too.
        if(!(obj instanceof KeyValuePairStructBean)) {
            return false;
        }
        // Objects.equals is true for two nulls or a shared reference, so beans wrapping the same
        // data object are always equal.
        return Objects.equals(getDataObject(), ((KeyValuePairStructBean) obj).getDataObject());
    }

}
