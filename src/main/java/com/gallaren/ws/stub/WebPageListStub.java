/*
 * Holds one page of WebPageStub items together with an optional forward cursor so the page can be
 * returned as a single XML or JSON document. The list reaches XML and JSON only through
 * getWebPage, which returns the same reference as getList; getList is hidden so the items are not
 * written twice. toString and fromString delegate to the JSON methods, which use the mapper from
 * JsonUtil, log any failure and return null. A null list reads as empty with size zero.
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
 * Property order puts the webPage elements before forwardCursor in XML; unknown JSON keys are
 * skipped when parsing.
 */
@XmlRootElement(name = "webPages")
@XmlType(propOrder = {"webPage", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebPageListStub implements Serializable  // Can be used as a return type.
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(WebPageListStub.class.getName()); 

    // May be null when passed in or set; only isEmpty, getSize and toDebugString check for that.
    private List<WebPageStub> webPages = null;
    private String forwardCursor = null;
    public WebPageListStub()
    {
        // A fresh instance gets an empty ArrayList, not null.
        this(new ArrayList<WebPageStub>());
    }
    public WebPageListStub(List<WebPageStub> webPages)
    {
        this(webPages, null);
    }
    public WebPageListStub(List<WebPageStub> webPages, String forwardCursor)
    {
        // Stores the given list reference unchanged; no copy is made.
        this.webPages = webPages;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // Null and an empty list both report empty.
        if(webPages == null) {
            return true;
        } else {
            return webPages.isEmpty();
        }
    }

    public int getSize()
    {
        // Null counts as zero items.
        if(webPages == null) {
            return 0;
        } else {
            return webPages.size();
        }
    }

    // For XML and JSON.
    @XmlElement(name = "webPage")
    public List<WebPageStub> getWebPage()
    {
        // Exposes the list under the singular name webPage, one XML element per item.
        return getList();
    }

    // Hidden from both formats so the list appears only once.
    @XmlTransient
    @JsonIgnore
    public List<WebPageStub> getList()
    {
        return webPages;
    }
    public void setList(List<WebPageStub> webPages)
    {
        this.webPages = webPages;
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
        // Produces {[p1,p2],forwardCursor:c}; each item is shown through WebPageStub.toString,
        // which is its JSON, and a null list gives {[],forwardCursor:c}.
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        if(this.webPages != null) {
            Iterator<WebPageStub> it = webPages.iterator();
            while(it.hasNext()) {
                WebPageStub wp = it.next();
                sb.append(wp.toString());
                // Separator goes only between items.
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
        // Because this is JSON, a failed write makes toString return null.
        return toJsonString();
    }
    
    public static WebPageListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    // Returns this object as a JSON string.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Logs the whole JSON at INFO whenever toString or toJsonString runs and INFO is
            // enabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of WebPageListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write WebPageListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write WebPageListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write WebPageListStub object as a string.", e);
        }
        // Only reached after one of the catches has logged the error.
        return null;
    }

    public static WebPageListStub fromJsonString(String jsonStr)
    {
        try {
            // A failure of any of the three kinds is logged and turned into null.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, WebPageListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into WebPageListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into WebPageListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into WebPageListStub object.", e);
        }
        return null;
    }

}
