/*
 * Holds three optional strings, brand, name and description, stored embedded in an owning record.
 * isEmpty, equals, hashCode and toString all read the same three fields, so a new field has to be
 * added to each of them.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.AppBrandStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded brand record wrapped by AppBrandStructBean. It has no uuid.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class AppBrandStructDataObject implements AppBrandStruct, Serializable
{
    /**
     * defaultFetchGroup makes each field load together with the owning record.
     */
    @Persistent(defaultFetchGroup="true")
    private String brand;
    @Persistent(defaultFetchGroup="true")
    private String name;
    @Persistent(defaultFetchGroup="true")
    private String description;

    /**
     * JDO builds instances through this no-arg constructor; every field starts null, so a new
     * struct is empty.
     */
    public AppBrandStructDataObject()
    {
    }

    public String getBrand()
    {
        return this.brand;
    }
    public void setBrand(String brand)
    {
        this.brand = brand;
    }

    public String getName()
    {
        return this.name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return this.description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Empty only when all three fields are null; an empty string counts as set.
     */
    public boolean isEmpty()
    {
        if(this.brand != null) {
            return false;
        }
        if(this.name != null) {
            return false;
        }
        if(this.description != null) {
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
        // Only the exact same class matches, so a subclass instance never equals this one.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        AppBrandStructDataObject thatObj = (AppBrandStructDataObject) obj;
        // Each check fails when one side is null and the other is not, or when both are set but
        // differ; two nulls match.
        if((this.brand == null && thatObj.getBrand() != null)
          || (this.brand != null && thatObj.getBrand() == null)
          || (this.brand != null && !this.brand.equals(thatObj.getBrand()))) {
            return false;
        }
        if((this.name == null && thatObj.getName() != null)
          || (this.name != null && thatObj.getName() == null)
          || (this.name != null && !this.name.equals(thatObj.getName()))) {
            return false;
        }
        if((this.description == null && thatObj.getDescription() != null)
          || (this.description != null && thatObj.getDescription() == null)
          || (this.description != null && !this.description.equals(thatObj.getDescription()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeded with 7 and folded with 31 over the fields equals compares, nulls counting 0, so
        // equal objects hash alike; all three null give 7*31*31*31 = 208537.
        int _hash = 7;
        int delta = 0;

        delta = (this.brand == null) ? 0 : this.brand.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.description == null) ? 0 : this.description.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        // Gives brand:x;name:y;description:z; with values appended as they are and a null printed
        // as null.
        StringBuilder sb = new StringBuilder();
        sb.append("brand:").append(this.brand).append(";");
        sb.append("name:").append(this.name).append(";");
        sb.append("description:").append(this.description).append(";");
        return sb.toString();
    }

}
