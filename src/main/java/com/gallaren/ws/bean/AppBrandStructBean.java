/*
 * Wraps an AppBrandStructDataObject holding a brand, name and description, and serves them through
 * the AppBrandStruct interface by forwarding each getter and setter to it. The wrapped object is
 * the bean's only state, so writes land directly in it. A null wrapped reference makes getters log
 * a warning and return null, and makes setters log and drop the value.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.AppBrandStruct;
import com.gallaren.ws.data.AppBrandStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AppBrandStructBean implements AppBrandStruct
{
    private static final Logger log = Logger.getLogger(AppBrandStructBean.class.getName());

    // Embedded data object.
    private AppBrandStructDataObject dobj = null;

    // Ctors.
    public AppBrandStructBean()
    {
        // A fresh data object keeps the accessors on their delegating branch.
        this(new AppBrandStructDataObject());
    }
    public AppBrandStructBean(AppBrandStructDataObject dobj)
    {
        // Keeps the caller's reference as is; null is accepted and sends every accessor to its
        // warning branch.
        this.dobj = dobj;
    }

    // Returns the entire data object (bean).
    public AppBrandStructDataObject getDataObject()
    {
        return this.dobj;
    }


    @Override
    public String getBrand()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getBrand();
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
            return null;
        }
    }

    public void setBrand(String brand)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setBrand(brand);
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
            return null;
        }
    }

    public void setName(String name)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
        }
    }

    @Override
    public String getDescription()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
            return null;
        }
    }

    public void setDescription(String description)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(this.getDataObject() != null) {
            // With a data object present, emptiness is whatever the data object itself reports.
            return this.getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
            // A field counts as present when its getter returns non-null, and the checks stop at
            // the first one found.
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty) {
                // This branch runs only with a null data object, so getBrand, getName and
                // getDescription each log their own warning and return null. The flag therefore
                // stays false and the method returns true after four warnings.
                if(this.getBrand() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getName() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getDescription() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            return !atLeastOneFieldNonEmpty;
        }
    }



    public AppBrandStructDataObject toDataObject()
    {
        // Same instance as getDataObject, not a copy.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().toString();
        } else {
            return "";
        }
    }
    @Override
    public int hashCode()
    {
        // Zero for a null data object keeps hashCode consistent with equals, where two null data
        // objects compare equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof AppBrandStructBean)) {
            return false;
        }
        // Null-safe comparison of the wrapped objects; a null obj has already failed the
        // instanceof check.
        return Objects.equals(getDataObject(), ((AppBrandStructBean) obj).getDataObject());
    }

}
