/*
 * Wraps a list of image-transform-free crop stubs and an optional forward cursor into one object
 * that JAXB writes as XML and Jackson writes and reads as JSON. The list is held by reference,
 * comes in through the constructors or setList, and reaches both binders only through
 * getCropTransformStruct, so it is written once under a singular element name beside
 * forwardCursor. isEmpty and getSize treat a null list as empty. toString, fromString and the JSON
 * methods convert the wrapper to and from text, and give null instead of throwing when that fails.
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
 * propOrder names the getter-derived properties, so in XML every list element comes before the
 * cursor.
 */
@XmlRootElement(name = "cropTransformStructs")
@XmlType(propOrder = { "cropTransformStruct", "forwardCursor" })
@JsonIgnoreProperties(ignoreUnknown = true)
public class CropTransformStructListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(CropTransformStructListStub.class.getName());


    // The list-taking constructors and setList can leave this null, and every reader in this class
    // checks for that.
    private List<CropTransformStructStub> cropTransformStructs = null;
    // Null unless a caller supplies one; toDebugString then prints the text null.
    private String forwardCursor = null;

    public CropTransformStructListStub()
    {
        // Starts with an empty, mutable ArrayList, so a new instance reports size 0 and can be
        // filled through getList.
        this(new ArrayList<CropTransformStructStub>());
    }
    public CropTransformStructListStub(List<CropTransformStructStub> cropTransformStructs)
    {
        this(cropTransformStructs, null);
    }
    public CropTransformStructListStub(List<CropTransformStructStub> cropTransformStructs, String forwardCursor)
    {
        // Keeps the caller's list itself rather than a copy, so later changes on either side are
        // shared.
        this.cropTransformStructs = cropTransformStructs;
        this.forwardCursor = forwardCursor;
    }


    public boolean isEmpty()
    {
        // A null list counts as empty, consistent with getSize returning 0.
        if(cropTransformStructs == null) {
            return true;
        } else {
            return cropTransformStructs.isEmpty();
        }
    }

    public int getSize()
    {
        if(cropTransformStructs == null) {
            return 0;
        } else {
            return cropTransformStructs.size();
        }
    }

    // This getter carries the list to both binders; getList is hidden from both so the same data
    // is not written twice.
    @XmlElement(name = "cropTransformStruct")
    public List<CropTransformStructStub> getCropTransformStruct()
    {   // Note the difference between cropTransformStructs and cropTransformStruct.
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<CropTransformStructStub> getList()
    {
        return cropTransformStructs;
    }
    // Replaces the held reference; null is accepted and later reads treat it as an empty list.
    public void setList(List<CropTransformStructStub> cropTransformStructs)
    {
        this.cropTransformStructs = cropTransformStructs;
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
        // Builds text such as {[a,b],forwardCursor:c}, where each element is its own JSON
        // toString; with a null list and cursor it yields {[],forwardCursor:null}.
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        if(this.cropTransformStructs != null) {
            for(Iterator<CropTransformStructStub> it = this.cropTransformStructs.iterator(); it.hasNext() ; ) {
                CropTransformStructStub cropTransformStruct = it.next();
                sb.append(cropTransformStruct.toString());
                // Commas go only between elements, never after the last one.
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
        // Delegates to JSON output, so this can return null if writing fails.
        return toJsonString();
    }

    public static CropTransformStructListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    public String toJsonString()
    {
        try {
            // Every successful write is logged at INFO with the full JSON text.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of CropTransformStructListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write CropTransformStructListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write CropTransformStructListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write CropTransformStructListStub object as a string.", e);
        }
        // Reached only after one of the catches has logged the failure, so callers must check for
        // null.
        return null;
    }

    public static CropTransformStructListStub fromJsonString(String jsonStr)
    {
        try {
            // Properties this class does not know are skipped because of ignoreUnknown; malformed
            // text is logged and yields null below.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, CropTransformStructListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into CropTransformStructListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into CropTransformStructListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into CropTransformStructListStub object.", e);
        }
        return null;
    }

}
