/*
 * Eleven optional strings, a uuid plus ten contact fields, stored embedded in an owning record and
 * loaded with it. Every field has a plain getter and setter with no checks. isEmpty looks at every
 * field but the uuid, while equals, hashCode and toString cover all eleven, so a struct holding
 * only a uuid counts as empty yet differs from another empty struct with another uuid. A new field
 * has to be added to each of these four methods to keep them in line.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.ContactInfoStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded contact record wrapped by ContactInfoStructBean.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class ContactInfoStructDataObject implements ContactInfoStruct, Serializable
{
    /**
     * The uuid is stored like the other fields; nothing in this class fills it in, so it stays
     * null unless setUuid is called.
     */
    @Persistent(defaultFetchGroup="true")
    private String uuid;
    /**
     * Each contact field has defaultFetchGroup set, so it is read together with the owning record
     * rather than on first access.
     */
    @Persistent(defaultFetchGroup="true")
    private String streetAddress;
    @Persistent(defaultFetchGroup="true")
    private String locality;
    @Persistent(defaultFetchGroup="true")
    private String region;
    @Persistent(defaultFetchGroup="true")
    private String postalCode;
    @Persistent(defaultFetchGroup="true")
    private String countryName;
    @Persistent(defaultFetchGroup="true")
    private String emailAddress;
    @Persistent(defaultFetchGroup="true")
    private String phoneNumber;
    @Persistent(defaultFetchGroup="true")
    private String faxNumber;
    @Persistent(defaultFetchGroup="true")
    private String website;
    @Persistent(defaultFetchGroup="true")
    private String note;

    /**
     * JDO builds instances through this no-arg constructor; every field starts null, so a new
     * struct is empty.
     */
    public ContactInfoStructDataObject()
    {
    }

    /**
     * Getters and setters pass values through unchanged, with no trimming, so an empty string
     * stays distinct from null in every method below.
     */
    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public String getStreetAddress()
    {
        return this.streetAddress;
    }
    public void setStreetAddress(String streetAddress)
    {
        this.streetAddress = streetAddress;
    }

    public String getLocality()
    {
        return this.locality;
    }
    public void setLocality(String locality)
    {
        this.locality = locality;
    }

    public String getRegion()
    {
        return this.region;
    }
    public void setRegion(String region)
    {
        this.region = region;
    }

    public String getPostalCode()
    {
        return this.postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    public String getCountryName()
    {
        return this.countryName;
    }
    public void setCountryName(String countryName)
    {
        this.countryName = countryName;
    }

    public String getEmailAddress()
    {
        return this.emailAddress;
    }
    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }

    public String getPhoneNumber()
    {
        return this.phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public String getFaxNumber()
    {
        return this.faxNumber;
    }
    public void setFaxNumber(String faxNumber)
    {
        this.faxNumber = faxNumber;
    }

    public String getWebsite()
    {
        return this.website;
    }
    public void setWebsite(String website)
    {
        this.website = website;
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
     * Checks the ten contact fields in order and returns false at the first one that is not null;
     * an empty or blank string counts as set, so a struct whose postalCode is an empty string is
     * not empty.
     */
    public boolean isEmpty()
    {
        // The uuid does not count.
        if(this.streetAddress != null) {
            return false;
        }
        if(this.locality != null) {
            return false;
        }
        if(this.region != null) {
            return false;
        }
        if(this.postalCode != null) {
            return false;
        }
        if(this.countryName != null) {
            return false;
        }
        if(this.emailAddress != null) {
            return false;
        }
        if(this.phoneNumber != null) {
            return false;
        }
        if(this.faxNumber != null) {
            return false;
        }
        if(this.website != null) {
            return false;
        }
        if(this.note != null) {
            return false;
        }
        // Reached only when all ten contact fields are null, whatever the uuid holds.
        return true;
    }

    /**
     * Compares all eleven fields including the uuid, so two structs with the same contact data but
     * different uuids are not equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // getClass is compared rather than instanceof, so a subclass instance never equals an
        // instance of this class, and the cast below cannot fail.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        ContactInfoStructDataObject thatObj = (ContactInfoStructDataObject) obj;
        // Each field check fails when exactly one side is null, or when both are set and differ by
        // String.equals, which is case-sensitive; two nulls match.
        if((this.uuid == null && thatObj.getUuid() != null)
          || (this.uuid != null && thatObj.getUuid() == null)
          || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) {
            return false;
        }
        if((this.streetAddress == null && thatObj.getStreetAddress() != null)
          || (this.streetAddress != null && thatObj.getStreetAddress() == null)
          || (this.streetAddress != null && !this.streetAddress.equals(thatObj.getStreetAddress()))) {
            return false;
        }
        if((this.locality == null && thatObj.getLocality() != null)
          || (this.locality != null && thatObj.getLocality() == null)
          || (this.locality != null && !this.locality.equals(thatObj.getLocality()))) {
            return false;
        }
        if((this.region == null && thatObj.getRegion() != null)
          || (this.region != null && thatObj.getRegion() == null)
          || (this.region != null && !this.region.equals(thatObj.getRegion()))) {
            return false;
        }
        if((this.postalCode == null && thatObj.getPostalCode() != null)
          || (this.postalCode != null && thatObj.getPostalCode() == null)
          || (this.postalCode != null && !this.postalCode.equals(thatObj.getPostalCode()))) {
            return false;
        }
        if((this.countryName == null && thatObj.getCountryName() != null)
          || (this.countryName != null && thatObj.getCountryName() == null)
          || (this.countryName != null && !this.countryName.equals(thatObj.getCountryName()))) {
            return false;
        }
        if((this.emailAddress == null && thatObj.getEmailAddress() != null)
          || (this.emailAddress != null && thatObj.getEmailAddress() == null)
          || (this.emailAddress != null && !this.emailAddress.equals(thatObj.getEmailAddress()))) {
            return false;
        }
        if((this.phoneNumber == null && thatObj.getPhoneNumber() != null)
          || (this.phoneNumber != null && thatObj.getPhoneNumber() == null)
          || (this.phoneNumber != null && !this.phoneNumber.equals(thatObj.getPhoneNumber()))) {
            return false;
        }
        if((this.faxNumber == null && thatObj.getFaxNumber() != null)
          || (this.faxNumber != null && thatObj.getFaxNumber() == null)
          || (this.faxNumber != null && !this.faxNumber.equals(thatObj.getFaxNumber()))) {
            return false;
        }
        if((this.website == null && thatObj.getWebsite() != null)
          || (this.website != null && thatObj.getWebsite() == null)
          || (this.website != null && !this.website.equals(thatObj.getWebsite()))) {
            return false;
        }
        if((this.note == null && thatObj.getNote() != null)
          || (this.note != null && thatObj.getNote() == null)
          || (this.note != null && !this.note.equals(thatObj.getNote()))) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same eleven fields that equals compares, in the same order, so equal structs
     * always hash alike.
     */
    @Override
    public int hashCode()
    {
        // The running hash starts at 7; each field multiplies it by 31 and adds the field's hash,
        // or 0 for null, in int arithmetic that wraps on overflow.
        int _hash = 7;
        int delta = 0;

        // With a null uuid the first step gives 31 * 7 + 0 = 217; swapping values between two
        // fields usually changes the result, because each position is multiplied by 31 a different
        // number of times.
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.streetAddress == null) ? 0 : this.streetAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.locality == null) ? 0 : this.locality.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.region == null) ? 0 : this.region.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.postalCode == null) ? 0 : this.postalCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.countryName == null) ? 0 : this.countryName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.emailAddress == null) ? 0 : this.emailAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.faxNumber == null) ? 0 : this.faxNumber.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.website == null) ? 0 : this.website.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        // Lists all eleven fields as name:value; pairs with values appended as they are and a null
        // printed as null, for example uuid:null;streetAddress:Main St; and so on.
        StringBuilder sb = new StringBuilder();
        sb.append("uuid:").append(this.uuid).append(";");
        sb.append("streetAddress:").append(this.streetAddress).append(";");
        sb.append("locality:").append(this.locality).append(";");
        sb.append("region:").append(this.region).append(";");
        sb.append("postalCode:").append(this.postalCode).append(";");
        sb.append("countryName:").append(this.countryName).append(";");
        sb.append("emailAddress:").append(this.emailAddress).append(";");
        sb.append("phoneNumber:").append(this.phoneNumber).append(";");
        sb.append("faxNumber:").append(this.faxNumber).append(";");
        sb.append("website:").append(this.website).append(";");
        sb.append("note:").append(this.note).append(";");
        return sb.toString();
    }

}
