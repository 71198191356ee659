/*
 * Carries a bare geographic point, latitude, longitude and altitude with a sensorUsed flag and a
 * uuid, as a JDO class stored only embedded in an owner and detachable from it. All fields are
 * nullable and start null. isEmpty skips the uuid while equals, hashCode and toString include it,
 * all walking the fields in one order. No coordinate range is enforced.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.GeoPointStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded geo point wrapped by GeoPointStructBean.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class GeoPointStructDataObject implements GeoPointStruct, Serializable
{
    /**
     * Every field is in the default fetch group, so it loads with the owner.
     */
    @Persistent(defaultFetchGroup="true")
    private String uuid;
    @Persistent(defaultFetchGroup="true")
    private Double latitude;
    @Persistent(defaultFetchGroup="true")
    private Double longitude;
    @Persistent(defaultFetchGroup="true")
    private Double altitude;
    @Persistent(defaultFetchGroup="true")
    private Boolean sensorUsed;

    /**
     * Empty body: JDO needs a no-argument constructor, and Java already leaves every field null.
     */
    public GeoPointStructDataObject()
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
     * Returns the boxed value; null means unknown and throws NullPointerException if unboxed.
     */
    public Boolean isSensorUsed()
    {
        return this.sensorUsed;
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        this.sensorUsed = sensorUsed;
    }

    /**
     * Returns false at the first non-null field, so a point with only a uuid counts as empty.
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
        return true;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Exact class match means a subclass instance never equals this class.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        GeoPointStructDataObject thatObj = (GeoPointStructDataObject) obj;
        // Two nulls match; null against a value, or unequal values, fail. Double.equals treats NaN
        // as equal to itself and 0.0 as unequal to -0.0.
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
        if((this.sensorUsed == null && thatObj.isSensorUsed() != null)
          || (this.sensorUsed != null && thatObj.isSensorUsed() == null)
          || (this.sensorUsed != null && !this.sensorUsed.equals(thatObj.isSensorUsed()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Uses the fields equals uses, null as 0. All null gives 7 times 31 to the fifth,
        // 200404057.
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
        delta = (this.sensorUsed == null) ? 0 : this.sensorUsed.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        // Writes name:value; in field order, e.g.
        // uuid:null;latitude:1.5;longitude:null;altitude:null;sensorUsed:true;.
        StringBuilder sb = new StringBuilder();
        sb.append("uuid:").append(this.uuid).append(";");
        sb.append("latitude:").append(this.latitude).append(";");
        sb.append("longitude:").append(this.longitude).append(";");
        sb.append("altitude:").append(this.altitude).append(";");
        sb.append("sensorUsed:").append(this.sensorUsed).append(";");
        return sb.toString();
    }

}
