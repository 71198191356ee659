/*
 * Wraps a list of RotateTransformStructStub items and a forward cursor string for mapping to XML
 * through JAXB and to JSON through Jackson, with the items written before the cursor. The list
 * reference is kept as handed in and may be null, in which case isEmpty and getSize report true
 * and 0. getList is hidden from both mappers, so the items travel only under the
 * rotateTransformStruct name. The string conversions go through Jackson and turn mapper failures
 * into a logged warning and a null result.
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
 * Reading tolerates JSON fields this class does not declare instead of failing on them.
 */
@XmlRootElement(name = "rotateTransformStructs")
@XmlType(propOrder = {"rotateTransformStruct", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class RotateTransformStructListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(RotateTransformStructListStub.class.getName());

    private List<RotateTransformStructStub> rotateTransformStructs = null;
    private String forwardCursor = null;

    // Defaults to an empty ArrayList, so a new instance reports isEmpty true and getSize 0 and can
    // be added to through getList.
    public RotateTransformStructListStub()
    {
        this(new ArrayList<RotateTransformStructStub>());
    }
    public RotateTransformStructListStub(List<RotateTransformStructStub> rotateTransformStructs)
    {
        this(rotateTransformStructs, null);
    }
    // No copy is made: the stored list is the caller's own, and edits on either side are visible
    // to the other.
    public RotateTransformStructListStub(List<RotateTransformStructStub> rotateTransformStructs, String forwardCursor)
    {
        this.rotateTransformStructs = rotateTransformStructs;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(rotateTransformStructs == null) {
            return true;
        } else {
            return rotateTransformStructs.isEmpty();
        }
    }

    public int getSize()
    {
        if(rotateTransformStructs == null) {
            return 0;
        } else {
            return rotateTransformStructs.size();
        }
    }

    // Both mappers name each item rotateTransformStruct through this getter. getList returns the
    // same list but is marked transient and ignored.
    @XmlElement(name = "rotateTransformStruct")
    public List<RotateTransformStructStub> getRotateTransformStruct()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<RotateTransformStructStub> getList()
    {
        return rotateTransformStructs;
    }
    public void setList(List<RotateTransformStructStub> rotateTransformStructs)
    {
        this.rotateTransformStructs = rotateTransformStructs;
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

    // A null list prints as []. Items appear as their JSON text, and an unset cursor prints as
    // "null", for example "{[a],forwardCursor:null}".
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");

        if(this.rotateTransformStructs != null) {
            Iterator<RotateTransformStructStub> it = rotateTransformStructs.iterator();
            while(it.hasNext()) {
                RotateTransformStructStub rotateTransformStruct = it.next();
                // Each item prints through its toString, so an item whose JSON conversion fails
                // appears as the text null.
                sb.append(rotateTransformStruct.toString());
                if(it.hasNext()) {
                    sb.append(",");
                }
            }
        }
        sb.append("],forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");

        return sb.toString();
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static RotateTransformStructListStub fromString(String str)
    {   
        return fromJsonString(str);
    }

    // Each success writes the full JSON to the log at INFO. Since toString calls this, every
    // printed list is logged when INFO is on. Jackson and IO failures become a warning and a null
    // return.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of RotateTransformStructListStub object: " + jsonStr);
            return jsonStr;
        } catch(JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write RotateTransformStructListStub object as a string.", ex);
        } catch(JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write RotateTransformStructListStub object as a string.", ex);
        } catch(IOException ex) {
            log.log(Level.WARNING, "Failed to write RotateTransformStructListStub object as a string.", ex);
        }
        return null;
    }

    // Errors while parsing or mapping are logged and produce null, so callers must test the result
    // instead of catching an exception.
    public static RotateTransformStructListStub fromJsonString(String jsonStr)
    {
        try {
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, RotateTransformStructListStub.class);
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into RotateTransformStructListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into RotateTransformStructListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into RotateTransformStructListStub object.", ex);
        }
        return null;
    }

    
}
