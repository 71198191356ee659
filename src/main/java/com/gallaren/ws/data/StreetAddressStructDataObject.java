/*
 * Holds a postal address (two street lines, city, county, postal code, state, province, country,
 * country name and a note) plus a uuid, as a value JDO can store only inside an owning object. All
 * eleven fields are nullable Strings loaded with the owner. The only constructor leaves every
 * field null, so values arrive through the setters. isEmpty considers the ten address fields,
 * while equals, hashCode and toString cover all eleven in declaration order, so a new field has to
 * be added to each of these methods.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.StreetAddressStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded street address wrapped by StreetAddressStructBean.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class StreetAddressStructDataObject implements StreetAddressStruct, Serializable
{
    /**
     * isEmpty ignores this field, but equals compares it and hashCode folds it in. An otherwise
     * identical address with another uuid is therefore unequal.
     */
    @Persistent(defaultFetchGroup="true")
    private String uuid;
    @Persistent(defaultFetchGroup="true")
    private String street1;
    @Persistent(defaultFetchGroup="true")
    private String street2;
    @Persistent(defaultFetchGroup="true")
    private String city;
    @Persistent(defaultFetchGroup="true")
    private String county;
    @Persistent(defaultFetchGroup="true")
    private String postalCode;
    @Persistent(defaultFetchGroup="true")
    private String state;
    @Persistent(defaultFetchGroup="true")
    private String province;
    @Persistent(defaultFetchGroup="true")
    private String country;
    @Persistent(defaultFetchGroup="true")
    private String countryName;
    @Persistent(defaultFetchGroup="true")
    private String note;

    /**
     * JDO needs a no-argument constructor to create instances when loading the owning object. This
     * one sets nothing, so every field starts null and isEmpty returns true.
     */
    public StreetAddressStructDataObject()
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

    public String getStreet1()
    {
        return this.street1;
    }
    public void setStreet1(String street1)
    {
        this.street1 = street1;
    }

    public String getStreet2()
    {
        return this.street2;
    }
    public void setStreet2(String street2)
    {
        this.street2 = street2;
    }

    public String getCity()
    {
        return this.city;
    }
    public void setCity(String city)
    {
        this.city = city;
    }

    public String getCounty()
    {
        return this.county;
    }
    public void setCounty(String county)
    {
        this.county = county;
    }

    public String getPostalCode()
    {
        return this.postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    /**
     * state and province are stored independently; nothing in this class requires that only one of
     * them be set.
     */
    public String getState()
    {
        return this.state;
    }
    public void setState(String state)
    {
        this.state = state;
    }

    public String getProvince()
    {
        return this.province;
    }
    public void setProvince(String province)
    {
        this.province = province;
    }

    /**
     * country and countryName are kept as separate values and are never checked against each
     * other.
     */
    public String getCountry()
    {
        return this.country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }

    public String getCountryName()
    {
        return this.countryName;
    }
    public void setCountryName(String countryName)
    {
        this.countryName = countryName;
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
     * Returns false at the first non-null address field, and only null is tested, so a blank
     * string still counts as set. An address holding only a uuid is empty.
     */
    public boolean isEmpty()
    {
        // The uuid does not count.
        if(this.street1 != null) {
            return false;
        }
        if(this.street2 != null) {
            return false;
        }
        if(this.city != null) {
            return false;
        }
        if(this.county != null) {
            return false;
        }
        if(this.postalCode != null) {
            return false;
        }
        if(this.state != null) {
            return false;
        }
        if(this.province != null) {
            return false;
        }
        if(this.country != null) {
            return false;
        }
        if(this.countryName != null) {
            return false;
        }
        if(this.note != null) {
            return false;
        }
        return true;
    }

    /**
     * Equality needs exactly the same runtime class and all eleven fields to match, with null
     * matching only null. String.equals is case-sensitive, so city values differing only in letter
     * case are unequal.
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

        StreetAddressStructDataObject thatObj = (StreetAddressStructDataObject) obj;
        // Each three-clause test rejects null against non-null, non-null against null, and two
        // unequal strings. The remaining fields repeat the pattern in declaration order, returning
        // false at the first mismatch.
        if((this.uuid == null && thatObj.getUuid() != null)
          || (this.uuid != null && thatObj.getUuid() == null)
          || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) {
            return false;
        }
        if((this.street1 == null && thatObj.getStreet1() != null)
          || (this.street1 != null && thatObj.getStreet1() == null)
          || (this.street1 != null && !this.street1.equals(thatObj.getStreet1()))) {
            return false;
        }
        if((this.street2 == null && thatObj.getStreet2() != null)
          || (this.street2 != null && thatObj.getStreet2() == null)
          || (this.street2 != null && !this.street2.equals(thatObj.getStreet2()))) {
            return false;
        }
        if((this.city == null && thatObj.getCity() != null)
          || (this.city != null && thatObj.getCity() == null)
          || (this.city != null && !this.city.equals(thatObj.getCity()))) {
            return false;
        }
        if((this.county == null && thatObj.getCounty() != null)
          || (this.county != null && thatObj.getCounty() == null)
          || (this.county != null && !this.county.equals(thatObj.getCounty()))) {
            return false;
        }
        if((this.postalCode == null && thatObj.getPostalCode() != null)
          || (this.postalCode != null && thatObj.getPostalCode() == null)
          || (this.postalCode != null && !this.postalCode.equals(thatObj.getPostalCode()))) {
            return false;
        }
        if((this.state == null && thatObj.getState() != null)
          || (this.state != null && thatObj.getState() == null)
          || (this.state != null && !this.state.equals(thatObj.getState()))) {
            return false;
        }
        if((this.province == null && thatObj.getProvince() != null)
          || (this.province != null && thatObj.getProvince() == null)
          || (this.province != null && !this.province.equals(thatObj.getProvince()))) {
            return false;
        }
        if((this.country == null && thatObj.getCountry() != null)
          || (this.country != null && thatObj.getCountry() == null)
          || (this.country != null && !this.country.equals(thatObj.getCountry()))) {
            return false;
        }
        if((this.countryName == null && thatObj.getCountryName() != null)
          || (this.countryName != null && thatObj.getCountryName() == null)
          || (this.countryName != null && !this.countryName.equals(thatObj.getCountryName()))) {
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
        // Folds fields in the same order as equals, as hash = 31 * hash + fieldHash with 0 for
        // null, wrapping on int overflow. With every field null this is 7 * 31^11 reduced to int,
        // which is 903579033. Because the fold depends on position, swapping the values of street1
        // and street2 changes the hash.
        int _hash = 7;
        int delta = 0;

        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.street1 == null) ? 0 : this.street1.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.street2 == null) ? 0 : this.street2.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.city == null) ? 0 : this.city.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.county == null) ? 0 : this.county.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.postalCode == null) ? 0 : this.postalCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.state == null) ? 0 : this.state.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.province == null) ? 0 : this.province.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.country == null) ? 0 : this.country.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.countryName == null) ? 0 : this.countryName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        // Writes name:value; for each of the eleven fields in declaration order, printing null for
        // unset fields. Values are appended unchanged, so a value that itself contains a semicolon
        // appears as is.
        StringBuilder sb = new StringBuilder();
        sb.append("uuid:").append(this.uuid).append(";");
        sb.append("street1:").append(this.street1).append(";");
        sb.append("street2:").append(this.street2).append(";");
        sb.append("city:").append(this.city).append(";");
        sb.append("county:").append(this.county).append(";");
        sb.append("postalCode:").append(this.postalCode).append(";");
        sb.append("state:").append(this.state).append(";");
        sb.append("province:").append(this.province).append(";");
        sb.append("country:").append(this.country).append(";");
        sb.append("countryName:").append(this.countryName).append(";");
        sb.append("note:").append(this.note).append(";");
        return sb.toString();
    }

}
