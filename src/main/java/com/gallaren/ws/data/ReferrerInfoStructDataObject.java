/*
 * Holds the details of one incoming request (referer, user agent, language, hostname, IP address
 * and a note) as a value that JDO can store only inside an owning object, never on its own. Every
 * field is a nullable String that is loaded together with its owner. isEmpty, equals, hashCode and
 * toString walk the same six fields in the same order. A field added here therefore has to be
 * added to each of them to keep emptiness, equality and hashing in step.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.ReferrerInfoStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Request referrer details embedded in ImageTransformDataObject and WebPageDataObject, stored
 * in their referrerInfo* columns. It has no uuid.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class ReferrerInfoStructDataObject implements ReferrerInfoStruct, Serializable
{
    /**
     * Each field is in the default fetch group, so it is loaded with the owning object rather than
     * on first access. Any of the six may be null.
     */
    @Persistent(defaultFetchGroup="true")
    private String referer;
    @Persistent(defaultFetchGroup="true")
    private String userAgent;
    @Persistent(defaultFetchGroup="true")
    private String language;
    @Persistent(defaultFetchGroup="true")
    private String hostname;
    @Persistent(defaultFetchGroup="true")
    private String ipAddress;
    @Persistent(defaultFetchGroup="true")
    private String note;

    /**
     * JDO needs a no-argument constructor to build instances on load. This one leaves every field
     * null, so a fresh instance reports isEmpty as true.
     */
    public ReferrerInfoStructDataObject()
    {
        this(null, null, null, null, null, null);
    }
    /**
     * Stores the arguments exactly as given, with no trimming or validation; any of them may be
     * null.
     */
    public ReferrerInfoStructDataObject(String referer, String userAgent, String language, String hostname, String ipAddress, String note)
    {
        this.referer = referer;
        this.userAgent = userAgent;
        this.language = language;
        this.hostname = hostname;
        this.ipAddress = ipAddress;
        this.note = note;
    }

    public String getReferer()
    {
        return this.referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    public String getUserAgent()
    {
        return this.userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    public String getHostname()
    {
        return this.hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    public String getIpAddress()
    {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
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
     * Returns false at the first non-null field, so the result is true only when all six are null.
     * A blank but non-null string counts as set.
     */
    public boolean isEmpty()
    {
        if(this.referer != null) {
            return false;
        }
        if(this.userAgent != null) {
            return false;
        }
        if(this.language != null) {
            return false;
        }
        if(this.hostname != null) {
            return false;
        }
        if(this.ipAddress != null) {
            return false;
        }
        if(this.note != null) {
            return false;
        }
        return true;
    }

    /**
     * Two objects are equal only when they have exactly the same runtime class and every field
     * matches, with null matching only null. A subclass instance never equals a base instance,
     * even with identical values.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        ReferrerInfoStructDataObject thatObj = (ReferrerInfoStructDataObject) obj;
        // The three clauses reject null against non-null, non-null against null, and two different
        // non-null values. Together they form a null-safe equality test, and each remaining field
        // repeats the pattern.
        if((this.referer == null && thatObj.getReferer() != null)
          || (this.referer != null && thatObj.getReferer() == null)
          || (this.referer != null && !this.referer.equals(thatObj.getReferer()))) {
            return false;
        }
        if((this.userAgent == null && thatObj.getUserAgent() != null)
          || (this.userAgent != null && thatObj.getUserAgent() == null)
          || (this.userAgent != null && !this.userAgent.equals(thatObj.getUserAgent()))) {
            return false;
        }
        if((this.language == null && thatObj.getLanguage() != null)
          || (this.language != null && thatObj.getLanguage() == null)
          || (this.language != null && !this.language.equals(thatObj.getLanguage()))) {
            return false;
        }
        if((this.hostname == null && thatObj.getHostname() != null)
          || (this.hostname != null && thatObj.getHostname() == null)
          || (this.hostname != null && !this.hostname.equals(thatObj.getHostname()))) {
            return false;
        }
        if((this.ipAddress == null && thatObj.getIpAddress() != null)
          || (this.ipAddress != null && thatObj.getIpAddress() == null)
          || (this.ipAddress != null && !this.ipAddress.equals(thatObj.getIpAddress()))) {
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
        // Starts at 7 and folds each field as hash = 31 * hash + fieldHash, using 0 for null, in
        // the same order as equals. With every field null the result is 7 * 31^6 = 6212525767,
        // which wraps in int arithmetic to 1917558471.
        int _hash = 7;
        int delta = 0;

        delta = (this.referer == null) ? 0 : this.referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.userAgent == null) ? 0 : this.userAgent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.language == null) ? 0 : this.language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.hostname == null) ? 0 : this.hostname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.ipAddress == null) ? 0 : this.ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        // Null fields print as the word null, so an empty object gives
        // referer:null;userAgent:null;language:null;hostname:null;ipAddress:null;note:null;
        StringBuilder sb = new StringBuilder();
        sb.append("referer:").append(this.referer).append(";");
        sb.append("userAgent:").append(this.userAgent).append(";");
        sb.append("language:").append(this.language).append(";");
        sb.append("hostname:").append(this.hostname).append(";");
        sb.append("ipAddress:").append(this.ipAddress).append(";");
        sb.append("note:").append(this.note).append(";");
        return sb.toString();
    }

}
