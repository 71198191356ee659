/*
 * Wraps a list of image-struct stubs and an optional forward cursor into one object that JAXB
 * writes as XML and Jackson writes and reads as JSON. The list is kept by reference and is exposed
 * to both binders only through getImageStruct, so it is written once under the singular element
 * name imageStruct, followed by forwardCursor. A null list reads as empty in isEmpty and getSize.
 * The text conversions log failures and return null instead of throwing.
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
 * propOrder places every imageStruct element before forwardCursor in XML.
 */
@XmlRootElement(name = "imageStructs")
@XmlType(propOrder = { "imageStruct", "forwardCursor" })
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageStructListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ImageStructListStub.class.getName());


    // Can become null through the list-taking constructors or setList, and every reader here
    // checks for that.
    private List<ImageStructStub> imageStructs = null;
    private String forwardCursor = null;

    public ImageStructListStub()
    {
        // Starts from an empty, mutable ArrayList, so a new instance has size 0 and getList can be
        // appended to.
        this(new ArrayList<ImageStructStub>());
    }
    public ImageStructListStub(List<ImageStructStub> imageStructs)
    {
        this(imageStructs, null);
    }
    public ImageStructListStub(List<ImageStructStub> imageStructs, String forwardCursor)
    {
        // Stores the caller's list itself, so changes made to it afterwards show up here.
        this.imageStructs = imageStructs;
        this.forwardCursor = forwardCursor;
    }


    public boolean isEmpty()
    {
        // A null list is reported as empty, matching getSize returning 0.
        if(imageStructs == null) {
            return true;
        } else {
            return imageStructs.isEmpty();
        }
    }

    public int getSize()
    {
        if(imageStructs == null) {
            return 0;
        } else {
            return imageStructs.size();
        }
    }

    // Only this getter reaches the binders, because getList is excluded from both, which keeps the
    // list from being written twice.
    @XmlElement(name = "imageStruct")
    public List<ImageStructStub> getImageStruct()
    {   // Note the difference between imageStructs and imageStruct.
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<ImageStructStub> getList()
    {
        return imageStructs;
    }
    // Replaces the held reference; null is accepted and read as an empty list.
    public void setList(List<ImageStructStub> imageStructs)
    {
        this.imageStructs = imageStructs;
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
        // Produces text like {[a,b],forwardCursor:c} from each element's JSON toString; with a
        // null list and cursor the result is {[],forwardCursor:null}.
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        if(this.imageStructs != null) {
            for(Iterator<ImageStructStub> it = this.imageStructs.iterator(); it.hasNext() ; ) {
                ImageStructStub imageStruct = it.next();
                sb.append(imageStruct.toString());
                // Puts a comma between elements but none after the last one.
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
        // Returns JSON, or null when writing fails.
        return toJsonString();
    }

    public static ImageStructListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Each successful write is logged at INFO together with the whole JSON text.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ImageStructListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ImageStructListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ImageStructListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ImageStructListStub object as a string.", e);
        }
        // Reached only after a catch has logged the failure.
        return null;
    }

    public static ImageStructListStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown properties are ignored because of ignoreUnknown; parse or mapping errors are
            // logged and return null below.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ImageStructListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ImageStructListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ImageStructListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ImageStructListStub object.", e);
        }
        return null;
    }

}
