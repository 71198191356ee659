/*
 * Wraps a ContactInfoStructDataObject holding a uuid plus postal, email, phone, fax, website and
 * note fields, and serves them through the ContactInfoStruct interface by forwarding every getter
 * and setter to it. The bean keeps no field values of its own; the wrapped object is its only
 * state and is shared with whoever passed it in. A null wrapped object never causes a throw here:
 * getters log a warning and return null, and setters log and drop the value. isEmpty, toString,
 * hashCode and equals each handle the null case in their own way.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.ContactInfoStruct;
import com.gallaren.ws.data.ContactInfoStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ContactInfoStructBean implements ContactInfoStruct
{
    private static final Logger log = Logger.getLogger(ContactInfoStructBean.class.getName());

    // Embedded data object.
    private ContactInfoStructDataObject dobj = null;

    // Ctors.
    public ContactInfoStructBean()
    {
        // Default construction supplies a new data object, so the accessors delegate rather than
        // warn.
        this(new ContactInfoStructDataObject());
    }
    public ContactInfoStructBean(ContactInfoStructDataObject dobj)
    {
        // Stores the given reference as is, so later setters here mutate that same object; a null
        // argument is allowed.
        this.dobj = dobj;
    }

    // Returns the entire data object (bean).
    public ContactInfoStructDataObject getDataObject()
    {
        // Each accessor reads the field through this method on every call rather than caching it.
        return this.dobj;
    }


    @Override
    public String getUuid()
    {
        if(this.getDataObject() != null) {
            // Every getter in this class follows the same pattern: it delegates when the data
            // object exists and otherwise warns and returns null.
            return this.getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(this.getDataObject() != null) {
            // Setters hand the value over unchanged, with no validation or trimming in this class.
            this.getDataObject().setUuid(uuid);
        } else {
            // Without a data object the value is lost; nothing is kept to apply later.
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getStreetAddress()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getStreetAddress();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setStreetAddress(String streetAddress)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setStreetAddress(streetAddress);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getLocality()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getLocality();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setLocality(String locality)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setLocality(locality);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getRegion()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getRegion();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setRegion(String region)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setRegion(region);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getPostalCode()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setPostalCode(String postalCode)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getCountryName()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getCountryName();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setCountryName(String countryName)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setCountryName(countryName);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getEmailAddress()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getEmailAddress();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setEmailAddress(String emailAddress)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setEmailAddress(emailAddress);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getPhoneNumber()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getPhoneNumber();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setPhoneNumber(String phoneNumber)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setPhoneNumber(phoneNumber);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getFaxNumber()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getFaxNumber();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setFaxNumber(String faxNumber)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setFaxNumber(faxNumber);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getWebsite()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getWebsite();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setWebsite(String website)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setWebsite(website);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(this.getDataObject() != null) {
            // When the data object exists, its own isEmpty decides and the checks below are not
            // consulted.
            return this.getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            // The struct counts as empty only if all ten checked getters return null. Each check
            // runs only while no non-null field has been found.
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty) {
                // The checks begin at streetAddress and do not include uuid.
                if(this.getStreetAddress() != null) {
                    // This branch runs only when the data object is null, so each getter called
                    // here logs its own warning and returns null. One call therefore logs eleven
                    // warnings (one above plus one per checked getter) and ends with the flag
                    // still false.
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getLocality() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getRegion() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getPostalCode() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getCountryName() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getEmailAddress() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getPhoneNumber() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getFaxNumber() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getWebsite() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getNote() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            // Inverts the flag: finding no non-null field means the struct is empty, so this
            // returns true.
            return !atLeastOneFieldNonEmpty;
        }
    }



    public ContactInfoStructDataObject toDataObject()
    {
        // Returns the wrapped instance itself, the same object that getDataObject gives.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().toString();
        } else {
            // An empty string for a missing data object means concatenating this bean never shows
            // "null".
            return "";
        }
    }
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a null data object matches equals, under which two beans with null data
            // objects are equal.
            return 0;
        }
        return getDataObject().hashCode();
    }
    @Override
    public boolean equals(Object obj)
    {
        // Rejects null and every other type, including other bean types with matching fields.
        if(!(obj instanceof ContactInfoStructBean)) {
            return false;
        }
        // Compares the wrapped objects with Objects.equals, so two null data objects count as
        // equal and otherwise the data object's equals decides.
        return Objects.equals(getDataObject(), ((ContactInfoStructBean) obj).getDataObject());
    }

}
