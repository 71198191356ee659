/*
 * Wraps a list of image-transform stubs and an optional forward cursor into one object that JAXB
 * writes as XML and Jackson writes and reads as JSON. The list is held by reference, set through
 * the constructors or setList, and shown to the binders only through getImageTransform, so it
 * appears once under the element name imageTransform ahead of forwardCursor. isEmpty and getSize
 * treat a null list as holding nothing. toString, fromString and the JSON methods turn the wrapper
 * into text and back, returning null on failure instead of throwing.
 */
package com.gallaren.ws.stub;

import com.gallaren.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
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

/**
 * propOrder puts all imageTransform elements before forwardCursor in XML.
 */
@XmlRootElement(name = "imageTransforms")
@XmlType(propOrder = { "imageTransform", "forwardCursor" })
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageTransformListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ImageTransformListStub.class.getName());


    // The list-taking constructors and setList may leave this null, so each reader here guards
    // against it.
    private List<ImageTransformStub> imageTransforms = null;
    private String forwardCursor = null;

    public ImageTransformListStub()
    {
        // An empty, mutable ArrayList gives a new instance size 0 and lets callers add through
        // getList.
        this(new ArrayList<ImageTransformStub>());
    }
    public ImageTransformListStub(List<ImageTransformStub> imageTransforms)
    {
        this(imageTransforms, null);
    }
    public ImageTransformListStub(List<ImageTransformStub> imageTransforms, String forwardCursor)
    {
        // Holds the given list by reference, so the caller and this wrapper share later changes.
        this.imageTransforms = imageTransforms;
        this.forwardCursor = forwardCursor;
    }


    public boolean isEmpty()
    {
        // A null list is treated as empty, in line with getSize returning 0.
        if(imageTransforms == null) {
            return true;
        } else {
            return imageTransforms.isEmpty();
        }
    }

    public int getSize()
    {
        if(imageTransforms == null) {
            return 0;
        } else {
            return imageTransforms.size();
        }
    }

    // The list is exposed to XML and JSON here, while getList is excluded from both so it is not
    // written a second time.
    @XmlElement(name = "imageTransform")
    public List<ImageTransformStub> getImageTransform()
    {   // Note the difference between imageTransforms and imageTransform.
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<ImageTransformStub> getList()
    {
        return imageTransforms;
    }
    // Swaps in a new reference; null is allowed and is read as an empty list.
    public void setList(List<ImageTransformStub> imageTransforms)
    {
        this.imageTransforms = imageTransforms;
    }

    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }


    // For debugging/logging purposes.
    public String toDebugString()
    {
        // Yields text like {[a,b],forwardCursor:c} built from each element's JSON toString; with a
        // null list and cursor it gives {[],forwardCursor:null}.
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        if(this.imageTransforms != null) {
            for(Iterator<ImageTransformStub> it = this.imageTransforms.iterator(); it.hasNext() ; ) {
                ImageTransformStub imageTransform = it.next();
                sb.append(imageTransform.toString());
                // Adds a comma only between elements, not after the last.
                if(it.hasNext()) {
                    sb.append(",");
                }
            }
        }
        sb.append("],forwardCursor:");
        sb.append(this.forwardCursor);
        sb.append("}");
        return sb.toString();
    }
    @Override
    public String toString()
    {
        // JSON output, so the result is null when writing fails.
        return toJsonString();
    }

    public static ImageTransformListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Logs every successful write at INFO, including the complete JSON.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ImageTransformListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ImageTransformListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ImageTransformListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ImageTransformListStub object as a string.", e);
        }
        // Only reached once a catch has logged the failure, so callers need a null check.
        return null;
    }

    public static ImageTransformListStub fromJsonString(String jsonStr)
    {
        try {
            // Properties this class lacks are skipped because of ignoreUnknown; bad input is
            // logged and yields null below.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ImageTransformListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ImageTransformListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ImageTransformListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ImageTransformListStub object.", e);
        }
        return null;
    }

}
