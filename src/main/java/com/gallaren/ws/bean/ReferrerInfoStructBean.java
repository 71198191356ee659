/*
 * Carries request-origin details (referer, user agent, language, hostname, IP address and a note)
 * behind the ReferrerInfoStruct interface by forwarding each accessor to one embedded
 * ReferrerInfoStructDataObject. Values live only in that data object, which is shared by reference
 * with whoever supplied it or later calls toDataObject. A null data object makes getters return
 * null and setters discard their argument, each with a logged warning. isEmpty, toString, hashCode
 * and equals also resolve through the data object.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.data.ReferrerInfoStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReferrerInfoStructBean implements ReferrerInfoStruct
{
    /**
     * Shared static logger; it is the only output of the branches taken when there is no data
     * object.
     */
    private static final Logger log = Logger.getLogger(ReferrerInfoStructBean.class.getName());

    // Bean composed of a data object.
    // This bean object serves as a wrapper around the underlying data object.
    private ReferrerInfoStructDataObject dobj = null;

    /**
     * Creates its own empty data object, so accessors on such a bean always reach a data object.
     */
    public ReferrerInfoStructBean()
    {
        this(new ReferrerInfoStructDataObject());
    }
    /**
     * Keeps the caller's instance, not a copy. Passing null leaves every accessor in its warning
     * branch for the bean's life, since nothing else assigns the field.
     */
    public ReferrerInfoStructBean(ReferrerInfoStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public ReferrerInfoStructDataObject getDataObject()
    {
        return this.dobj;
    }

    /**
     * A null return does not say whether the referer was unset or the data object was absent; only
     * the WARNING log separates the two.
     */
    @Override
    public String getReferer()
    {
        if(getDataObject() != null) {
            return getDataObject().getReferer();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    /**
     * The argument is forwarded as given, with no trimming or validation in this bean; with no
     * data object it is dropped.
     */
    public void setReferer(String referer)
    {
        if(getDataObject() != null) {
            getDataObject().setReferer(referer);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    @Override
    public String getUserAgent()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserAgent();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    public void setUserAgent(String userAgent)
    {
        if(getDataObject() != null) {
            getDataObject().setUserAgent(userAgent);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    @Override
    public String getLanguage()
    {
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    @Override
    public String getHostname()
    {
        if(getDataObject() != null) {
            return getDataObject().getHostname();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    public void setHostname(String hostname)
    {
        if(getDataObject() != null) {
            getDataObject().setHostname(hostname);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    @Override
    public String getIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    public void setIpAddress(String ipAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setIpAddress(ipAddress);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }        
    }

    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            // Without a data object every getter below also returns null and logs, so the flag
            // stays false and the result is true after seven warnings in total.
            boolean atLeastOneFieldNonEmpty = false;
            if(! atLeastOneFieldNonEmpty && getReferer() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getUserAgent() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getLanguage() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getHostname() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getIpAddress() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getNote() != null) atLeastOneFieldNonEmpty = true;
            return(atLeastOneFieldNonEmpty == false);
        }
    }


    /**
     * Returns the embedded instance itself, so later changes through this bean's setters show up
     * in the returned object and the reverse; it is null when the bean was built with null.
     */
    public ReferrerInfoStructDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * Empty string instead of an exception when there is no data object.
     */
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
     * Returning 0 for an absent data object keeps hashCode consistent with equals, which treats
     * two such beans as equal.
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
     * Only ReferrerInfoStructBean instances, subclasses included, can be equal; the comparison is
     * then on the wrapped data objects, with null against null counting as equal.
     */
    @Override
    public boolean equals(Object obj) 
    {
        if(!(obj instanceof ReferrerInfoStructBean)) {
            return false;
        } else {
            return Objects.equals(getDataObject(), ((ReferrerInfoStructBean) obj).getDataObject());
        }
    }

}
