/*
 * Describes a single image as a JDO class that is stored only embedded in an owner and can be
 * detached: an id, alt text, source, media type, real and preferred width and height, a
 * description, a note and a uuid, all nullable. Instances come from the all-null no-argument
 * constructor or from the eleven-argument one, and setters change fields afterwards without
 * checks. isEmpty looks at every field but the uuid, while equals, hashCode and toString use all
 * eleven fields in declaration order. Nothing enforces that sizes are positive or that preferred
 * sizes fit the real ones.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.ImageStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * One image of a web page, held in WebPageDataObject's imageList.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class ImageStructDataObject implements ImageStruct, Serializable
{
    /**
     * Every field is in the default fetch group, so JDO loads it with the owner instead of lazily.
     */
    @Persistent(defaultFetchGroup="true")
    private String uuid;
    /**
     * A separate id field alongside the uuid; both take part in equals and hashCode.
     */
    @Persistent(defaultFetchGroup="true")
    private String id;
    @Persistent(defaultFetchGroup="true")
    private String alt;
    @Persistent(defaultFetchGroup="true")
    private String src;
    @Persistent(defaultFetchGroup="true")
    private String mediaType;
    /**
     * Sizes are boxed Integers so an unknown size can stay null, distinct from 0.
     */
    @Persistent(defaultFetchGroup="true")
    private Integer realWidth;
    @Persistent(defaultFetchGroup="true")
    private Integer prefWidth;
    @Persistent(defaultFetchGroup="true")
    private Integer realHeight;
    @Persistent(defaultFetchGroup="true")
    private Integer prefHeight;
    @Persistent(defaultFetchGroup="true")
    private String description;
    @Persistent(defaultFetchGroup="true")
    private String note;

    /**
     * JDO needs a no-argument constructor; delegating with nulls keeps every assignment in the
     * full constructor.
     */
    public ImageStructDataObject()
    {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Arguments are positional and mostly share a type, so swapping alt and src, or prefWidth and
     * realHeight, compiles and silently stores them in the wrong fields.
     */
    public ImageStructDataObject(String uuid, String id, String alt, String src, String mediaType, Integer realWidth, Integer prefWidth, Integer realHeight, Integer prefHeight, String description, String note)
    {
        this.uuid = uuid;
        this.id = id;
        this.alt = alt;
        this.src = src;
        this.mediaType = mediaType;
        this.realWidth = realWidth;
        this.prefWidth = prefWidth;
        this.realHeight = realHeight;
        this.prefHeight = prefHeight;
        this.description = description;
        this.note = note;
    }

    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public String getId()
    {
        return this.id;
    }
    public void setId(String id)
    {
        this.id = id;
    }

    public String getAlt()
    {
        return this.alt;
    }
    public void setAlt(String alt)
    {
        this.alt = alt;
    }

    public String getSrc()
    {
        return this.src;
    }
    public void setSrc(String src)
    {
        this.src = src;
    }

    public String getMediaType()
    {
        return this.mediaType;
    }
    public void setMediaType(String mediaType)
    {
        this.mediaType = mediaType;
    }

    public Integer getRealWidth()
    {
        return this.realWidth;
    }
    public void setRealWidth(Integer realWidth)
    {
        this.realWidth = realWidth;
    }

    public Integer getPrefWidth()
    {
        return this.prefWidth;
    }
    public void setPrefWidth(Integer prefWidth)
    {
        this.prefWidth = prefWidth;
    }

    public Integer getRealHeight()
    {
        return this.realHeight;
    }
    public void setRealHeight(Integer realHeight)
    {
        this.realHeight = realHeight;
    }

    public Integer getPrefHeight()
    {
        return this.prefHeight;
    }
    public void setPrefHeight(Integer prefHeight)
    {
        this.prefHeight = prefHeight;
    }

    public String getDescription()
    {
        return this.description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    /**
     * Returns false at the first non-null field among the ten it checks. An image holding only a
     * uuid is empty, but it is not equal to a fresh instance, since equals also compares the uuid.
     */
    public boolean isEmpty()
    {
        // The uuid does not count.
        if(this.id != null) {
            return false;
        }
        if(this.alt != null) {
            return false;
        }
        if(this.src != null) {
            return false;
        }
        if(this.mediaType != null) {
            return false;
        }
        if(this.realWidth != null) {
            return false;
        }
        if(this.prefWidth != null) {
            return false;
        }
        if(this.realHeight != null) {
            return false;
        }
        if(this.prefHeight != null) {
            return false;
        }
        if(this.description != null) {
            return false;
        }
        if(this.note != null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Exact class comparison keeps equals symmetric, because a subclass instance never
        // matches.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        ImageStructDataObject thatObj = (ImageStructDataObject) obj;
        // Each block passes two nulls and fails on null against a value or on unequal values.
        // Strings compare case-sensitively, so "image/PNG" and "image/png" differ.
        if((this.uuid == null && thatObj.getUuid() != null)
          || (this.uuid != null && thatObj.getUuid() == null)
          || (this.uuid != null && !this.uuid.equals(thatObj.getUuid()))) {
            return false;
        }
        if((this.id == null && thatObj.getId() != null)
          || (this.id != null && thatObj.getId() == null)
          || (this.id != null && !this.id.equals(thatObj.getId()))) {
            return false;
        }
        if((this.alt == null && thatObj.getAlt() != null)
          || (this.alt != null && thatObj.getAlt() == null)
          || (this.alt != null && !this.alt.equals(thatObj.getAlt()))) {
            return false;
        }
        if((this.src == null && thatObj.getSrc() != null)
          || (this.src != null && thatObj.getSrc() == null)
          || (this.src != null && !this.src.equals(thatObj.getSrc()))) {
            return false;
        }
        if((this.mediaType == null && thatObj.getMediaType() != null)
          || (this.mediaType != null && thatObj.getMediaType() == null)
          || (this.mediaType != null && !this.mediaType.equals(thatObj.getMediaType()))) {
            return false;
        }
        // Integer.equals compares values, so two distinct Integer objects holding 1000 match,
        // which a reference comparison would not guarantee.
        if((this.realWidth == null && thatObj.getRealWidth() != null)
          || (this.realWidth != null && thatObj.getRealWidth() == null)
          || (this.realWidth != null && !this.realWidth.equals(thatObj.getRealWidth()))) {
            return false;
        }
        if((this.prefWidth == null && thatObj.getPrefWidth() != null)
          || (this.prefWidth != null && thatObj.getPrefWidth() == null)
          || (this.prefWidth != null && !this.prefWidth.equals(thatObj.getPrefWidth()))) {
            return false;
        }
        if((this.realHeight == null && thatObj.getRealHeight() != null)
          || (this.realHeight != null && thatObj.getRealHeight() == null)
          || (this.realHeight != null && !this.realHeight.equals(thatObj.getRealHeight()))) {
            return false;
        }
        if((this.prefHeight == null && thatObj.getPrefHeight() != null)
          || (this.prefHeight != null && thatObj.getPrefHeight() == null)
          || (this.prefHeight != null && !this.prefHeight.equals(thatObj.getPrefHeight()))) {
            return false;
        }
        if((this.description == null && thatObj.getDescription() != null)
          || (this.description != null && thatObj.getDescription() == null)
          || (this.description != null && !this.description.equals(thatObj.getDescription()))) {
            return false;
        }
        if((this.note == null && thatObj.getNote() != null)
          || (this.note != null && thatObj.getNote() == null)
          || (this.note != null && !this.note.equals(thatObj.getNote()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same eleven fields equals uses, with null as 0, so equal images hash alike;
        // the eleven multiplications by 31 overflow int and wrap silently.
        int _hash = 7;
        int delta = 0;

        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.id == null) ? 0 : this.id.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.alt == null) ? 0 : this.alt.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.src == null) ? 0 : this.src.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.mediaType == null) ? 0 : this.mediaType.hashCode();
        _hash = 31 * _hash + delta;
        // Integer.hashCode is the int value itself, so a width of 640 adds 640 at this step.
        delta = (this.realWidth == null) ? 0 : this.realWidth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.prefWidth == null) ? 0 : this.prefWidth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.realHeight == null) ? 0 : this.realHeight.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.prefHeight == null) ? 0 : this.prefHeight.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.description == null) ? 0 : this.description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        // Writes name:value; for each field in order, null printed as null, e.g.
        // uuid:null;id:null;alt:null;src:a.png;mediaType:null;realWidth:640;... through note.
        StringBuilder sb = new StringBuilder();
        sb.append("uuid:").append(this.uuid).append(";");
        sb.append("id:").append(this.id).append(";");
        sb.append("alt:").append(this.alt).append(";");
        sb.append("src:").append(this.src).append(";");
        sb.append("mediaType:").append(this.mediaType).append(";");
        sb.append("realWidth:").append(this.realWidth).append(";");
        sb.append("prefWidth:").append(this.prefWidth).append(";");
        sb.append("realHeight:").append(this.realHeight).append(";");
        sb.append("prefHeight:").append(this.prefHeight).append(";");
        sb.append("description:").append(this.description).append(";");
        sb.append("note:").append(this.note).append(";");
        return sb.toString();
    }

}
