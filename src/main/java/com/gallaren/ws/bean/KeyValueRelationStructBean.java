/*
 * Wraps a KeyValueRelationStructDataObject behind the KeyValueRelationStruct interface, passing
 * each uuid, key, value, note and relation read or write straight through to it. A null embedded
 * object turns getters into logged nulls and setters into logged no-ops instead of exceptions.
 * isEmpty, equals, hashCode and toString delegate to the embedded object, with fixed fallbacks
 * when it is missing.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.KeyValueRelationStruct;
import com.gallaren.ws.data.KeyValueRelationStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class KeyValueRelationStructBean implements KeyValueRelationStruct
{
    private static final Logger log = Logger.getLogger(KeyValueRelationStructBean.class.getName());

    /**
     * Held by reference without copying; getDataObject and toDataObject both hand out this same
     * object, so edits through either are seen by the bean.
     */
    private KeyValueRelationStructDataObject dobj = null;
    
    public KeyValueRelationStructBean()
    {
        this(new KeyValueRelationStructDataObject());
    }
    /**
     * Passing null here is the only way to reach the null-guard branches, since the no-argument
     * constructor always supplies a data object.
     */
    public KeyValueRelationStructBean(KeyValueRelationStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public KeyValueRelationStructDataObject getDataObject()
    {
        return dobj;
    }

    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    public String  getKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getKey();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            return null;
        }
    }

    public void setKey(String key)
    {
        if(getDataObject() != null) {
            getDataObject().setKey(key);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    public String getValue()
    {
        if(getDataObject() != null) {
            return getDataObject().getValue();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            return null;
        }
    }

    public void setValue(String value)
    {
        if(getDataObject() != null) {
            getDataObject().setValue(value);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    public String getRelation()
    {
        if(getDataObject() != null) {
            return getDataObject().getRelation();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            return null;
        }
    }

    public void setRelation(String relation)
    {
        if(getDataObject() != null) {
            getDataObject().setRelation(relation);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }


    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            // Reached only when there is no data object: each of the four getters called below
            // logs its own warning and returns null, so no check sets the flag and the method
            // returns true after five warnings. The uuid is not among the fields checked, while
            // relation is.
            boolean atLeastOneFieldNonEmpty = false;
            // Testing the flag first skips the remaining getter calls once one non-null field has
            // been found; the order key, value, note, relation only decides how many getters run.
            if(atLeastOneFieldNonEmpty == false  &&  getKey() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false  &&  getValue() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false  &&  getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false  &&  getRelation() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            return !(atLeastOneFieldNonEmpty);
        }
    }
    

    public KeyValueRelationStructDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // Empty string, not null, when there is no data object, so callers always get a usable
            // string.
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
        // A bare KeyValueRelationStructDataObject never equals the bean, even with the same
        // contents, and null fails this test too; a KeyValuePairStructBean never matches either.
        if(!(obj instanceof KeyValueRelationStructBean)) {
            return false;
        }
        // Objects.equals is true for two nulls or a shared reference before it consults the data
        // object's own equals, so beans wrapping the same data object are always equal.
        return Objects.equals(getDataObject(), ((KeyValueRelationStructBean) obj).getDataObject());
    }

}
