/*
 * Describes an image (id, alt text, source, media type, real and preferred width and height,
 * description and note, plus a uuid) by forwarding each ImageStruct accessor to an embedded
 * ImageStructDataObject. All state lives in that object, which is shared by reference with the
 * code that supplied it and with callers of getDataObject or toDataObject. The bean does no
 * validation, so dimensions, sizes and strings reach the data object exactly as passed. If the
 * embedded object is null, getters log a warning and return null, and setters log a warning and
 * drop their argument. isEmpty, equals, hashCode and toString defer to the data object whenever
 * one exists.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.ImageStruct;
import com.gallaren.ws.data.ImageStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ImageStructBean implements ImageStruct
{
    /**
     * A single class-wide logger; each accessor call that finds no data object writes one WARNING
     * to it.
     */
    private static final Logger log = Logger.getLogger(ImageStructBean.class.getName());

    // Embedded data object.
    private ImageStructDataObject dobj = null;


    /**
     * Delegates to the one-argument constructor with a new data object, so a bean made this way
     * always has something to forward to.
     */
    public ImageStructBean()
    {
        this(new ImageStructDataObject());
    }

    /**
     * The object is kept by reference, not copied; passing null is accepted and makes every
     * accessor log instead of forwarding.
     */
    public ImageStructBean(ImageStructDataObject dobj)
    {
        this.dobj = dobj;
    }
    
    /**
     * Returns the live data object; all other methods go through this call, so it is the single
     * point where the null case is decided.
     */
    public ImageStructDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * uuid and id are separate fields with separate accessors; only id takes part in the isEmpty
     * fallback below.
     */
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
        }
    }


    /**
     * Every getter returns null both when the field is unset and when there is no data object,
     * with a warning logged only in the second case.
     */
    public String getId()
    {
        if(getDataObject() != null) {
            return getDataObject().getId();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            return null;
        }
    }

    public void setId(String id)
    {
        if(getDataObject() != null) {
            getDataObject().setId(id);
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
        }
    }


    public String getAlt()
    {
        if(getDataObject() != null) {
            return getDataObject().getAlt();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            return null;
        }
    }

    public void setAlt(String alt)
    {
        if(getDataObject() != null) {
            getDataObject().setAlt(alt);
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
        }
    }


    /**
     * src is passed through as an uninterpreted String; the bean neither resolves nor checks it.
     */
    public String getSrc()
    {
        if(getDataObject() != null) {
            return getDataObject().getSrc();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            return null;
        }
    }

    public void setSrc(String src)
    {
        if(getDataObject() != null) {
            getDataObject().setSrc(src);
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
        }
    }


    public String getMediaType()
    {
        if(getDataObject() != null) {
            return getDataObject().getMediaType();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            return null;
        }
    }

    public void setMediaType(String mediaType)
    {
        if(getDataObject() != null) {
            getDataObject().setMediaType(mediaType);
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
        }
    }


    /**
     * Dimensions use Integer, so null can mark an unknown size separately from 0.
     */
    public Integer getRealWidth()
    {
        if(getDataObject() != null) {
            return getDataObject().getRealWidth();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            return null;
        }
    }

    /**
     * No range check here: zero or negative widths are forwarded unchanged, and a missing data
     * object drops the value after a warning.
     */
    public void setRealWidth(Integer realWidth)
    {
        if(getDataObject() != null) {
            getDataObject().setRealWidth(realWidth);
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
        }
    }


    /**
     * The preferred and real sizes are independent fields; nothing here keeps one within the
     * bounds of the other.
     */
    public Integer getPrefWidth()
    {
        if(getDataObject() != null) {
            return getDataObject().getPrefWidth();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            return null;
        }
    }

    public void setPrefWidth(Integer prefWidth)
    {
        if(getDataObject() != null) {
            getDataObject().setPrefWidth(prefWidth);
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
        }
    }


    public Integer getRealHeight()
    {
        if(getDataObject() != null) {
            return getDataObject().getRealHeight();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            return null;
        }
    }

    public void setRealHeight(Integer realHeight)
    {
        if(getDataObject() != null) {
            getDataObject().setRealHeight(realHeight);
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
        }
    }


    public Integer getPrefHeight()
    {
        if(getDataObject() != null) {
            return getDataObject().getPrefHeight();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            return null;
        }
    }

    public void setPrefHeight(Integer prefHeight)
    {
        if(getDataObject() != null) {
            getDataObject().setPrefHeight(prefHeight);
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
        }
    }


    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            return null;
        }
    }

    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
        }
    }


    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
        }
    }



    /**
     * Uses the data object's own isEmpty when present. The fallback tests ten fields, from id
     * through note, leaving out uuid, and skips the remaining tests once one is non-null.
     */
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ImageStructDataObject is null!");
            // Here the data object is null, so each getter below also returns null and logs; the
            // branch always returns true, after eleven warnings (one here plus ten from the
            // getters).
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty) {
                if(getId() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getAlt() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getSrc() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getMediaType() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getRealWidth() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getPrefWidth() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getRealHeight() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getPrefHeight() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getDescription() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(getNote() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            // True means that none of the ten tested fields was found non-null.
            return !atLeastOneFieldNonEmpty;
        }
    }

    /**
     * Returns the very object held by the bean, just as getDataObject does, with no conversion.
     */
    public ImageStructDataObject toDataObject()
    {
        return getDataObject();
    }
    @Override
    public String toString()
    {
        // An absent data object yields "" rather than "null", so string concatenation never shows
        // a null marker.
        return (getDataObject() != null) ? getDataObject().toString() : "";
    }

    @Override
    public int hashCode()
    {
        // The null case hashes to 0, in line with equals treating two null-backed beans as equal.
        return (getDataObject() == null) ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is also false for null, so equals(null) returns false without a separate null
        // test.
        if(!(obj instanceof ImageStructBean)) {
            return false;
        }
        // Equality depends only on the data objects: two beans that wrap equal data objects, or
        // that both wrap null, are equal even if they are distinct instances.
        return Objects.equals(getDataObject(), ((ImageStructBean) obj).getDataObject());
    }

}
