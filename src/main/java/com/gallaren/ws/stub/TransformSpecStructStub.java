package com.gallaren.ws.stub;

import com.gallaren.ws.TransformSpecStruct;
import com.gallaren.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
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
 * Common form of a transform spec, which holds only its uuid. Null fields are left out of JSON.
 */
@XmlRootElement(name = "transformSpecStruct")
@XmlType(propOrder = { "uuid" })
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransformSpecStructStub implements TransformSpecStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TransformSpecStructStub.class.getName());


    private String uuid;

    public TransformSpecStructStub()
    {
        this(null);
    }
    // Copies the values from any TransformSpecStruct. A null bean leaves every field null.
    public TransformSpecStructStub(TransformSpecStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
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


    // Hidden from XML and JSON so it is not written as an "empty" property.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // uuid is not considered when checking for emptiness, and there is no other field, so a
        // transform spec struct is always empty.
        return true;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }

    @Override
    public int hashCode()
    {
        // Starts from 7, so the result depends on the fields alone.
        int _hash = 7;
        int delta = 0;
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only another TransformSpecStructStub with the same field values is equal.
        if(!(obj instanceof TransformSpecStructStub)) {
            return false;
        }
        TransformSpecStructStub that = (TransformSpecStructStub) obj;
        return Objects.equals(uuid, that.uuid);
    }

    // An existing stub is returned as the same instance, not copied. Any other bean is copied into
    // a new stub, and null gives null.
    public static TransformSpecStructStub convertBeanToStub(TransformSpecStruct bean)
    {
        TransformSpecStructStub stub = null;
        if(bean instanceof TransformSpecStructStub) {
            stub = (TransformSpecStructStub) bean;
        } else {
            if(bean != null) {
                stub = new TransformSpecStructStub(bean);
            }
        }
        return stub;
    }


    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of TransformSpecStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TransformSpecStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TransformSpecStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TransformSpecStructStub object as a string.", e);
        }
        return null;
    }

    // Returns null instead of throwing on text that cannot be parsed or mapped.
    public static TransformSpecStructStub fromJsonString(String jsonStr)
    {
        try {
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, TransformSpecStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TransformSpecStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TransformSpecStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TransformSpecStructStub object.", e);
        }
        return null;
    }

}
