/*
 * Wraps a GeoCoordinateStructDataObject so it can be used through the GeoCoordinateStruct
 * interface, and sends every getter and setter straight to that embedded object. The bean keeps no
 * field values of its own; the data object is its only state, so anyone else holding the same
 * object sees every write. When the embedded object is null, getters log a warning and return
 * null, and setters log a warning and drop the value instead of throwing. Equality, hashing and
 * the string form all come from the embedded object.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.GeoCoordinateStruct;
import com.gallaren.ws.data.GeoCoordinateStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GeoCoordinateStructBean implements GeoCoordinateStruct
{
    /**
     * One logger for all instances; each call that meets a null data object writes one WARNING
     * through it.
     */
    private static final Logger log = Logger.getLogger(GeoCoordinateStructBean.class.getName());

    // Embedded data object.
    private GeoCoordinateStructDataObject dobj = null;


    /**
     * Builds a new data object, so a bean made this way always has a non-null embedded object;
     * dobj is assigned only in the constructors.
     */
    public GeoCoordinateStructBean()
    {
        this(new GeoCoordinateStructDataObject());
    }

    /**
     * Keeps the given object by reference, without copying; null is accepted and sends every
     * accessor down its log-and-return-null or log-and-ignore path.
     */
    public GeoCoordinateStructBean(GeoCoordinateStructDataObject dobj)
    {
        this.dobj = dobj;
    }
    
    /**
     * Returns the embedded object itself, not a copy, so edits made through it and through the
     * bean's setters change the same fields; every other method reads the object through this
     * getter.
     */
    public GeoCoordinateStructDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * Every getter follows this pattern, so a null result can mean either an unset field or a
     * missing data object; callers cannot tell the two apart from the return value.
     */
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }

    /**
     * Every setter passes the value through unchanged, with no range or null checks here; on a
     * null data object the value is lost after the warning and the caller gets no exception.
     */
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }


    public Double getLatitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }

    public void setLatitude(Double latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }


    public Double getLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }

    public void setLongitude(Double longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }


    public Double getAltitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getAltitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }

    public void setAltitude(Double altitude)
    {
        if(getDataObject() != null) {
            getDataObject().setAltitude(altitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }


    /**
     * Returns a Boolean rather than a boolean, so "not set" (null) stays distinct from false.
     */
    public Boolean isSensorUsed()
    {
        if(getDataObject() != null) {
            return getDataObject().isSensorUsed();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }

    public void setSensorUsed(Boolean sensorUsed)
    {
        if(getDataObject() != null) {
            getDataObject().setSensorUsed(sensorUsed);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }


    /**
     * Accuracy values are carried as Strings and passed through without any parsing in this class.
     */
    public String getAccuracy()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccuracy();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }

    public void setAccuracy(String accuracy)
    {
        if(getDataObject() != null) {
            getDataObject().setAccuracy(accuracy);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }


    public String getAltitudeAccuracy()
    {
        if(getDataObject() != null) {
            return getDataObject().getAltitudeAccuracy();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }

    public void setAltitudeAccuracy(String altitudeAccuracy)
    {
        if(getDataObject() != null) {
            getDataObject().setAltitudeAccuracy(altitudeAccuracy);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }


    public Double getHeading()
    {
        if(getDataObject() != null) {
            return getDataObject().getHeading();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }

    public void setHeading(Double heading)
    {
        if(getDataObject() != null) {
            getDataObject().setHeading(heading);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }


    public Double getSpeed()
    {
        if(getDataObject() != null) {
            return getDataObject().getSpeed();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }

    public void setSpeed(Double speed)
    {
        if(getDataObject() != null) {
            getDataObject().setSpeed(speed);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }


    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }



    /**
     * With a data object present, the answer is whatever that object's isEmpty reports. The
     * fallback checks nine fields in turn (uuid is not among them) and skips the remaining checks
     * once one is non-null.
     */
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            // Each getter called below sees the same null data object, so each returns null and
            // logs its own warning; this branch therefore always ends with true after ten warnings
            // (one here plus nine from the getters).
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
            if(!atLeastOneFieldNonEmpty) {
                if(getAccuracy() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getAltitudeAccuracy() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getHeading() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getSpeed() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getNote() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            // Empty means that none of the checked fields was found non-null.
            return !atLeastOneFieldNonEmpty;
        }
    }

    /**
     * Returns the same reference as getDataObject; nothing is converted or copied.
     */
    public GeoCoordinateStructDataObject toDataObject()
    {
        return getDataObject();
    }
    @Override
    public String toString()
    {
        // A missing data object prints as the empty string rather than "null".
        return (getDataObject() != null) ? getDataObject().toString() : "";
    }

    @Override
    public int hashCode()
    {
        // Returning 0 for a missing data object keeps hashCode consistent with equals, where two
        // beans that both wrap null compare equal.
        return (getDataObject() == null) ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if(!(obj instanceof GeoCoordinateStructBean)) {
            return false;
        }
        // Objects.equals is true when both embedded objects are null and otherwise defers to the
        // data object's equals, so two distinct beans that wrap equal data objects are equal.
        return Objects.equals(getDataObject(), ((GeoCoordinateStructBean) obj).getDataObject());
    }

}
