/*
 * Carries a password record as five nullable Strings, uuid, plainText, hashedText, salt and
 * algorithm, in a JDO class that is stored only embedded within an owner and can be detached.
 * Fields start null and are set through plain setters with no checks or conversion. isEmpty
 * ignores the uuid, while equals, hashCode and toString include every field in declaration order.
 * Nothing ties the fields together, so a record may hold a hashedText with no algorithm or salt.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.HashedPasswordStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded password record wrapped by HashedPasswordStructBean. Values are stored as set; no
 * hashing happens here.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class HashedPasswordStructDataObject implements HashedPasswordStruct, Serializable
{
    /**
     * Every field is in the default fetch group, so JDO loads it with the owner rather than on
     * demand.
     */
    @Persistent(defaultFetchGroup="true")
    private String uuid;
    @Persistent(defaultFetchGroup="true")
    private String plainText;
    @Persistent(defaultFetchGroup="true")
    private String hashedText;
    @Persistent(defaultFetchGroup="true")
    private String salt;
    @Persistent(defaultFetchGroup="true")
    private String algorithm;

    /**
     * Empty body: JDO needs a no-argument constructor, and all fields start null.
     */
    public HashedPasswordStructDataObject()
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

    public String getPlainText()
    {
        return this.plainText;
    }
    public void setPlainText(String plainText)
    {
        this.plainText = plainText;
    }

    public String getHashedText()
    {
        return this.hashedText;
    }
    public void setHashedText(String hashedText)
    {
        this.hashedText = hashedText;
    }

    public String getSalt()
    {
        return this.salt;
    }
    public void setSalt(String salt)
    {
        this.salt = salt;
    }

    public String getAlgorithm()
    {
        return this.algorithm;
    }
    public void setAlgorithm(String algorithm)
    {
        this.algorithm = algorithm;
    }

    /**
     * Returns false at the first non-null field; an empty String is non-null, so a salt of ""
     * makes the record non-empty.
     */
    public boolean isEmpty()
    {
        // The uuid does not count.
        if(this.plainText != null) {
            return false;
        }
        if(this.hashedText != null) {
            return false;
        }
        if(this.salt != null) {
            return false;
        }
        if(this.algorithm != null) {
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
        // Exact class comparison means subclass instances never match.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        HashedPasswordStructDataObject thatObj = (HashedPasswordStructDataObject) obj;
        // Each block passes two nulls and fails on null against a value or on unequal values.
        // String.equals is case-sensitive, so algorithm names differing only in case are unequal.
        if((this.uuid == null && thatObj.getUuid() != null)
          || (this.uuid != null && thatObj.getUuid() == null)
          || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) {
            return false;
        }
        if((this.plainText == null && thatObj.getPlainText() != null)
          || (this.plainText != null && thatObj.getPlainText() == null)
          || (this.plainText != null && !this.plainText.equals(thatObj.getPlainText()))) {
            return false;
        }
        if((this.hashedText == null && thatObj.getHashedText() != null)
          || (this.hashedText != null && thatObj.getHashedText() == null)
          || (this.hashedText != null && !this.hashedText.equals(thatObj.getHashedText()))) {
            return false;
        }
        if((this.salt == null && thatObj.getSalt() != null)
          || (this.salt != null && thatObj.getSalt() == null)
          || (this.salt != null && !this.salt.equals(thatObj.getSalt()))) {
            return false;
        }
        if((this.algorithm == null && thatObj.getAlgorithm() != null)
          || (this.algorithm != null && thatObj.getAlgorithm() == null)
          || (this.algorithm != null && !this.algorithm.equals(thatObj.getAlgorithm()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Combines the fields equals compares, null as 0, so equal records share a hash. With
        // every field null the result is 7 times 31 to the fifth, 200404057.
        int _hash = 7;
        int delta = 0;

        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.plainText == null) ? 0 : this.plainText.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.hashedText == null) ? 0 : this.hashedText.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.salt == null) ? 0 : this.salt.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.algorithm == null) ? 0 : this.algorithm.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        // Writes name:value; for all five fields in order, printing null as null, e.g.
        // uuid:null;plainText:null;hashedText:null;salt:null;algorithm:null; for a fresh instance.
        StringBuilder sb = new StringBuilder();
        sb.append("uuid:").append(this.uuid).append(";");
        sb.append("plainText:").append(this.plainText).append(";");
        sb.append("hashedText:").append(this.hashedText).append(";");
        sb.append("salt:").append(this.salt).append(";");
        sb.append("algorithm:").append(this.algorithm).append(";");
        return sb.toString();
    }

}
