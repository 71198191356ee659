/*
 * Wraps an ImageTransformDataObject and exposes it through the ImageTransform interface,
 * forwarding each property read and write to that embedded object. When the embedded object is
 * null, every getter logs a warning and returns null, and every setter logs a warning and changes
 * nothing, so a missing data object never causes an exception here. The four struct-typed
 * properties are bridged in both directions: getters wrap the stored data object in a new matching
 * bean, and setters unwrap a bean or take a data object as it is. equals, hashCode and toString
 * delegate to the embedded object, with fixed results when it is missing.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.CropTransformStruct;
import com.gallaren.ws.ImageTransform;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.ResizeTransformStruct;
import com.gallaren.ws.RotateTransformStruct;
import com.gallaren.ws.data.CropTransformStructDataObject;
import com.gallaren.ws.data.ImageTransformDataObject;
import com.gallaren.ws.data.ReferrerInfoStructDataObject;
import com.gallaren.ws.data.ResizeTransformStructDataObject;
import com.gallaren.ws.data.RotateTransformStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ImageTransformBean extends BeanBase implements ImageTransform
{
    /**
     * Shared by all instances; receives the null-data-object warnings, the INFO notes for unset
     * struct properties and the guid-change notice.
     */
    private static final Logger log = Logger.getLogger(ImageTransformBean.class.getName());

    /**
     * The single backing store for every property, held by reference rather than copied, so
     * changes made through getDataObject or toDataObject and changes made through this bean affect
     * the same object. It is null only if a caller passes null to the third constructor.
     */
    private ImageTransformDataObject dobj = null;
    
    /**
     * Starts with a fresh data object, so beans built this way never take the null-guard branches.
     */
    public ImageTransformBean()
    {
        this(new ImageTransformDataObject());
    }
    /**
     * Hands the guid to the data object's constructor; what is done with it there is up to that
     * class.
     */
    public ImageTransformBean(String guid)
    {
        this(new ImageTransformDataObject(guid));
    }
    /**
     * Stores the given object without copying it; passing null yields a bean whose getters all
     * return null and whose setters do nothing but log.
     */
    public ImageTransformBean(ImageTransformDataObject dobj)
    {
        this.dobj = dobj;
    }

    public ImageTransformDataObject getDataObject()
    {
        return dobj;
    }

    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check keeps the string concatenation from running when INFO logging
            // is disabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    public String  getTransformType()
    {
        if(getDataObject() != null) {
            return getDataObject().getTransformType();
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setTransformType(String transformType)
    {
        if(getDataObject() != null) {
            getDataObject().setTransformType(transformType);
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    /**
     * Builds a new ResizeTransformStructBean around the stored struct on every call, so two calls
     * return different bean instances over one shared data object. The cast assumes the stored
     * struct is a ResizeTransformStructDataObject; any other implementation would raise
     * ClassCastException here.
     */
    public ResizeTransformStruct getResizeTransform()
    {
        if(getDataObject() != null) {
            ResizeTransformStruct resizeStruct = getDataObject().getResizeTransform();
            if(resizeStruct == null) {
                // Logged at INFO rather than WARNING, unlike the missing-data-object case, though
                // the caller gets null either way.
                log.log(Level.INFO, "resizeTransform is null.");
                return null;
            } else {
                return new ResizeTransformStructBean((ResizeTransformStructDataObject) resizeStruct);
            }
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setResizeTransform(ResizeTransformStruct resizeTransform)
    {
        if(getDataObject() != null) {
            // A bean is unwrapped to its own data object, so this transform and that bean then
            // share state; a data object is stored as given; null or any other
            // ResizeTransformStruct implementation stores null and so clears the field.
            getDataObject().setResizeTransform(resizeTransform instanceof ResizeTransformStructBean ? ((ResizeTransformStructBean) resizeTransform).toDataObject() : (resizeTransform instanceof ResizeTransformStructDataObject ? resizeTransform : null));
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    public CropTransformStruct getCropTransform()
    {
        if(getDataObject() != null) {
            // Uses the same wrap-on-read rule as getResizeTransform, including the cast that
            // requires a CropTransformStructDataObject.
            CropTransformStruct cropStruct = getDataObject().getCropTransform();
            if(cropStruct == null) {
                log.log(Level.INFO, "cropTransform is null.");
                return null;
            } else {
                return new CropTransformStructBean((CropTransformStructDataObject) cropStruct);
            }
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setCropTransform(CropTransformStruct cropTransform)
    {
        if(getDataObject() != null) {
            // Same three-way choice as setResizeTransform: unwrap a CropTransformStructBean, keep
            // a CropTransformStructDataObject, otherwise store null.
            getDataObject().setCropTransform(cropTransform instanceof CropTransformStructBean ? ((CropTransformStructBean) cropTransform).toDataObject() : (cropTransform instanceof CropTransformStructDataObject ? cropTransform : null));
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    public RotateTransformStruct getRotateTransform()
    {
        if(getDataObject() != null) {
            // Same wrap-on-read rule, with the cast requiring a RotateTransformStructDataObject.
            RotateTransformStruct rotateStruct = getDataObject().getRotateTransform();
            if(rotateStruct == null) {
                log.log(Level.INFO, "rotateTransform is null.");
                return null;
            } else {
                return new RotateTransformStructBean((RotateTransformStructDataObject) rotateStruct);
            }
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setRotateTransform(RotateTransformStruct rotateTransform)
    {
        if(getDataObject() != null) {
            // Same three-way choice: unwrap a RotateTransformStructBean, keep a
            // RotateTransformStructDataObject, otherwise store null.
            getDataObject().setRotateTransform(rotateTransform instanceof RotateTransformStructBean ? ((RotateTransformStructBean) rotateTransform).toDataObject() : (rotateTransform instanceof RotateTransformStructDataObject ? rotateTransform : null));
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    public String getInputFormat()
    {
        if(getDataObject() != null) {
            return getDataObject().getInputFormat();
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setInputFormat(String inputFormat)
    {
        if(getDataObject() != null) {
            getDataObject().setInputFormat(inputFormat);
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    public String getInputImage()
    {
        if(getDataObject() != null) {
            return getDataObject().getInputImage();
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setInputImage(String inputImage)
    {
        if(getDataObject() != null) {
            getDataObject().setInputImage(inputImage);
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    public String getOutputFormat()
    {
        if(getDataObject() != null) {
            return getDataObject().getOutputFormat();
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setOutputFormat(String outputFormat)
    {
        if(getDataObject() != null) {
            getDataObject().setOutputFormat(outputFormat);
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    public String getOutputImage()
    {
        if(getDataObject() != null) {
            return getDataObject().getOutputImage();
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setOutputImage(String outputImage)
    {
        if(getDataObject() != null) {
            getDataObject().setOutputImage(outputImage);
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    /**
     * Returns a boxed Boolean, and null comes back both from the data object and from the
     * missing-data-object branch, so unboxing the result into a boolean can throw
     * NullPointerException.
     */
    public Boolean isDeferred()
    {
        if(getDataObject() != null) {
            return getDataObject().isDeferred();
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setDeferred(Boolean deferred)
    {
        if(getDataObject() != null) {
            getDataObject().setDeferred(deferred);
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    /**
     * Boxed like isDeferred; a null result must be checked before the value is used as an int.
     */
    public Integer getTransformStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getTransformStatus();
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setTransformStatus(Integer transformStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setTransformStatus(transformStatus);
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    public ReferrerInfoStruct getReferrerInfo()
    {
        if(getDataObject() != null) {
            // Same wrap-on-read rule as the transform getters, with the cast requiring a
            // ReferrerInfoStructDataObject.
            ReferrerInfoStruct referrerStruct = getDataObject().getReferrerInfo();
            if(referrerStruct == null) {
                log.log(Level.INFO, "referrerInfo is null.");
                return null;
            } else {
                return new ReferrerInfoStructBean((ReferrerInfoStructDataObject) referrerStruct);
            }
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(getDataObject() != null) {
            // Same three-way choice: unwrap a ReferrerInfoStructBean, keep a
            // ReferrerInfoStructDataObject, otherwise store null.
            getDataObject().setReferrerInfo(referrerInfo instanceof ReferrerInfoStructBean ? ((ReferrerInfoStructBean) referrerInfo).toDataObject() : (referrerInfo instanceof ReferrerInfoStructDataObject ? referrerInfo : null));
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }

    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ImageTransformDataObject is null!");
        }
    }


    /**
     * Returns the embedded reference itself, not a copy, so whoever stores it shares state with
     * this bean; the struct setters above call the same-named method on struct beans to unwrap
     * them.
     */
    public ImageTransformDataObject toDataObject()
    {
        return getDataObject();
    }
    
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An empty string rather than null stands for a missing data object, so callers always
            // receive a non-null string.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a missing data object keeps hashCode consistent with equals, under which
            // two beans without data objects are equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only another ImageTransformBean can match; a bare ImageTransformDataObject with
        // identical contents compares unequal, and null fails the instanceof test.
        if(!(obj instanceof ImageTransformBean)) {
            return false;
        }
        // Objects.equals returns true for two nulls or for one shared reference before consulting
        // the data object's own equals, so wrappers built over the same data object, such as two
        // results of one struct getter, are always equal.
        return Objects.equals(getDataObject(), ((ImageTransformBean) obj).getDataObject());
    }

}
