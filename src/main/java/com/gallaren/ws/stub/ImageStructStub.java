/*
 * A mutable transfer object for ImageStruct with eleven fields, which XML and JSON read and write
 * through its annotated getters. convertBeanToStub yields a stub for any ImageStruct by way of the
 * copying constructor, and toJsonString and fromJsonString move it to and from JSON text with the
 * mapper JsonUtil supplies. equals and hashCode use all eleven fields, uuid included, while
 * isEmpty looks only at the other ten, so a stub with just a uuid set is empty yet unequal to a
 * fresh one.
 */
package com.gallaren.ws.stub;

import com.gallaren.ws.ImageStruct;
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
 * One image of a web page: its id, alt text, source and media type, real and preferred sizes,
 * and free text. Null fields are left out of JSON, and XML writes the fields in the propOrder
 * listed here.
 */
@XmlRootElement(name = "imageStruct")
@XmlType(propOrder = { "uuid", "id", "alt", "src", "mediaType", "realWidth", "prefWidth", "realHeight", "prefHeight", "description", "note" })
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageStructStub implements ImageStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ImageStructStub.class.getName());


    // Counted by equals and hashCode but not by isEmpty.
    private String uuid;
    private String id;
    private String alt;
    private String src;
    private String mediaType;
    // The sizes are Integer so that an unknown size is null rather than 0; isEmpty treats a width
    // of 0 as a value that is present.
    private Integer realWidth;
    private Integer prefWidth;
    private Integer realHeight;
    private Integer prefHeight;
    private String description;
    private String note;

    public ImageStructStub()
    {
        // Delegates to the copying constructor; with only one one-argument constructor, this null
        // needs no cast.
        this(null);
    }
    // Copies the values from any ImageStruct. A null bean leaves every field null.
    public ImageStructStub(ImageStruct bean)
    {
        if(bean != null) {
            // Only references are copied, and since String and Integer are immutable, later
            // changes to the bean's fields cannot alter the values held here.
            this.uuid = bean.getUuid();
            this.id = bean.getId();
            this.alt = bean.getAlt();
            this.src = bean.getSrc();
            this.mediaType = bean.getMediaType();
            this.realWidth = bean.getRealWidth();
            this.prefWidth = bean.getPrefWidth();
            this.realHeight = bean.getRealHeight();
            this.prefHeight = bean.getPrefHeight();
            this.description = bean.getDescription();
            this.note = bean.getNote();
        }
    }

    // @XmlElement on each getter maps the property for JAXB, and these property names must match
    // the propOrder list on the class.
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
    public String getId()
    {
        return id;
    }
    public void setId(String id)
    {
        this.id = id;
    }

    @Override
    @XmlElement
    public String getAlt()
    {
        return alt;
    }
    public void setAlt(String alt)
    {
        this.alt = alt;
    }

    @Override
    @XmlElement
    public String getSrc()
    {
        return src;
    }
    public void setSrc(String src)
    {
        this.src = src;
    }

    @Override
    @XmlElement
    public String getMediaType()
    {
        return mediaType;
    }
    public void setMediaType(String mediaType)
    {
        this.mediaType = mediaType;
    }

    @Override
    @XmlElement
    public Integer getRealWidth()
    {
        return realWidth;
    }
    public void setRealWidth(Integer realWidth)
    {
        this.realWidth = realWidth;
    }

    @Override
    @XmlElement
    public Integer getPrefWidth()
    {
        return prefWidth;
    }
    public void setPrefWidth(Integer prefWidth)
    {
        this.prefWidth = prefWidth;
    }

    @Override
    @XmlElement
    public Integer getRealHeight()
    {
        return realHeight;
    }
    public void setRealHeight(Integer realHeight)
    {
        this.realHeight = realHeight;
    }

    @Override
    @XmlElement
    public Integer getPrefHeight()
    {
        return prefHeight;
    }
    public void setPrefHeight(Integer prefHeight)
    {
        this.prefHeight = prefHeight;
    }

    @Override
    @XmlElement
    public String getDescription()
    {
        return description;
    }
    public void setDescription(String description)
    {
        this.description = description;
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
        // uuid is not considered when checking for emptiness.
        boolean atLeastOneFieldNonEmpty = false;
        // Once one non-null field is found the flag stays true, so the order of checks never
        // changes the answer; an empty string or a 0 counts as set, so alt = "" alone makes the
        // stub non-empty.
        if(!atLeastOneFieldNonEmpty && getId() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getAlt() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getSrc() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getMediaType() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getRealWidth() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getPrefWidth() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getRealHeight() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getPrefHeight() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getDescription() != null) atLeastOneFieldNonEmpty = true;
        if(!atLeastOneFieldNonEmpty && getNote() != null) atLeastOneFieldNonEmpty = true;

        // True only when all ten fields other than uuid are null.
        return !atLeastOneFieldNonEmpty;
    }

    @Override
    public String toString()
    {
        // Returns null if JSON writing fails.
        return toJsonString();
    }

    @Override
    public int hashCode()
    {
        // Starts from 7, so the result depends on the fields alone.
        int _hash = 7;
        int delta = 0;
        // Each step computes 31 * hash + field hash, with 0 for a null field: with uuid and id
        // both null the running value goes 7, 217, 6727, and int overflow wraps silently. The
        // fields are the same ones equals compares, so equal stubs hash alike.
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (id == null) ? 0 : id.hashCode();
        _hash = 31 * _hash + delta;
        delta = (alt == null) ? 0 : alt.hashCode();
        _hash = 31 * _hash + delta;
        delta = (src == null) ? 0 : src.hashCode();
        _hash = 31 * _hash + delta;
        delta = (mediaType == null) ? 0 : mediaType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (realWidth == null) ? 0 : realWidth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (prefWidth == null) ? 0 : prefWidth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (realHeight == null) ? 0 : realHeight.hashCode();
        _hash = 31 * _hash + delta;
        delta = (prefHeight == null) ? 0 : prefHeight.hashCode();
        _hash = 31 * _hash + delta;
        delta = (description == null) ? 0 : description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        // The hash follows the fields, so changing a field of a stub held in a HashSet or used as
        // a HashMap key leaves it filed under its old hash.
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only another ImageStructStub with the same field values is equal.
        if(!(obj instanceof ImageStructStub)) {
            return false;
        }
        // Reaching here means obj is non-null and an ImageStructStub or a subclass of it, since
        // instanceof rejects null.
        ImageStructStub that = (ImageStructStub) obj;
        // Objects.equals treats two nulls as equal and compares Integers by value, so two fresh
        // stubs are equal, as are widths of 1000 held in separate Integer objects.
        return Objects.equals(uuid, that.uuid)
            && Objects.equals(id, that.id)
            && Objects.equals(alt, that.alt)
            && Objects.equals(src, that.src)
            && Objects.equals(mediaType, that.mediaType)
            && Objects.equals(realWidth, that.realWidth)
            && Objects.equals(prefWidth, that.prefWidth)
            && Objects.equals(realHeight, that.realHeight)
            && Objects.equals(prefHeight, that.prefHeight)
            && Objects.equals(description, that.description)
            && Objects.equals(note, that.note);
    }

    // An existing stub is returned as the same instance, not copied. Any other bean is copied into
    // a new stub, and null gives null.
    public static ImageStructStub convertBeanToStub(ImageStruct bean)
    {
        ImageStructStub stub = null;
        // instanceof is false for null, so a null bean reaches the else branch and stub stays
        // null.
        if(bean instanceof ImageStructStub) {
            stub = (ImageStructStub) bean;
        } else {
            if(bean != null) {
                // Any other non-null bean, whatever its class, is copied field by field into a new
                // stub.
                stub = new ImageStructStub(bean);
            }
        }
        return stub;
    }


    public String toJsonString()
    {
        try {
            // Uses the mapper from JsonUtil, so its settings together with this class's NON_NULL
            // rule shape the output.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The isLoggable check avoids building the message text when FINER is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ImageStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            // The two Jackson exceptions extend IOException and so have to be caught before it;
            // every failure is logged and ends in the return of null below.
            log.log(Level.WARNING, "Failed to write ImageStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ImageStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ImageStructStub object as a string.", e);
        }
        return null;
    }

    // Returns null instead of throwing on text that cannot be parsed or mapped.
    public static ImageStructStub fromJsonString(String jsonStr)
    {
        try {
            // Extra JSON properties are ignored, and absent ones leave their field null.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ImageStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ImageStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ImageStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ImageStructStub object.", e);
        }
        return null;
    }

}
