/*
 * Presents a GeoPointStructDataObject through the GeoPointStruct interface, with each accessor
 * forwarding to the one embedded object. That object is the only state, and it is shared by
 * reference with whoever supplied it or later fetches it. A null embedded object never causes an
 * exception here: reads log a warning and yield null, and writes log a warning and are ignored.
 * isEmpty, equals, hashCode and toString all defer to the data object when one is present.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.GeoPointStruct;
import com.gallaren.ws.data.GeoPointStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GeoPointStructBean implements GeoPointStruct
{
    private static final Logger log = Logger.getLogger(GeoPointStructBean.class.getName());

    // Embedded data object.
    private GeoPointStructDataObject dobj = null;


    /**
     * Supplies a fresh data object, so only the other constructor can leave the bean without one.
     */
    public GeoPointStructBean()
    {
        this(new GeoPointStructDataObject());
    }

    /**
     * The argument is stored as is; a null here is what turns on the warning paths in every
     * accessor.
     */
    public GeoPointStructBean(GeoPointStructDataObject dobj)
    {
        this.dobj = dobj;
    }
    
    /**
     * The same object is handed out here and by toDataObject, so callers can change the bean's
     * fields without going through its setters.
     */
    public GeoPointStructDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * Null comes back both for an unset uuid and for a missing data object.
     */
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
            return null;
        }
    }

    /**
     * No validation happens in the bean; with no data object the uuid is lost and only a warning
     * records it.
     */
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }


    public Double getLatitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
            return null;
        }
    }

    public void setLatitude(Double latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }


    public Double getLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
            return null;
        }
    }

    public void setLongitude(Double longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }


    public Double getAltitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getAltitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
            return null;
        }
    }

    public void setAltitude(Double altitude)
    {
        if(getDataObject() != null) {
            getDataObject().setAltitude(altitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }


    /**
     * A Boolean wrapper, so an unset flag reads as null rather than false.
     */
    public Boolean isSensorUsed()
    {
        if(getDataObject() != null) {
            return getDataObject().isSensorUsed();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
            return null;
        }
    }

    public void setSensorUsed(Boolean sensorUsed)
    {
        if(getDataObject() != null) {
            getDataObject().setSensorUsed(sensorUsed);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }



    /**
     * The fallback tests latitude, longitude, altitude and sensorUsed in order, but not uuid, and
     * stops testing at the first non-null value.
     */
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
            // On this path the data object is null, so every getter below also returns null and
            // logs; the result is always true, preceded by five warnings.
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty) {
                if(getLatitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getLongitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getAltitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(isSensorUsed() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            // True when no tested field was non-null.
            return !atLeastOneFieldNonEmpty;
        }
    }

    public GeoPointStructDataObject toDataObject()
    {
        return getDataObject();
    }
    @Override
    public String toString()
    {
        // Prints "" rather than "null" when there is no data object.
        return (getDataObject() != null) ? getDataObject().toString() : "";
    }

    @Override
    public int hashCode()
    {
        // Zero for the null case matches equals treating two null-backed beans as equal.
        return (getDataObject() == null) ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is also false for null, so equals(null) returns false.
        if(!(obj instanceof GeoPointStructBean)) {
            return false;
        }
        // Equality is fully delegated: equal data objects (or both null) make the beans equal,
        // whatever their identity.
        return Objects.equals(getDataObject(), ((GeoPointStructBean) obj).getDataObject());
    }

}
