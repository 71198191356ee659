/*
 * Holds one key/value entry plus a relation string, as five nullable strings that JDO stores only
 * embedded in an owning object. The default fetch group loads them together with that owner. The
 * accessors touch the fields directly, with no checks. equals, hashCode and toString cover all
 * five fields including uuid, while isEmpty looks only at key, value, note and relation. So
 * emptiness and equality can disagree when only the uuids differ.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.KeyValueRelationStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded key/value pair with a relation string, wrapped by KeyValueRelationStructBean.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class KeyValueRelationStructDataObject implements KeyValueRelationStruct, Serializable
{
    @Persistent(defaultFetchGroup="true")
    private String uuid;
    @Persistent(defaultFetchGroup="true")
    private String key;
    @Persistent(defaultFetchGroup="true")
    private String value;
    @Persistent(defaultFetchGroup="true")
    private String note;
    /**
     * relation is stored as free text; nothing here checks it against key or value.
     */
    @Persistent(defaultFetchGroup="true")
    private String relation;

    public KeyValueRelationStructDataObject()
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

    public String getRelation()
    {
        return this.relation;
    }
    public void setRelation(String relation)
    {
        this.relation = relation;
    }

    /**
     * True only when key, value, note and relation are all null; setting just the relation is
     * enough to make the entry non-empty.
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
        if(this.relation != null) {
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
        // Exact class match is required, so a subclass instance is never equal to an instance of
        // this class even with the same field values.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        KeyValueRelationStructDataObject thatObj = (KeyValueRelationStructDataObject) obj;
        // Null-safe per field: it fails when exactly one side is null or when String.equals is
        // false; two nulls count as equal.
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
        // relation takes part in equality, so two entries with the same uuid, key, value and note
        // but different relations are unequal.
        if((this.relation == null && thatObj.getRelation() != null)
          || (this.relation != null && thatObj.getRelation() == null)
          || (this.relation != null && !this.relation.equals(thatObj.getRelation()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeded with 7 and folded as 31 * hash + field hash, null adding 0, over the same five
        // fields equals uses; all five null gives 7 * 31^5 = 200404057, which still fits in an
        // int.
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
        delta = (this.relation == null) ? 0 : this.relation.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Fields print in declaration order with a trailing semicolon, and a null appends the text
        // null, e.g. uuid:null;key:a;value:b;note:null;relation:null;.
        sb.append("uuid:").append(this.uuid).append(";");
        sb.append("key:").append(this.key).append(";");
        sb.append("value:").append(this.value).append(";");
        sb.append("note:").append(this.note).append(";");
        sb.append("relation:").append(this.relation).append(";");
        return sb.toString();
    }

}
