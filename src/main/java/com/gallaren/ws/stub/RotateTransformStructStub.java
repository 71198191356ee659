/*
 * Holds one rotate transform, a uuid and a rotation angle, both nullable. JAXB writes it as XML in
 * that order, and Jackson writes it as JSON without null fields. Instances start blank or copy
 * another RotateTransformStruct, and convertBeanToStub reuses a stub rather than copying it.
 * getDataMap backs equals and toDebugString, and hashCode reads the same two fields, so the three
 * must change together.
 */
package com.gallaren.ws.stub;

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
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "rotateTransformStruct")
@XmlType(propOrder = {"uuid", "rotationAngle"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RotateTransformStructStub implements RotateTransformStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(RotateTransformStructStub.class.getName());

    private String uuid;
    private Integer rotationAngle;

    public RotateTransformStructStub()
    {
        this(null);
    }
    // A null bean leaves both fields null; the no-argument constructor relies on this.
    public RotateTransformStructStub(RotateTransformStruct bean)
    {
        if(bean != null) {
            uuid = bean.getUuid();
            rotationAngle = bean.getRotationAngle();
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
    public Integer getRotationAngle()
    {
        return rotationAngle;
    }
    public void setRotationAngle(Integer rotationAngle)
    {
        this.rotationAngle = rotationAngle;
    }

    // Only rotationAngle counts, so a stub with a uuid but no angle is empty, while an angle of 0
    // makes it non-empty.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        if (!atLeastOneFieldNonEmpty && getRotationAngle() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        return !atLeastOneFieldNonEmpty;
    }

    // Creates a new HashMap per call, holding both keys even when their values are null, so equals
    // can compare whole maps.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("rotationAngle", rotationAngle);
        return dataMap;
    }

    // Pairs come out in HashMap order, which is unspecified. A null value prints as nothing, so an
    // unset uuid and an angle of 90 give uuid:;rotationAngle:90 or the reverse order.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        String k, v;
        Map.Entry<String, Object> m;
        StringBuilder sb = new StringBuilder();
        while (it.hasNext()) {
            m = it.next();
            k = m.getKey();
            v = (m.getValue() == null) ? "" : m.getValue().toString();
            if (it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }


    // Starts at 7 and applies hash = 31 * hash + fieldHash for uuid, then rotationAngle, with null
    // counting as 0. Both null gives 7 * 31 * 31 = 6727. A null uuid and an angle of 90 give 6727
    // + 90 = 6817, since an Integer hashes to its own value.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        final int prime = 31;
        int delta;

        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = prime * _hash + delta;

        delta = (rotationAngle == null) ? 0 : rotationAngle.hashCode();
        _hash = prime * _hash + delta;

        return _hash;
    }

    // Two stubs are equal when their uuid and angle match pairwise, with null matching null.
    // Instances of subclasses also pass the type check.
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof RotateTransformStructStub)) {
            return false;
        }
        return getDataMap().equals(((RotateTransformStructStub) obj).getDataMap());
    }

    // An existing stub comes back as the same object, so later edits to the result alter the
    // argument. Other beans are copied, and null maps to null.
    public static RotateTransformStructStub convertBeanToStub(RotateTransformStruct bean)
    {
        RotateTransformStructStub stub = null;
        if (bean instanceof RotateTransformStructStub) {
            stub = (RotateTransformStructStub) bean;
        } else if (bean != null) {
            stub = new RotateTransformStructStub(bean);
        }
        return stub;
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static RotateTransformStructStub fromString(String str)
    {   
        return fromJsonString(str);
    }

    // Logs the JSON only at FINER. On a Jackson or IO failure it logs a warning and returns null,
    // which toString passes on.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of RotateTransformStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write RotateTransformStructStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write RotateTransformStructStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write RotateTransformStructStub object as a string.", ex);
        }
        return null;
    }

    // Parse and mapping failures are logged as warnings and turned into null instead of an
    // exception.
    public static RotateTransformStructStub fromJsonString(String jsonStr)
    {
        try {
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, RotateTransformStructStub.class);
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into RotateTransformStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into RotateTransformStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into RotateTransformStructStub object.", ex);
        }
        return null;
    }

}
