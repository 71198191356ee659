/*
 * Wraps a ServiceInfoDataObject and presents its guid, title, content, type, status and scheduled
 * time through the ServiceInfo interface, extending BeanBase. Each getter and setter passes the
 * call to the embedded data object after a null check. With no data object, getters log a warning
 * and return null, and setters log a warning and discard the value. The bean holds the data object
 * by reference, so writes through the bean and through the object returned by getDataObject or
 * toDataObject change the same state. Equality, hashing and the string form all come from the data
 * object.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.ServiceInfo;
import com.gallaren.ws.data.ServiceInfoDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ServiceInfoBean extends BeanBase implements ServiceInfo
{
    private static final Logger log = Logger.getLogger(ServiceInfoBean.class.getName());

    // Embedded data object.
    private ServiceInfoDataObject dobj = null;

    public ServiceInfoBean()
    {
        this(new ServiceInfoDataObject());
    }
    public ServiceInfoBean(String guid)
    {
        // Passes the guid straight to the data object's constructor, so any handling of a null or
        // blank guid is left to ServiceInfoDataObject.
        this(new ServiceInfoDataObject(guid));
    }
    public ServiceInfoBean(ServiceInfoDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Every other method reads the data object through this call rather than the field. A subclass
     * that overrides it would therefore change what all of them delegate to.
     */
    @Override
    public ServiceInfoDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the message string when INFO is disabled. Only
            // guid changes are logged this way, not changes to the other fields.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getTitle()
    {
        if(getDataObject() != null) {
            return getDataObject().getTitle();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getContent()
    {
        if(getDataObject() != null) {
            return getDataObject().getContent();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setContent(String content)
    {
        if(getDataObject() != null) {
            getDataObject().setContent(content);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getType()
    {
        if(getDataObject() != null) {
            return getDataObject().getType();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setType(String type)
    {
        if(getDataObject() != null) {
            getDataObject().setType(type);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    /**
     * The value is a boxed Long, so callers must handle null, which comes back at least whenever
     * the data object is missing.
     */
    @Override
    public Long getScheduledTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getScheduledTime();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setScheduledTime(Long scheduledTime)
    {
        if(getDataObject() != null) {
            getDataObject().setScheduledTime(scheduledTime);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }


    public ServiceInfoDataObject toDataObject()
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
        // The instanceof check also rejects null. The comparison ignores any BeanBase state and
        // looks only at the two embedded data objects, so two beans without data objects compare
        // equal.
        if(!(obj instanceof ServiceInfoBean)) {
            return false;
        }
        return Objects.equals(getDataObject(), ((ServiceInfoBean) obj).getDataObject());
    }

}
