/*
 * Carries one WebPage's fields (ids, target page, title, an image list, referrer info, note,
 * status and two timestamps) in a form JAXB and Jackson can write and read. The copy constructor
 * and convertBeanToStub turn any WebPage bean into this stub, converting nested images and
 * referrer info into their stub types. Nested values have two getter pairs: the stub-typed ones
 * are used by XML only, the interface-typed ones by JSON only, and both share one field.
 * getDataMap feeds both equals and toDebugString, while hashCode walks the same eleven fields.
 * toString and fromString go through JSON and return null after logging when the mapper fails.
 */
package com.gallaren.ws.stub;

import com.gallaren.ws.ImageStruct;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.WebPage;
import com.gallaren.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder uses the XML-facing property names, imageListStub and referrerInfoStub; NON_NULL
 * leaves null fields out of written JSON, and unknown JSON keys are skipped on reading.
 */
@XmlRootElement(name = "webPage")
@XmlType(propOrder = {"guid", "user", "referenceTag", "targetPage", "pageTitle", "imageListStub", "referrerInfoStub", "note", "status", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)   // Only for serializing.
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebPageStub implements WebPage, Serializable  // Can be used as a return type.
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(WebPageStub.class.getName()); 

    private String guid;
    private String user;
    private String referenceTag;
    private String targetPage;
    private String pageTitle;
    // Elements are meant to be ImageStructStub so JAXB and Jackson have a concrete class to build.
    private List<ImageStructStub> imageList;  // XML, JSON. Use Stub class for collection element type. 
    private ReferrerInfoStructStub referrerInfo;  // XML, JSON. Use Stub class.
    private String note;
    private String status;
    private Long createdTime;
    private Long modifiedTime;

    public WebPageStub()
    {
        // Passing null skips every copy, so a default instance has all eleven fields null.
        this(null);
    }
    public WebPageStub(WebPage bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.referenceTag = bean.getReferenceTag();
            this.targetPage = bean.getTargetPage();
            this.pageTitle = bean.getPageTitle();
            
            // A null image list stays null; a non-null one becomes a new ArrayList, so the stub
            // never shares the bean's list.
            List<ImageStructStub> _imageListStubs = null;
            if(bean.getImageList() != null) {
                _imageListStubs = new ArrayList<ImageStructStub>();
                for(ImageStruct b : bean.getImageList()) {
                    // Each element goes through ImageStructStub.convertBeanToStub, so the list
                    // holds stub-typed elements.
                    _imageListStubs.add(ImageStructStub.convertBeanToStub(b));
                }
            }
            this.imageList = _imageListStubs;
            
            // Converted to the stub type as well, so the field type matches what JAXB writes.
            this.referrerInfo = ReferrerInfoStructStub.convertBeanToStub(bean.getReferrerInfo());
            this.note = bean.getNote();
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    // For XML and JSON.
    @Override
    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    // For XML and JSON.
    @Override
    @XmlElement
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    // For XML and JSON.
    @Override
    @XmlElement
    public String getReferenceTag()
    {
        return referenceTag;
    }
    public void setReferenceTag(String referenceTag)
    {
        this.referenceTag = referenceTag;
    }

    // For XML and JSON.
    @Override
    @XmlElement
    public String getTargetPage()
    {
        return targetPage;
    }
    public void setTargetPage(String targetPage)
    {
        this.targetPage = targetPage;
    }

    // For XML and JSON.
    @Override
    @XmlElement
    public String getPageTitle()
    {
        return pageTitle;
    }
    public void setPageTitle(String pageTitle)
    {
        this.pageTitle = pageTitle;
    }

    // For XML only.
    @XmlElement(name = "imageList")
    @JsonIgnore
    public List<ImageStructStub> getImageListStub()
    {
        // Returns the field directly; JSON ignores this getter and uses getImageList instead.
        return imageList;
    }
    public void setImageListStub(List<ImageStructStub> imageList)
    {
        this.imageList = imageList;
    }

    // For XML, use Stub-specific methods.
    @Override
    @XmlTransient
    @JsonDeserialize(contentAs=ImageStructStub.class)   // Tells the JSON parser the concrete element type for deserializing.
    public List<ImageStruct> getImageList()
    {
        // Casts through List<?> so the same list object is returned as List<ImageStruct>; nothing
        // is copied, and contentAs makes Jackson build ImageStructStub elements when reading.
        return (List<ImageStruct>) (List<?>) getImageListStub(); 
    }
    public void setImageList(List<ImageStruct> imageList)
    {
        // Stores the given list as is; unlike the constructor, no element is passed through
        // convertBeanToStub here.
        setImageListStub((List<ImageStructStub>) (List<?>) imageList);  
    }

    // For XML only.
    @XmlElement(name = "referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()   
    {
        // XML-only view; JSON reads and writes this value through getReferrerInfo.
        return referrerInfo;
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }

    // For XML, use Stub-specific methods.
    @Override
    @XmlTransient
    @JsonDeserialize(as=ReferrerInfoStructStub.class)   // Tells the JSON parser the concrete type for deserializing.
    public ReferrerInfoStruct getReferrerInfo()   
    {
        return getReferrerInfoStub();
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // A bean that is not already a stub is converted first; a stub or null is stored directly
        // by the cast in the else branch, so null clears the field.
        if(referrerInfo != null && !(referrerInfo instanceof ReferrerInfoStructStub)) {
            setReferrerInfoStub(ReferrerInfoStructStub.convertBeanToStub(referrerInfo));
        } else { 
            setReferrerInfoStub((ReferrerInfoStructStub) referrerInfo);
        }
    }

    // For XML and JSON.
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

	
    // For XML and JSON.
    @Override
    @XmlElement
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    // For XML and JSON.
    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }
    
    // For XML and JSON.
    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }
    
    
    // Both equals and toDebugString build on this map, so a field added here must also be added to
    // hashCode to keep them consistent.
    protected Map<String, Object> getDataMap()
    {
        // HashMap accepts the null values put below, and its iteration order is not fixed, so
        // toDebugString may list keys in any order.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("user", this.user);
        dataMap.put("referenceTag", this.referenceTag);
        dataMap.put("targetPage", this.targetPage);
        dataMap.put("pageTitle", this.pageTitle);
        dataMap.put("imageList", this.imageList);
        dataMap.put("referrerInfo", this.referrerInfo);
        dataMap.put("note", this.note);
        dataMap.put("status", this.status);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    public String toDebugString()
    {
        Map<String,Object> dataMap = getDataMap();  
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
           Map.Entry<String, Object> m = it.next();
           String k = m.getKey();
           // Null prints as an empty string, so a null field and an empty string look the same in
           // the output.
           String v = (m.getValue() == null) ? "" : m.getValue().toString(); 
           // Separates pairs with ; and leaves none after the last pair, e.g. guid:g1;user:u1.
           if(it.hasNext()) {
               sb.append(k).append(":").append(v).append(";");
           } else {
               sb.append(k).append(":").append(v);  // Omit ; from the last pair.
           }
        } 
        return sb.toString();
    }


	@Override
	public int hashCode()
	{
        // Starts at 7 and for each of the same eleven fields multiplies by 31 and adds that
        // field's hash, with null adding 0; with every field null the result is 7 times 31 eleven
        // times, wrapped around in int arithmetic.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null)  ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (user == null)  ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (referenceTag == null)  ? 0 : referenceTag.hashCode();
        _hash = 31 * _hash + delta;
        delta = (targetPage == null)  ? 0 : targetPage.hashCode();
        _hash = 31 * _hash + delta;
        delta = (pageTitle == null)  ? 0 : pageTitle.hashCode();
        _hash = 31 * _hash + delta;
        delta = (imageList == null)  ? 0 : imageList.hashCode();
        _hash = 31 * _hash + delta;
        delta = (referrerInfo == null)  ? 0 : referrerInfo.hashCode();  
        _hash = 31 * _hash + delta;
        delta = (note == null)  ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null)  ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null)  ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null)  ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;        
	}

    @Override
    public boolean equals(Object obj)
    {
        // instanceof also rejects null; equality then means all eleven fields match, with null
        // matching null.
        if(!(obj instanceof WebPageStub)) return false;
        return getDataMap().equals(((WebPageStub) obj).getDataMap());
    }

    public static WebPageStub convertBeanToStub(WebPage bean)
    {
        WebPageStub stub = null;
        // An existing stub is returned as the same instance, not a copy; null yields null and any
        // other bean is copied by the constructor.
        if(bean instanceof WebPageStub) {   // Use the existing stub object.
            stub = (WebPageStub) bean;
        } else {
            stub = (bean != null) ? new WebPageStub(bean) : null;
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // toString yields JSON, so it is null if writing fails.
        return toJsonString();
    }
    
    public static WebPageStub fromString(String str)
    {
        return fromJsonString(str);
    }
   
    // Returns this object as a JSON string.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Logs at FINER here, while the list wrappers log their JSON at INFO.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of WebPageStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write WebPageStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write WebPageStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write WebPageStub object as a string.", e);
        }
        // Only reached when one of the catches above has logged the failure.
        return null;
    }

    public static WebPageStub fromJsonString(String jsonStr)
    {
        try {
            // Jackson picks concrete nested types from the JsonDeserialize hints on getImageList
            // and getReferrerInfo; a null result can mean a logged failure.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, WebPageStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into WebPageStub object.", e);
		} catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into WebPageStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into WebPageStub object.", e);
        }
        return null;
    }

}
