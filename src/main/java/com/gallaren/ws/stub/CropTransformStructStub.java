/*
 * Holds a uuid string and four nullable Double values named leftX, topY, rightX and bottomY as a
 * mutable object that JAXB writes as XML and Jackson writes and reads as JSON. An instance can be
 * built empty, copied from any CropTransformStruct, or taken as it is through convertBeanToStub.
 * equals, hashCode and toDebugString all work from the same five fields, and equals compares the
 * maps that getDataMap builds. toString, fromString and the JSON methods convert to and from text,
 * and give null instead of throwing when that fails.
 */
package com.gallaren.ws.stub;

import com.gallaren.ws.CropTransformStruct;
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

@XmlRootElement(name = "cropTransformStruct")
@XmlType(propOrder = { "uuid", "leftX", "topY", "rightX", "bottomY" })
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CropTransformStructStub implements CropTransformStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(CropTransformStructStub.class.getName());


    private String uuid;
    private Double leftX;
    private Double topY;
    private Double rightX;
    private Double bottomY;

    public CropTransformStructStub()
    {
        // Delegating with a null bean leaves all five fields null.
        this(null);
    }
    public CropTransformStructStub(CropTransformStruct bean)
    {
        // A null bean gives an all-null stub; otherwise each value is copied by reference, which
        // is enough because String and Double values cannot change.
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.leftX = bean.getLeftX();
            this.topY = bean.getTopY();
            this.rightX = bean.getRightX();
            this.bottomY = bean.getBottomY();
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
    public Double getLeftX()
    {
        return leftX;
    }
    public void setLeftX(Double leftX)
    {
        this.leftX = leftX;
    }

    @Override
    @XmlElement
    public Double getTopY()
    {
        return topY;
    }
    public void setTopY(Double topY)
    {
        this.topY = topY;
    }

    @Override
    @XmlElement
    public Double getRightX()
    {
        return rightX;
    }
    public void setRightX(Double rightX)
    {
        this.rightX = rightX;
    }

    @Override
    @XmlElement
    public Double getBottomY()
    {
        return bottomY;
    }
    public void setBottomY(Double bottomY)
    {
        this.bottomY = bottomY;
    }


    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // uuid is not considered when checking for emptiness.
        boolean atLeastOneFieldNonEmpty = false;
        // Once one non-null coordinate is found, the flag skips the remaining checks. For example,
        // setting only bottomY = 4.0 gives false, while setting only uuid gives true.
        if(!atLeastOneFieldNonEmpty && getLeftX() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getTopY() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getRightX() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getBottomY() != null) atLeastOneFieldNonEmpty = true;

        return !atLeastOneFieldNonEmpty;
    }

    // Builds a fresh map on each call and puts all five keys in it even when a value is null, so
    // equals sees two nulls as matching entries.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("leftX", this.leftX);
        dataMap.put("topY", this.topY);
        dataMap.put("rightX", this.rightX);
        dataMap.put("bottomY", this.bottomY);
        return dataMap;
    }
    // For debugging/logging purposes.
    public String toDebugString()
    {
        // HashMap has no fixed iteration order, so the key:value pairs may not appear in field
        // order.
        Map<String, Object> dataMap = getDataMap(); 
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            Object ovalue = m.getValue();
            String v;
            // Nulls appear as an empty value, for example leftX: with nothing after the colon.
            if(ovalue == null) {
                v = "";
            } else {
                v = ovalue.toString();
            }
            // Semicolons separate the pairs, with none after the last one.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }
    @Override
    public String toString()
    {
        return toJsonString();
    }

    @Override
    public int hashCode()
    {
        // Starts from 7, so the result depends on the five fields alone. Each field folds in as
        // hash = 31 * hash + fieldHash, with null adding 0. With all fields null the result is
        // 7 * 28629151 (that is, 31^5), wrapping on int overflow.
        int _hash = 7;
        int delta = 0;
        // Uses the same five fields as equals, so equal stubs always get equal hashes.
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (leftX == null) ? 0 : leftX.hashCode();
        _hash = 31 * _hash + delta;
        delta = (topY == null) ? 0 : topY.hashCode();
        _hash = 31 * _hash + delta;
        delta = (rightX == null) ? 0 : rightX.hashCode();
        _hash = 31 * _hash + delta;
        delta = (bottomY == null) ? 0 : bottomY.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only another CropTransformStructStub with the same five values is equal.
        if(!(obj instanceof CropTransformStructStub)) {
            return false;
        }
        // Double values are compared with Double.equals, so two NaN values match while 0.0 and
        // -0.0 do not.
        return getDataMap().equals(((CropTransformStructStub) obj).getDataMap());
    }

    // Returns the very same instance when the bean is already a stub, so changes made through the
    // result reach the bean. Any other bean is copied field by field, and null gives null.
    public static CropTransformStructStub convertBeanToStub(CropTransformStruct bean)
    {
        CropTransformStructStub stub = null;
        if(bean instanceof CropTransformStructStub) {
            stub = (CropTransformStructStub) bean;
        } else {
            if(bean != null) {
                stub = new CropTransformStructStub(bean);
            }
        }
        return stub;
    }


    public static CropTransformStructStub fromString(String str)
    {
        return fromJsonString(str);
    }
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Successful writes are logged only at FINER, while the list wrappers log theirs at
            // INFO.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of CropTransformStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write CropTransformStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write CropTransformStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write CropTransformStructStub object as a string.", e);
        }
        // Reached only after a catch has logged the failure, so callers must check for null.
        return null;
    }

    public static CropTransformStructStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown JSON properties are skipped because of ignoreUnknown; malformed text logs a
            // warning and yields null below.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, CropTransformStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into CropTransformStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into CropTransformStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into CropTransformStructStub object.", e);
        }
        return null;
    }

}
