/*
 * Wraps an ApiConsumerDataObject and serves its fields through the ApiConsumer interface by
 * forwarding every getter and setter to it. The bean keeps no field values of its own, so writes
 * go straight into the wrapped object and reads come straight out of it. When the wrapped
 * reference is null, getters log a warning and return null, and setters log a warning and drop the
 * value. In that case toString, hashCode and equals fall back to an empty string, zero and a
 * null-aware comparison.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.ApiConsumer;
import com.gallaren.ws.data.ApiConsumerDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ApiConsumerBean extends BeanBase implements ApiConsumer
{
    private static final Logger log = Logger.getLogger(ApiConsumerBean.class.getName());

    // Embedded data object.
    private ApiConsumerDataObject dobj = null;

    // Ctors.
    public ApiConsumerBean()
    {
        // Starts with a fresh data object, so every accessor takes its delegating branch instead
        // of the null-warning branch.
        this(new ApiConsumerDataObject());
    }
    public ApiConsumerBean(String guid)
    {
        // The guid goes to the data object's own constructor rather than through setGuid, so the
        // info message that setGuid writes is not logged for it.
        this(new ApiConsumerDataObject(guid));
    }
    public ApiConsumerBean(ApiConsumerDataObject dobj)
    {
        // Stores the caller's reference, not a copy, so the setters on this bean change the
        // caller's object. A null argument is accepted and leaves every getter returning null with
        // a warning.
        this.dobj = dobj;
    }

    // Returns the entire data object (bean).
    @Override
    public ApiConsumerDataObject getDataObject()
    {
        // Every accessor below calls this on each use rather than reading the field directly.
        return this.dobj;
    }


    @Override
    public String getGuid()
    {
        // A null data object yields null instead of a NullPointerException, so only the log tells
        // a missing data object apart from a field that was never set.
        if(this.getDataObject() != null) {
            return this.getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }

    public void setGuid(String guid)
    {
        if(this.getDataObject() != null) {
            // The isLoggable guard skips building the message string when INFO is disabled; the
            // message carries the new guid value.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            this.getDataObject().setGuid(guid);
        } else {
            // With no data object the new value is discarded and only this warning records the
            // call.
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAeryId()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getAeryId();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }

    public void setAeryId(String aeryId)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setAeryId(aeryId);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }

    public void setName(String name)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getDescription()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }

    public void setDescription(String description)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAppKey()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getAppKey();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }

    public void setAppKey(String appKey)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setAppKey(appKey);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAppSecret()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getAppSecret();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }

    public void setAppSecret(String appSecret)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setAppSecret(appSecret);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }


    public ApiConsumerDataObject toDataObject()
    {
        // Returns the same wrapped instance as getDataObject, not a copy, so changes made to the
        // result show through this bean.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().toString();
        } else {
            // A missing data object prints as an empty string rather than "null".
            return "";
        }
    }
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a null data object keeps hashCode consistent with equals, where two beans
            // with null data objects compare equal.
            return 0;
        }
        return getDataObject().hashCode();
    }
    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false without touching the data
        // object.
        if(!(obj instanceof ApiConsumerBean)) {
            return false;
        }
        // Objects.equals treats two null data objects as equal and otherwise defers to the data
        // object's equals; two beans wrapping the same data object instance are always equal.
        return Objects.equals(getDataObject(), ((ApiConsumerBean) obj).getDataObject());
    }

}
