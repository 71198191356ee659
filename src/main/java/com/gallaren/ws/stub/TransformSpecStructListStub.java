/*
 * Wraps a list of TransformSpecStructStub elements and an optional forward cursor so they travel
 * as one XML or JSON document. JAXB and Jackson see the list only through getTransformSpecStruct,
 * which delegates to getList, while getList itself is hidden from both. toString and fromString go
 * through toJsonString and fromJsonString, which use the mapper from JsonUtil and return null
 * after logging any write or parse error instead of throwing. isEmpty and getSize treat a null
 * list as empty.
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
 * propOrder names the properties as the getters expose them, so the list elements come before the
 * cursor in XML; ignoreUnknown lets JSON parsing skip keys that match no property.
 */
@XmlRootElement(name = "transformSpecStructs")
@XmlType(propOrder = {"transformSpecStruct", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransformSpecStructListStub implements Serializable  // Can be used as a return type.
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TransformSpecStructListStub.class.getName()); 

    // Can become null through the constructors or setList; isEmpty, getSize and toDebugString
    // guard for that, but getList returns it as is.
    private List<TransformSpecStructStub> transformSpecStructs = null;
    private String forwardCursor = null;
    public TransformSpecStructListStub()
    {
        // Starts with an empty ArrayList rather than null, so getList on a fresh instance returns
        // a list that can be added to.
        this(new ArrayList<TransformSpecStructStub>());
    }
    public TransformSpecStructListStub(List<TransformSpecStructStub> transformSpecStructs)
    {
        // Delegates with a null cursor, which toDebugString prints as the text null.
        this(transformSpecStructs, null);
    }
    public TransformSpecStructListStub(List<TransformSpecStructStub> transformSpecStructs, String forwardCursor)
    {
        // Keeps the caller's list reference itself, not a copy, so later changes to that list show
        // up here.
        this.transformSpecStructs = transformSpecStructs;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list counts as empty, so callers need no null check first.
        if(transformSpecStructs == null) {
            return true;
        } else {
            return transformSpecStructs.isEmpty();
        }
    }

    public int getSize()
    {
        if(transformSpecStructs == null) {
            return 0;
        } else {
            return transformSpecStructs.size();
        }
    }

    // For XML and JSON.
    @XmlElement(name = "transformSpecStruct")
    public List<TransformSpecStructStub> getTransformSpecStruct()
    {
        // Same list as getList, published under the singular element name transformSpecStruct,
        // which XML repeats once per entry.
        return getList();
    }

    // Hidden from XML and JSON so the list is not written a second time under the name list.
    @XmlTransient
    @JsonIgnore
    public List<TransformSpecStructStub> getList()
    {
        return transformSpecStructs;
    }
    public void setList(List<TransformSpecStructStub> transformSpecStructs)
    {
        this.transformSpecStructs = transformSpecStructs;
    }
    
    // For XML and JSON.
    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }

    public String toDebugString()
    {
        // Builds text such as {[a,b],forwardCursor:c} using each element's toString; a null or
        // empty list gives {[],forwardCursor:c}.
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        if(this.transformSpecStructs != null) {
            Iterator<TransformSpecStructStub> it = transformSpecStructs.iterator();
            while(it.hasNext()) {
                TransformSpecStructStub tss = it.next();
                sb.append(tss.toString());
                // Adds a comma only when another element follows, so none trails the last one.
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
        // Returns JSON, so this is null whenever serialization fails.
        return toJsonString();
    }
    
    public static TransformSpecStructListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    // Returns this object as a JSON string.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Logs the full JSON at INFO on every call, including every toString; the isLoggable
            // check skips building the message when INFO is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of TransformSpecStructListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TransformSpecStructListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TransformSpecStructListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TransformSpecStructListStub object as a string.", e);
        }
        // Reached only after a logged exception, so callers get null rather than an error.
        return null;
    }

    public static TransformSpecStructListStub fromJsonString(String jsonStr)
    {
        try {
            // A null result from this method can mean the parse failed and was logged.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, TransformSpecStructListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TransformSpecStructListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TransformSpecStructListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TransformSpecStructListStub object.", e);
        }
        return null;
    }

}
