/*
 * Holds a page of ResizeTransformStructStub items together with a forward cursor string, and maps
 * them to XML through JAXB and to JSON through Jackson. The list is stored by reference as given
 * and may be null; isEmpty and getSize treat a null list as empty. Both mappers see the list only
 * as the resizeTransformStruct element, which comes before forwardCursor as propOrder fixes.
 * toString and fromString go through the JSON methods, which log and return null rather than throw
 * when the mapper fails.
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
 * Unknown JSON properties are skipped when reading, so input with extra fields still maps onto the
 * known ones.
 */
@XmlRootElement(name = "resizeTransformStructs")
@XmlType(propOrder = {"resizeTransformStruct", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ResizeTransformStructListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ResizeTransformStructListStub.class.getName());

    // Null is allowed here, and each method that reads elements or the size checks for it first.
    private List<ResizeTransformStructStub> resizeTransformStructs = null;
    private String forwardCursor = null;

    // Starts with an empty ArrayList rather than null, so a freshly built instance can be filled
    // through getList without a null check.
    public ResizeTransformStructListStub()
    {
        this(new ArrayList<ResizeTransformStructStub>());
    }
    public ResizeTransformStructListStub(List<ResizeTransformStructStub> resizeTransformStructs)
    {
        this(resizeTransformStructs, null);
    }
    // Keeps the caller's list itself, so later changes made through either reference show up in
    // both.
    public ResizeTransformStructListStub(List<ResizeTransformStructStub> resizeTransformStructs, String forwardCursor)
    {
        this.resizeTransformStructs = resizeTransformStructs;
        this.forwardCursor = forwardCursor;             
    }

    public boolean isEmpty()
    {
        if(resizeTransformStructs == null) {
            return true;
        } else {
            return resizeTransformStructs.isEmpty();
        }
    }

    public int getSize()
    {
        if(resizeTransformStructs == null) {
            return 0;
        } else {
            return resizeTransformStructs.size();
        }
    }

    // This is the only accessor the mappers see for the items, which is why getList below is
    // hidden from both.
    @XmlElement(name = "resizeTransformStruct")
    public List<ResizeTransformStructStub> getResizeTransformStruct()
    {     
        return getList();   
    }
    @XmlTransient
    @JsonIgnore
    public List<ResizeTransformStructStub> getList()
    {   
        return resizeTransformStructs;  
    }
    public void setList(List<ResizeTransformStructStub> resizeTransformStructs)
    {
        this.resizeTransformStructs = resizeTransformStructs;      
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

    // A null list prints as []. Each item is rendered through its toString, which is JSON. Two
    // items and an unset cursor give "{[a,b],forwardCursor:null}".
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");

        if(this.resizeTransformStructs != null) {
            Iterator<ResizeTransformStructStub> it = resizeTransformStructs.iterator();
            while(it.hasNext()) {
                ResizeTransformStructStub resizeTransformStruct = it.next();
                sb.append(resizeTransformStruct.toString());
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

    public static ResizeTransformStructListStub fromString(String str)
    {   
        return fromJsonString(str);
    }

    // Every successful call logs the whole JSON text at INFO. Because toString goes through here,
    // enabled INFO logging records each list that is printed. On a Jackson or IO failure the
    // warning is logged and null comes back, so callers of toString must allow for null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ResizeTransformStructListStub object: " + jsonStr);
            return jsonStr;
        } catch(JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ResizeTransformStructListStub object as a string.", ex);
        } catch(JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ResizeTransformStructListStub object as a string.", ex);
        } catch(IOException ex) {
            log.log(Level.WARNING, "Failed to write ResizeTransformStructListStub object as a string.", ex);
        }
        return null;
    }

    // Malformed text, or text that does not map onto this class, yields a logged warning and null
    // rather than an exception.
    public static ResizeTransformStructListStub fromJsonString(String jsonStr)
    {
        try {
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ResizeTransformStructListStub.class);
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ResizeTransformStructListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ResizeTransformStructListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ResizeTransformStructListStub object.", ex);
        }       
        return null;
    }


}
