/*
 * Holds a password record (plain text, hashed text, salt and algorithm name, plus a uuid) by
 * sending each HashedPasswordStruct accessor to an embedded HashedPasswordStructDataObject. The
 * bean computes nothing: hashedText is stored as given and is never derived from plainText or salt
 * here. Whoever holds the data object shares its state with the bean. A null embedded object makes
 * getters log and return null and setters log and discard their value.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.HashedPasswordStruct;
import com.gallaren.ws.data.HashedPasswordStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HashedPasswordStructBean implements HashedPasswordStruct
{
    private static final Logger log = Logger.getLogger(HashedPasswordStructBean.class.getName());

    // Embedded data object.
    private HashedPasswordStructDataObject dobj = null;


    /**
     * Creates its own data object, so beans made this way never take the null-object warning
     * paths.
     */
    public HashedPasswordStructBean()
    {
        this(new HashedPasswordStructDataObject());
    }

    /**
     * Stores the reference without copying; a null argument is allowed and leaves every accessor
     * on its warning path.
     */
    public HashedPasswordStructBean(HashedPasswordStructDataObject dobj)
    {
        this.dobj = dobj;
    }
    
    /**
     * Exposes the live data object; changes made through it are visible through this bean's
     * getters.
     */
    public HashedPasswordStructDataObject getDataObject()
    {
        return this.dobj;
    }


    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            return null;
        }
    }

    /**
     * The uuid is forwarded as given; without a data object it is dropped and only a warning is
     * logged.
     */
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }


    /**
     * Returns the stored plain text as held by the data object; null means either unset or no data
     * object.
     */
    public String getPlainText()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlainText();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            return null;
        }
    }

    public void setPlainText(String plainText)
    {
        if(getDataObject() != null) {
            getDataObject().setPlainText(plainText);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }


    /**
     * The hashed text comes from whatever was last set; this class never computes or checks it
     * against the plain text or salt.
     */
    public String getHashedText()
    {
        if(getDataObject() != null) {
            return getDataObject().getHashedText();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            return null;
        }
    }

    public void setHashedText(String hashedText)
    {
        if(getDataObject() != null) {
            getDataObject().setHashedText(hashedText);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }


    public String getSalt()
    {
        if(getDataObject() != null) {
            return getDataObject().getSalt();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            return null;
        }
    }

    /**
     * The salt and the algorithm are stored as free-form Strings with no format check in the bean.
     */
    public void setSalt(String salt)
    {
        if(getDataObject() != null) {
            getDataObject().setSalt(salt);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }


    public String getAlgorithm()
    {
        if(getDataObject() != null) {
            return getDataObject().getAlgorithm();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            return null;
        }
    }

    public void setAlgorithm(String algorithm)
    {
        if(getDataObject() != null) {
            getDataObject().setAlgorithm(algorithm);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }



    /**
     * Defers to the data object when there is one. The fallback inspects plainText, hashedText,
     * salt and algorithm (not uuid) and stops at the first non-null value.
     */
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            // Since the data object is null here, every getter below also returns null and logs,
            // so this path always returns true after five warnings.
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty) {
                if(getPlainText() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getHashedText() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getSalt() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getAlgorithm() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            // Empty means none of the four inspected fields held a value.
            return !atLeastOneFieldNonEmpty;
        }
    }

    public HashedPasswordStructDataObject toDataObject()
    {
        return getDataObject();
    }
    @Override
    public String toString()
    {
        // Output comes entirely from the data object's toString; with none, the result is "".
        return (getDataObject() != null) ? getDataObject().toString() : "";
    }

    @Override
    public int hashCode()
    {
        // Hash 0 for the null case agrees with equals, which treats two null-backed beans as
        // equal.
        return (getDataObject() == null) ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof HashedPasswordStructBean)) {
            return false;
        }
        // Beans are equal exactly when their data objects are equal by Objects.equals, including
        // the case where both are null.
        return Objects.equals(getDataObject(), ((HashedPasswordStructBean) obj).getDataObject());
    }

}
