/*
 * Holds one image transform record as a mutable bean that implements ImageTransform and maps to
 * XML through JAXB annotations and to JSON through Jackson 1. The copy constructor reads every
 * property from any ImageTransform and turns the nested resize, crop, rotate and referrer structs
 * into their stub classes. Each nested struct has two accessor pairs: a stub-typed pair that JAXB
 * uses and Jackson ignores, and an interface-typed pair that Jackson uses. Equality and debug
 * output both go through getDataMap, and toString/fromString round-trip through JSON with the
 * mapper from JsonUtil, returning null when that fails.
 */
package com.gallaren.ws.stub;

import com.gallaren.ws.CropTransformStruct;
import com.gallaren.ws.ImageTransform;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.ResizeTransformStruct;
import com.gallaren.ws.RotateTransformStruct;
import com.gallaren.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "imageTransform")
@XmlType(propOrder = {"guid", "user", "transformType", "resizeTransformStub", "cropTransformStub", "rotateTransformStub", "inputFormat", "inputImage", "outputFormat", "outputImage", "deferred", "transformStatus", "referrerInfoStub", "note", "status", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageTransformStub implements ImageTransform, Serializable
{
    private static final long serialVersionUID = 1L;
    // Shared by toJsonString and fromJsonString, which log failures at WARNING and the produced
    // JSON at FINER.
    private static final Logger log = Logger.getLogger(ImageTransformStub.class.getName());

    // [1] GUID field.
    private String guid;

    // [2] User field.
    private String user;

    // [3] Transform type field.
    private String transformType;

    // [4.1] Resize transform field.
    private ResizeTransformStructStub resizeTransform;

    // [4.2] Crop transform field.
    private CropTransformStructStub cropTransform;

    // [4.3] Rotate transform field.
    private RotateTransformStructStub rotateTransform;

    // [5] Input format field.
    private String inputFormat;

    // [6] Input image field.
    private String inputImage;

    // [7] Output format field.
    private String outputFormat;

    // [8] Output image field.
    private String outputImage;

    // [9] Deferred field.
    private Boolean deferred;

    // [10] Transform status field.
    private Integer transformStatus;

    // [11] Referrer info field.
    private ReferrerInfoStructStub referrerInfo;

    // [12] Note field.
    private String note;

    // [13] Status field.
    private String status;

    // [14] Created time field.
    private Long createdTime;

    // [15] Last updated time field.
    private Long modifiedTime;


    // Gives JAXB and Jackson a no-argument way to build an instance; passing null to the copy
    // constructor leaves every field null.
    public ImageTransformStub()
    {
        this(null);
    }

    // Scalar properties are assigned straight from the bean's getters. Nested structs go through
    // each stub class's convertBeanToStub so the fields always hold stub types. A null bean leaves
    // every field null.
    public ImageTransformStub(ImageTransform bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.transformType = bean.getTransformType();
            this.resizeTransform = ResizeTransformStructStub.convertBeanToStub(bean.getResizeTransform());
            this.cropTransform = CropTransformStructStub.convertBeanToStub(bean.getCropTransform());
            this.rotateTransform = RotateTransformStructStub.convertBeanToStub(bean.getRotateTransform());
            this.inputFormat = bean.getInputFormat();
            this.inputImage = bean.getInputImage();
            this.outputFormat = bean.getOutputFormat();
            this.outputImage = bean.getOutputImage();
            this.deferred = bean.isDeferred();
            this.transformStatus = bean.getTransformStatus();
            this.referrerInfo = ReferrerInfoStructStub.convertBeanToStub(bean.getReferrerInfo());
            this.note = bean.getNote();
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public String getTransformType()
    {
        return transformType;
    }
    public void setTransformType(String transformType)
    {
        this.transformType = transformType;
    }

    // JAXB reads and writes the resize struct through this stub-typed pair under the element name
    // resizeTransform. @JsonIgnore keeps Jackson from also emitting a resizeTransformStub key.
    @XmlElement(name="resizeTransform")
    @JsonIgnore
    public ResizeTransformStructStub getResizeTransformStub()
    {
        return resizeTransform;
    }
    public void setResizeTransformStub(ResizeTransformStructStub resizeTransform)
    {
        this.resizeTransform = resizeTransform;
    }
    // This method is NOT part of JAXB bean mapping.
    // When this object is serialized in JSON format, the method getResizeTransformStub() does NOT get called.
    // In order to have the JSON name as "resizeTransform",
    // "@JsonDeserialize(as=ResizeTransformStructStub.class)" is added on the following getResizeTransform() method
    // so that the proper class name, ResizeTransformStructStub, is specified during deserialization.
    @Override
    @XmlTransient
    @JsonDeserialize(as=ResizeTransformStructStub.class)
    public ResizeTransformStruct getResizeTransform()
    {
        return getResizeTransformStub();
    }
    // Accepts any ResizeTransformStruct. A non-stub implementation is converted into a stub first.
    // A stub or null takes the else branch, so the cast there cannot fail, and null simply clears
    // the field.
    public void setResizeTransform(ResizeTransformStruct resizeTransform)
    {
        if((resizeTransform != null) && !(resizeTransform instanceof ResizeTransformStructStub)) {
            setResizeTransformStub(ResizeTransformStructStub.convertBeanToStub(resizeTransform));
        } else {
            setResizeTransformStub((ResizeTransformStructStub) resizeTransform);
        }
    }

    // Same split as the resize accessors: JAXB uses this pair under cropTransform, and Jackson
    // uses getCropTransform.
    @XmlElement(name="cropTransform")
    @JsonIgnore
    public CropTransformStructStub getCropTransformStub()
    {
        return cropTransform;
    }
    public void setCropTransformStub(CropTransformStructStub cropTransform)
    {
        this.cropTransform = cropTransform;
    }
    // Jackson sees this interface-typed getter, and @JsonDeserialize tells it to build a
    // CropTransformStructStub when reading JSON.
    @Override
    @XmlTransient
    @JsonDeserialize(as=CropTransformStructStub.class)
    public CropTransformStruct getCropTransform()
    {
        return getCropTransformStub();
    }
    // Non-stub crop structs are converted; stubs and null are stored directly.
    public void setCropTransform(CropTransformStruct cropTransform)
    {
        if((cropTransform != null) && !(cropTransform instanceof CropTransformStructStub)) {
            setCropTransformStub(CropTransformStructStub.convertBeanToStub(cropTransform));
        } else {
            setCropTransformStub((CropTransformStructStub) cropTransform);
        }
    }

    // JAXB-only accessor pair for the rotate struct, element name rotateTransform.
    @XmlElement(name="rotateTransform")
    @JsonIgnore
    public RotateTransformStructStub getRotateTransformStub()
    {
        return rotateTransform;
    }
    public void setRotateTransformStub(RotateTransformStructStub rotateTransform)
    {
        this.rotateTransform = rotateTransform;
    }
    // Jackson-facing rotate getter; deserialization builds a RotateTransformStructStub.
    @Override
    @XmlTransient
    @JsonDeserialize(as=RotateTransformStructStub.class)
    public RotateTransformStruct getRotateTransform()
    {
        return getRotateTransformStub();
    }
    // Converts non-stub rotate structs and stores stubs or null as they are.
    public void setRotateTransform(RotateTransformStruct rotateTransform)
    {
        if((rotateTransform != null) && !(rotateTransform instanceof RotateTransformStructStub)) {
            setRotateTransformStub(RotateTransformStructStub.convertBeanToStub(rotateTransform));
        } else {
            setRotateTransformStub((RotateTransformStructStub) rotateTransform);
        }
    }

    @Override
    @XmlElement
    public String getInputFormat()
    {
        return inputFormat;
    }
    public void setInputFormat(String inputFormat)
    {
        this.inputFormat = inputFormat;
    }

    @Override
    @XmlElement
    public String getInputImage()
    {
        return inputImage;
    }
    public void setInputImage(String inputImage)
    {
        this.inputImage = inputImage;
    }

    @Override
    @XmlElement
    public String getOutputFormat()
    {
        return outputFormat;
    }
    public void setOutputFormat(String outputFormat)
    {
        this.outputFormat = outputFormat;
    }

    @Override
    @XmlElement
    public String getOutputImage()
    {
        return outputImage;
    }
    public void setOutputImage(String outputImage)
    {
        this.outputImage = outputImage;
    }

    // Returns the wrapper type, so an unset flag comes back as null; callers that unbox it must
    // check for null first.
    @Override
    @XmlElement
    public Boolean isDeferred()
    {
        return deferred;
    }
    public void setDeferred(Boolean deferred)
    {
        this.deferred = deferred;
    }

    @Override
    @XmlElement
    public Integer getTransformStatus()
    {
        return transformStatus;
    }
    public void setTransformStatus(Integer transformStatus)
    {
        this.transformStatus = transformStatus;
    }

    // JAXB-only accessor pair for the referrer struct, written as element referrerInfo.
    @XmlElement(name="referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return referrerInfo;
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }
    // Jackson-facing referrer getter; @JsonDeserialize makes incoming JSON produce a
    // ReferrerInfoStructStub.
    @Override
    @XmlTransient
    @JsonDeserialize(as=ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return getReferrerInfoStub();
    }
    // Non-stub referrer structs are converted; a stub or null is stored unchanged.
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if((referrerInfo != null) && !(referrerInfo instanceof ReferrerInfoStructStub)) {
            setReferrerInfoStub(ReferrerInfoStructStub.convertBeanToStub(referrerInfo));
        } else {
            setReferrerInfoStub((ReferrerInfoStructStub) referrerInfo);
        }
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    
    // Return a hash map of the properties/fields.
    protected Map<String, Object> getDataMap()
    {
        // Keys match the JSON and XML property names, and the nested values are the stub objects
        // themselves. Map equality therefore relies on each stub's own equals. The HashMap gives
        // no fixed iteration order.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("user", user);
        dataMap.put("transformType", transformType);
        dataMap.put("resizeTransform", resizeTransform);
        dataMap.put("cropTransform", cropTransform);
        dataMap.put("rotateTransform", rotateTransform);
        dataMap.put("inputFormat", inputFormat);
        dataMap.put("inputImage", inputImage);
        dataMap.put("outputFormat", outputFormat);
        dataMap.put("outputImage", outputImage);
        dataMap.put("deferred", deferred);
        dataMap.put("transformStatus", transformStatus);
        dataMap.put("referrerInfo", referrerInfo);
        dataMap.put("note", note);
        dataMap.put("status", status);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    // Builds "key:value" pairs separated by ';'. The it.hasNext() check leaves no trailing
    // separator, and null values print as empty text. For example, a guid "g1" and a null note
    // give "guid:g1" and "note:" somewhere in the string, in HashMap order rather than declaration
    // order.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    
    // Each field's hash is multiplied along in int arithmetic, so large results wrap silently.
    // Equal objects still hash alike, because equals compares these same 17 fields.
    @Override
    public int hashCode() {
        // Each field is folded in as 31 * running hash + field hash, with null fields adding 0, so
        // the order of these steps affects the result. The seed is 7.
        int _hash = 7;
        int delta = 0;    // temporary
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (user == null) ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (transformType == null) ? 0 : transformType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (resizeTransform == null) ? 0 : resizeTransform.hashCode();
        _hash = 31 * _hash + delta;
        delta = (cropTransform == null) ? 0 : cropTransform.hashCode();
        _hash = 31 * _hash + delta;
        delta = (rotateTransform == null) ? 0 : rotateTransform.hashCode();
        _hash = 31 * _hash + delta;
        delta = (inputFormat == null) ? 0 : inputFormat.hashCode();
        _hash = 31 * _hash + delta;
        delta = (inputImage == null) ? 0 : inputImage.hashCode();
        _hash = 31 * _hash + delta;
        delta = (outputFormat == null) ? 0 : outputFormat.hashCode();
        _hash = 31 * _hash + delta;
        delta = (outputImage == null) ? 0 : outputImage.hashCode();
        _hash = 31 * _hash + delta;
        delta = (deferred == null) ? 0 : deferred.hashCode();
        _hash = 31 * _hash + delta;
        delta = (transformStatus == null) ? 0 : transformStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = (referrerInfo == null) ? 0 : referrerInfo.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Only ImageTransformStub instances can compare equal, and a null argument fails the
    // instanceof test. Another ImageTransform implementation holding identical values is therefore
    // not equal.
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof ImageTransformStub)) {
            return false;
        } else {
            return getDataMap().equals(((ImageTransformStub) obj).getDataMap());
        }
    }

    
    // An existing stub is returned as the same instance, so changes through either reference are
    // shared. Any other non-null bean is copied into a new stub, and null yields null.
    public static ImageTransformStub convertBeanToStub(ImageTransform bean)
    {
        ImageTransformStub stub = null;
        if(bean instanceof ImageTransformStub) {
            stub = (ImageTransformStub) bean;
        } else if(bean != null) {
            stub = new ImageTransformStub(bean);
        }
        return stub;
    }


    // Produces JSON rather than a debug dump, so the result is null whenever serialization fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static ImageTransformStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    
    // Jackson picks up the interface-typed getters for nested structs, because the stub getters
    // are ignored, and NON_NULL drops null fields. Every serialization failure is logged and
    // turned into a null return. The isLoggable check avoids building the FINER message when that
    // level is off.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
    		if(log.isLoggable(Level.FINER)) {log.log(Level.FINER, "Json string representation of ImageTransformStub object: " + jsonStr);}
            return jsonStr;
        } catch (JsonGenerationException e) {
    		log.log(Level.WARNING, "Failed to write ImageTransformStub object as a string.", e);
        } catch (JsonMappingException e) {
    		log.log(Level.WARNING, "Failed to write ImageTransformStub object as a string.", e);
        } catch (IOException e) {
    		log.log(Level.WARNING, "Failed to write ImageTransformStub object as a string.", e);
        }
        return null;
    }

    // Reads JSON into a new stub using the shared mapper. Unknown keys are skipped, and nested
    // objects become stub instances through @JsonDeserialize. Parse or mapping errors are logged
    // and give null instead of an exception.
    public static ImageTransformStub fromJsonString(String jsonStr)
    {
        try {
    	    return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ImageTransformStub.class);
        } catch (JsonParseException e) {
    		log.log(Level.WARNING, "Failed to parse string into ImageTransformStub object.", e);
        } catch (JsonMappingException e) {
    		log.log(Level.WARNING, "Failed to parse string into ImageTransformStub object.", e);
        } catch (IOException e) {
    		log.log(Level.WARNING, "Failed to parse string into ImageTransformStub object.", e);
        }
        return null;
    }

}
