/*
 * Carries a geographic fix as a JDO class that is stored only embedded in an owner and can be
 * detached: position as latitude, longitude and altitude, plus heading, speed, a sensorUsed flag,
 * accuracy and altitudeAccuracy kept as Strings, a note and a uuid. All ten fields start null and
 * are set one by one through setters. isEmpty ignores the uuid, but equals, hashCode and toString
 * cover all ten fields in the same order. No value is range-checked, so a latitude of 200 is
 * stored as given.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.GeoCoordinateStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded geo coordinate wrapped by GeoCoordinateStructBean.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class GeoCoordinateStructDataObject implements GeoCoordinateStruct, Serializable
{
    /**
     * Every field is in the default fetch group, so JDO loads it with the owner instead of lazily.
     */
    @Persistent(defaultFetchGroup="true")
    private String uuid;
    @Persistent(defaultFetchGroup="true")
    private Double latitude;
    @Persistent(defaultFetchGroup="true")
    private Double longitude;
    @Persistent(defaultFetchGroup="true")
    private Double altitude;
    /**
     * Boxed Boolean so that a missing value can stay null, separate from false.
     */
    @Persistent(defaultFetchGroup="true")
    private Boolean sensorUsed;
    /**
     * Both accuracy fields are free Strings, not numbers; equals compares them character by
     * character, so "5" and "5.0" are different.
     */
    @Persistent(defaultFetchGroup="true")
    private String accuracy;
    @Persistent(defaultFetchGroup="true")
    private String altitudeAccuracy;
    @Persistent(defaultFetchGroup="true")
    private Double heading;
    @Persistent(defaultFetchGroup="true")
    private Double speed;
    @Persistent(defaultFetchGroup="true")
    private String note;

    /**
     * Empty body: JDO needs a no-argument constructor, and Java already leaves every object field
     * null.
     */
    public GeoCoordinateStructDataObject()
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

    public Double getLatitude()
    {
        return this.latitude;
    }
    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    public Double getLongitude()
    {
        return this.longitude;
    }
    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    public Double getAltitude()
    {
        return this.altitude;
    }
    public void setAltitude(Double altitude)
    {
        this.altitude = altitude;
    }

    /**
     * Returns the boxed value, which may be null; assigning it to a primitive boolean then throws
     * NullPointerException.
     */
    public Boolean isSensorUsed()
    {
        return this.sensorUsed;
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        this.sensorUsed = sensorUsed;
    }

    public String getAccuracy()
    {
        return this.accuracy;
    }
    public void setAccuracy(String accuracy)
    {
        this.accuracy = accuracy;
    }

    public String getAltitudeAccuracy()
    {
        return this.altitudeAccuracy;
    }
    public void setAltitudeAccuracy(String altitudeAccuracy)
    {
        this.altitudeAccuracy = altitudeAccuracy;
    }

    public Double getHeading()
    {
        return this.heading;
    }
    public void setHeading(Double heading)
    {
        this.heading = heading;
    }

    public Double getSpeed()
    {
        return this.speed;
    }
    public void setSpeed(Double speed)
    {
        this.speed = speed;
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
     * Returns false at the first non-null field among the nine it checks. An instance holding only
     * a uuid is empty, yet it is not equal to a fresh instance.
     */
    public boolean isEmpty()
    {
        // The uuid does not count.
        if(this.latitude != null) {
            return false;
        }
        if(this.longitude != null) {
            return false;
        }
        if(this.altitude != null) {
            return false;
        }
        if(this.sensorUsed != null) {
            return false;
        }
        if(this.accuracy != null) {
            return false;
        }
        if(this.altitudeAccuracy != null) {
            return false;
        }
        if(this.heading != null) {
            return false;
        }
        if(this.speed != null) {
            return false;
        }
        if(this.note != null) {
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
        // Exact class comparison keeps equals symmetric with subclasses, which never match.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        GeoCoordinateStructDataObject thatObj = (GeoCoordinateStructDataObject) obj;
        // Each block fails on a null against a non-null value or on two unequal non-null values;
        // two nulls pass. Doubles use Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
        if((this.uuid == null && thatObj.getUuid() != null)
          || (this.uuid != null && thatObj.getUuid() == null)
          || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) {
            return false;
        }
        if((this.latitude == null && thatObj.getLatitude() != null)
          || (this.latitude != null && thatObj.getLatitude() == null)
          || (this.latitude != null && !this.latitude.equals(thatObj.getLatitude()))) {
            return false;
        }
        if((this.longitude == null && thatObj.getLongitude() != null)
          || (this.longitude != null && thatObj.getLongitude() == null)
          || (this.longitude != null && !this.longitude.equals(thatObj.getLongitude()))) {
            return false;
        }
        if((this.altitude == null && thatObj.getAltitude() != null)
          || (this.altitude != null && thatObj.getAltitude() == null)
          || (this.altitude != null && !this.altitude.equals(thatObj.getAltitude()))) {
            return false;
        }
        // Boolean.equals compares values, so two distinct Boolean objects holding true match.
        if((this.sensorUsed == null && thatObj.isSensorUsed() != null)
          || (this.sensorUsed != null && thatObj.isSensorUsed() == null)
          || (this.sensorUsed != null && !this.sensorUsed.equals(thatObj.isSensorUsed()))) {
            return false;
        }
        if((this.accuracy == null && thatObj.getAccuracy() != null)
          || (this.accuracy != null && thatObj.getAccuracy() == null)
          || (this.accuracy != null && !this.accuracy.equals(thatObj.getAccuracy()))) {
            return false;
        }
        if((this.altitudeAccuracy == null && thatObj.getAltitudeAccuracy() != null)
          || (this.altitudeAccuracy != null && thatObj.getAltitudeAccuracy() == null)
          || (this.altitudeAccuracy != null && !this.altitudeAccuracy.equals(thatObj.getAltitudeAccuracy()))) {
            return false;
        }
        if((this.heading == null && thatObj.getHeading() != null)
          || (this.heading != null && thatObj.getHeading() == null)
          || (this.heading != null && !this.heading.equals(thatObj.getHeading()))) {
            return false;
        }
        if((this.speed == null && thatObj.getSpeed() != null)
          || (this.speed != null && thatObj.getSpeed() == null)
          || (this.speed != null && !this.speed.equals(thatObj.getSpeed()))) {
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
        // Hashes the same ten fields that equals compares, so equal objects get equal hashes; null
        // adds 0. Ten rounds of multiplying by 31 overflow int even with all fields null, and the
        // value wraps silently.
        int _hash = 7;
        int delta = 0;

        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude == null) ? 0 : this.latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude == null) ? 0 : this.longitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.altitude == null) ? 0 : this.altitude.hashCode();
        _hash = 31 * _hash + delta;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a null flag and a set flag
        // always hash differently in this step.
        delta = (this.sensorUsed == null) ? 0 : this.sensorUsed.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.accuracy == null) ? 0 : this.accuracy.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.altitudeAccuracy == null) ? 0 : this.altitudeAccuracy.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.heading == null) ? 0 : this.heading.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.speed == null) ? 0 : this.speed.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        // Emits name:value; pairs in field order with null printed as null, e.g.
        // uuid:null;latitude:48.2;longitude:16.4;altitude:null;... and so on to note.
        StringBuilder sb = new StringBuilder();
        sb.append("uuid:").append(this.uuid).append(";");
        sb.append("latitude:").append(this.latitude).append(";");
        sb.append("longitude:").append(this.longitude).append(";");
        sb.append("altitude:").append(this.altitude).append(";");
        sb.append("sensorUsed:").append(this.sensorUsed).append(";");
        sb.append("accuracy:").append(this.accuracy).append(";");
        sb.append("altitudeAccuracy:").append(this.altitudeAccuracy).append(";");
        sb.append("heading:").append(this.heading).append(";");
        sb.append("speed:").append(this.speed).append(";");
        sb.append("note:").append(this.note).append(";");
        return sb.toString();
    }

}
