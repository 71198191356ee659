/*
 * Wraps a StreetAddressStructDataObject and exposes its uuid and ten address fields through the
 * StreetAddressStruct interface, so reads and writes on the bean land on the wrapped object. The
 * no-arg constructor supplies a fresh data object, while the other constructor adopts the caller's
 * object and shares it from then on. Every accessor fetches the object through getDataObject() on
 * each call rather than reading the field, so an override of that method redirects all of them at
 * once. isEmpty, toString, hashCode and equals defer to the data object when it is present and
 * fall back to fixed results when it is absent.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.StreetAddressStruct;
import com.gallaren.ws.data.StreetAddressStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean view over a StreetAddressStructDataObject. Each getter and setter forwards to the embedded
 * object. When that object is null, getters return null and setters are ignored, each logging a
 * warning. No exception is thrown.
 */
public class StreetAddressStructBean implements StreetAddressStruct
{
    /**
     * One logger for the class; every null-data-object warning below goes to it at WARNING level.
     */
    private static final Logger log = Logger.getLogger(StreetAddressStructBean.class.getName());

    // Embedded data object.
    private StreetAddressStructDataObject dobj = null;

    public StreetAddressStructBean()
    {
        // Chains to the one-argument constructor with a new instance, so a bean built this way
        // starts with a non-null data object.
        this(new StreetAddressStructDataObject());
    }
    /**
     * The reference is stored as given, without a copy or null check. Later changes to the passed
     * object are visible through this bean, and the reverse.
     */
    public StreetAddressStructBean(StreetAddressStructDataObject dobj)
    {
        // This is the only assignment to the field in this class; no setter replaces the data
        // object later.
        this.dobj = dobj;
    }

    public StreetAddressStructDataObject getDataObject()
    {
        // Hands out the live reference, so changes made through it bypass the bean's null checks
        // and logging.
        return this.dobj;
    }

    @Override
    public String getUuid()
    {
        // The null check runs on every call because the constructor accepts null. A null result
        // cannot by itself tell an unset field from a missing data object; only the logged warning
        // separates the two cases.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            // The value is passed through unchanged, null included; any validation or
            // normalisation is left to the data object.
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    /**
     * The street, city, county, postal code, state, province, country, country name and note
     * accessors below all follow the same pattern as the uuid pair.
     */
    @Override
    public String getStreet1()
    {
        if(getDataObject() != null) {
            return getDataObject().getStreet1();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setStreet1(String street1)
    {
        if(getDataObject() != null) {
            getDataObject().setStreet1(street1);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    @Override
    public String getStreet2()
    {
        if(getDataObject() != null) {
            return getDataObject().getStreet2();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setStreet2(String street2)
    {
        if(getDataObject() != null) {
            getDataObject().setStreet2(street2);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    @Override
    public String getCity()
    {
        if(getDataObject() != null) {
            return getDataObject().getCity();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setCity(String city)
    {
        if(getDataObject() != null) {
            getDataObject().setCity(city);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    @Override
    public String getCounty()
    {
        if(getDataObject() != null) {
            return getDataObject().getCounty();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setCounty(String county)
    {
        if(getDataObject() != null) {
            getDataObject().setCounty(county);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    @Override
    public String getPostalCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setPostalCode(String postalCode)
    {
        if(getDataObject() != null) {
            getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    @Override
    public String getState()
    {
        if(getDataObject() != null) {
            return getDataObject().getState();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setState(String state)
    {
        if(getDataObject() != null) {
            getDataObject().setState(state);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    @Override
    public String getProvince()
    {
        if(getDataObject() != null) {
            return getDataObject().getProvince();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setProvince(String province)
    {
        if(getDataObject() != null) {
            getDataObject().setProvince(province);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    @Override
    public String getCountry()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountry();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setCountry(String country)
    {
        if(getDataObject() != null) {
            getDataObject().setCountry(country);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    @Override
    public String getCountryName()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountryName();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setCountryName(String countryName)
    {
        if(getDataObject() != null) {
            // This bean keeps country and countryName as separate fields and never derives one
            // from the other; setting one leaves the other as it was.
            getDataObject().setCountryName(countryName);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            // When a data object exists, the bean's own field checks below are skipped entirely
            // and the data object's isEmpty decides, whatever rules it applies.
            return getDataObject().isEmpty();
        } else {
            // Fallback used only when there is no data object. Every getter below then returns
            // null, so the result is always true. Each getter call logs its own warning: eleven
            // warnings in all, this one plus ten. The uuid is not among the checked fields.
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            boolean atLeastOneFieldNonEmpty = false;
            // Each check runs only while nothing non-empty has been found. The first non-null
            // field ends further getter calls. A field added to this struct needs its own check in
            // this chain.
            if(! atLeastOneFieldNonEmpty) {
                // Traced with no data object: getStreet1 returns null, the flag stays false, so
                // the next check runs too, and so on through getNote, giving true at the end.
                if(getStreet1() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getStreet2() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getCity() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getCounty() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getPostalCode() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getState() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getProvince() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getCountry() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getCountryName() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getNote() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            // Empty means none of the ten address fields is non-null.
            return ! atLeastOneFieldNonEmpty;
        }
    }


    /**
     * Returns the embedded instance itself, not a copy.
     */
    public StreetAddressStructDataObject toDataObject()
    {
        // Callers that modify the returned object change this bean as well.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            // The text comes entirely from the data object's toString, so two beans wrapping equal
            // data objects print alike.
            return getDataObject().toString();
        } else {
            // A missing data object prints as an empty string, not "null".
            return "";
        }
    }
    @Override
    public int hashCode()
    {
        // All beans lacking a data object share hash code 0. Otherwise the hash is exactly that of
        // the data object.
        if(getDataObject() == null) {
            return 0;
        } else {
            // Delegating here keeps hashCode consistent with equals below, which also compares
            // only the data objects.
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        // instanceof also rejects null, so equals(null) is false; a subclass instance passes the
        // check and is compared by data object alone.
        if(!(obj instanceof StreetAddressStructBean)) {
            return false;
        }
        // Objects.equals makes two beans with null data objects equal, matching their shared hash
        // of 0. With non-null objects the data object's equals decides, so two beans wrapping the
        // same instance are always equal.
        return Objects.equals(getDataObject(), ((StreetAddressStructBean) obj).getDataObject());
    }

}
