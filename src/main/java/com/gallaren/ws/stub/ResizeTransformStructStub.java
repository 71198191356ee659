/*
 * Carries one resize transform: a uuid, a target width and height, a stretch flag and two crop
 * offsets, all nullable wrappers. A stub can be built empty or copied from any
 * ResizeTransformStruct, and convertBeanToStub reuses an existing stub instead of copying it.
 * equals and toDebugString both work from getDataMap, while hashCode walks the same six fields
 * directly, so adding a field means updating all three. JSON goes through Jackson with null fields
 * left out, and XML through JAXB in the fixed propOrder.
 */
package com.gallaren.ws.stub;

import com.gallaren.ws.ResizeTransformStruct;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Because nulls are skipped, a stub with no fields set writes as {}, and one with only targetWidth
 * 300 writes as {"targetWidth":300}.
 */
@XmlRootElement(name = "resizeTransformStruct")
@XmlType(propOrder = {"uuid", "targetWidth", "targetHeight", "stretchAllowed", "cropOffsetX", "cropOffsetY"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ResizeTransformStructStub implements ResizeTransformStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ResizeTransformStructStub.class.getName());

    private String uuid;
    private Integer targetWidth;
    private Integer targetHeight;
    private Boolean stretchAllowed;
    private Double cropOffsetX;
    private Double cropOffsetY;

    public ResizeTransformStructStub()
    {
        this(null);
    }
    // A null bean leaves every field null, which is how the no-argument constructor produces a
    // blank stub.
    public ResizeTransformStructStub(ResizeTransformStruct bean)
    {
        if(bean != null) {
            uuid = bean.getUuid();
            targetWidth = bean.getTargetWidth();
            targetHeight = bean.getTargetHeight();
            stretchAllowed = bean.isStretchAllowed();
            cropOffsetX = bean.getCropOffsetX();
            cropOffsetY = bean.getCropOffsetY();
        }
    }

    @Override
    @XmlElement
    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    @XmlElement
    public Integer getTargetWidth()
    {
        return targetWidth;
    }
    public void setTargetWidth(Integer targetWidth)
    {
        this.targetWidth = targetWidth;
    }

    @Override
    @XmlElement
    public Integer getTargetHeight()
    {
        return targetHeight;
    }
    public void setTargetHeight(Integer targetHeight)
    {
        this.targetHeight = targetHeight;
    }

    @Override
    @XmlElement
    public Boolean isStretchAllowed()
    {
        return stretchAllowed;
    }
    public void setStretchAllowed(Boolean stretchAllowed)
    {
        this.stretchAllowed = stretchAllowed;
    }

    @Override
    @XmlElement
    public Double getCropOffsetX()
    {
        return cropOffsetX;
    }
    public void setCropOffsetX(Double cropOffsetX)
    {
        this.cropOffsetX = cropOffsetX;
    }

    @Override
    @XmlElement
    public Double getCropOffsetY()
    {
        return cropOffsetY;
    }
    public void setCropOffsetY(Double cropOffsetY)
    {
        this.cropOffsetY = cropOffsetY;
    }

    // Only the five transform fields are checked and uuid is ignored, so a stub holding nothing
    // but a uuid still counts as empty. Once a non-null field is found, the flag short-circuits
    // each later test.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        if(! atLeastOneFieldNonEmpty && getTargetWidth() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getTargetHeight() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && isStretchAllowed() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getCropOffsetX() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getCropOffsetY() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        return !atLeastOneFieldNonEmpty;
    }

    // Builds a fresh HashMap on each call with all six keys present, null values included. Two
    // stubs therefore compare equal when each field matches, with nulls matching nulls.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("targetWidth", targetWidth);
        dataMap.put("targetHeight", targetHeight);
        dataMap.put("stretchAllowed", stretchAllowed);
        dataMap.put("cropOffsetX", cropOffsetX);
        dataMap.put("cropOffsetY", cropOffsetY);
        return dataMap;
    }

    // HashMap iteration order is unspecified, so the order of the key:value pairs is not fixed.
    // Null values print as nothing, and pairs are joined by semicolons with none after the last,
    // for example uuid:;targetWidth:300 in whatever order the map yields.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        String k, v;
        Map.Entry<String, Object> m;
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            m = it.next();
            k = m.getKey();
            v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();    
    }


    // Folds the fields in declaration order as hash = 31 * hash + fieldHash, starting from 7, with
    // null contributing 0. With every field null the result is 7 * 31^6, which wraps past the int
    // range to 1917558471. The same fields drive equals, so equal stubs hash alike.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        final int prime = 31;
        int delta;

        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = prime * _hash + delta;

        delta = (targetWidth == null) ? 0 : targetWidth.hashCode();
        _hash = prime * _hash + delta;

        delta = (targetHeight == null) ? 0 : targetHeight.hashCode();
        _hash = prime * _hash + delta;

        delta = (stretchAllowed == null) ? 0 : stretchAllowed.hashCode();
        _hash = prime * _hash + delta;

        delta = (cropOffsetX == null) ? 0 : cropOffsetX.hashCode();
        _hash = prime * _hash + delta;

        delta = (cropOffsetY == null) ? 0 : cropOffsetY.hashCode();
        _hash = prime * _hash + delta;

        return _hash;
    }

    // Field values are compared through their own equals, so for the Double offsets NaN matches
    // NaN while 0.0 and -0.0 differ. This agrees with the Double.hashCode used above.
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof ResizeTransformStructStub)) {
            return false;
        }
        return getDataMap().equals(((ResizeTransformStructStub) obj).getDataMap());
    }

    // A bean that is already a stub is returned as the same object, not a copy, so changes to the
    // result also change the argument. Any other non-null bean is copied field by field, and null
    // gives null.
    public static ResizeTransformStructStub convertBeanToStub(ResizeTransformStruct bean)
    {
        ResizeTransformStructStub stub = null;
        if(bean instanceof ResizeTransformStructStub) {
            stub = (ResizeTransformStructStub) bean;
        } else if(bean != null) {
            stub = new ResizeTransformStructStub(bean);
        }
        return stub;
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static ResizeTransformStructStub fromString(String str)
    {   
        return fromJsonString(str);
    }

    // Success is logged only at FINER. Failures are logged as warnings and yield null, which
    // toString then returns as well.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ResizeTransformStructStub object: " + jsonStr);
            return jsonStr;
        } catch(JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ResizeTransformStructStub object as a string.", ex);
        } catch(JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ResizeTransformStructStub object as a string.", ex);
        } catch(IOException ex) {
            log.log(Level.WARNING, "Failed to write ResizeTransformStructStub object as a string.", ex);
        }
        return null;
    }

    // Unknown properties are ignored and absent ones stay null. Malformed or unmappable text
    // yields a logged warning and null rather than an exception.
    public static ResizeTransformStructStub fromJsonString(String jsonStr)
    {
        try {
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ResizeTransformStructStub.class);
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ResizeTransformStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ResizeTransformStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ResizeTransformStructStub object.", ex);
        }       
        return null;
    }


}
