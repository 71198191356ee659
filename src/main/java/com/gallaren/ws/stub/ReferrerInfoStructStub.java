/*
 * Carries six optional strings about a client request, the referer, user agent, language, host
 * name, IP address and a note, between the ReferrerInfoStruct interface, JSON and XML. Another
 * implementation becomes a stub through the copy constructor or convertBeanToStub. toJsonString
 * and fromJsonString then write and read it with the mapper shared through JsonUtil, logging a
 * warning and returning null instead of throwing. toString is that JSON text. equals and hashCode
 * use all six fields, and isEmpty is true only while every field is null.
 */
package com.gallaren.ws.stub;

import com.gallaren.ws.ReferrerInfoStruct;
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
 * Request details of the client that sent a transform or page: referer, user agent, language,
 * host name and IP address. Null fields are left out of JSON, and XML writes the fields in the
 * propOrder listed here.
 */
@XmlRootElement(name = "referrerInfoStruct")
@XmlType(propOrder = { "referer", "userAgent", "language", "hostname", "ipAddress", "note" })
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferrerInfoStructStub implements ReferrerInfoStruct, Serializable
{
    // Changing this value makes instances serialized with the old value unreadable by Java
    // deserialization.
    private static final long serialVersionUID = 1L;
    // Used only by the JSON methods, for FINER traces of written text and warnings on failure.
    private static final Logger log = Logger.getLogger(ReferrerInfoStructStub.class.getName());


    // All six fields are nullable and unchecked, and setters store values as given; null ones are
    // dropped from JSON by the NON_NULL inclusion.
    private String referer;
    private String userAgent;
    private String language;
    private String hostname;
    private String ipAddress;
    private String note;

    // Delegating with null leaves every field null, so a new stub is empty; JAXB and Jackson build
    // the object through this constructor and then call the setters.
    public ReferrerInfoStructStub()
    {
        this(null);
    }
    // Copies the values from any ReferrerInfoStruct. A null bean leaves every field null.
    public ReferrerInfoStructStub(ReferrerInfoStruct bean)
    {
        if(bean != null) {
            // Only references to immutable strings are copied, so later setter calls on the source
            // bean do not reach this stub.
            this.referer = bean.getReferer();
            this.userAgent = bean.getUserAgent();
            this.language = bean.getLanguage();
            this.hostname = bean.getHostname();
            this.ipAddress = bean.getIpAddress();
            this.note = bean.getNote();
        }
    }

    // Each getter is an @XmlElement property, and the names in propOrder must match these property
    // names.
    @Override
    @XmlElement
    public String getReferer()
    {
        return referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @Override
    @XmlElement
    public String getUserAgent()
    {
        return userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    @XmlElement
    public String getLanguage()
    {
        return language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    @XmlElement
    public String getHostname()
    {
        return hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    @Override
    @XmlElement
    public String getIpAddress()
    {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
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


    // Hidden from XML and JSON so it is not written as an "empty" property.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // The flag turns true at the first non-null field, and the !flag guard skips the later
        // checks; an empty string counts as present, so a stub whose only value is referer "" is
        // not empty.
        boolean atLeastOneFieldNonEmpty = false;
        if(!atLeastOneFieldNonEmpty && getReferer() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getUserAgent() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getLanguage() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getHostname() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getIpAddress() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getNote() != null) atLeastOneFieldNonEmpty = true;

        // Negated, so the result is true only when all six getters returned null.
        return !atLeastOneFieldNonEmpty;
    }

    @Override
    public String toString()
    {
        // Every call runs the mapper, and the result is null when writing fails.
        return toJsonString();
    }

    @Override
    public int hashCode()
    {
        // Starts from 7, so the result depends on the fields alone.
        int _hash = 7;
        // Fields are folded in a fixed order as hash = 31 * hash + fieldHash, with null counting
        // as 0; with all six null the result is 7·31^6 = 6212525767, which wraps to 1917558471,
        // and swapping two field values usually changes the result.
        int delta = 0;
        delta = (referer == null) ? 0 : referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userAgent == null) ? 0 : userAgent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (language == null) ? 0 : language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (hostname == null) ? 0 : hostname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (ipAddress == null) ? 0 : ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only another ReferrerInfoStructStub with the same field values is equal.
        if(!(obj instanceof ReferrerInfoStructStub)) {
            return false;
        }
        ReferrerInfoStructStub that = (ReferrerInfoStructStub) obj;
        // Objects.equals treats two nulls as equal, and the fields compared are the ones hashCode
        // uses, so equal stubs always get equal hash codes.
        return Objects.equals(referer, that.referer)
            && Objects.equals(userAgent, that.userAgent)
            && Objects.equals(language, that.language)
            && Objects.equals(hostname, that.hostname)
            && Objects.equals(ipAddress, that.ipAddress)
            && Objects.equals(note, that.note);
    }

    // An existing stub is returned as the same instance, not copied. Any other bean is copied into
    // a new stub, and null gives null.
    public static ReferrerInfoStructStub convertBeanToStub(ReferrerInfoStruct bean)
    {
        ReferrerInfoStructStub stub = null;
        if(bean instanceof ReferrerInfoStructStub) {
            // Because the caller's own instance is returned, setters called on the result also
            // change the object that was passed in.
            stub = (ReferrerInfoStructStub) bean;
        } else {
            if(bean != null) {
                stub = new ReferrerInfoStructStub(bean);
            }
        }
        return stub;
    }


    public String toJsonString()
    {
        try {
            // Properties come from the getters, isEmpty is skipped through @JsonIgnore, and null
            // fields are left out.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The isLoggable guard keeps the string concatenation from running when FINER is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ReferrerInfoStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        }
        // Reached only after a caught exception, so callers must be ready for null.
        return null;
    }

    // Returns null instead of throwing on text that cannot be parsed or mapped.
    public static ReferrerInfoStructStub fromJsonString(String jsonStr)
    {
        try {
            // With ignoreUnknown, extra properties in the text are skipped, and properties absent
            // from it stay null.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ReferrerInfoStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        }
        return null;
    }

}
