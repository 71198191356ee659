/*
 * Adapts a WebPageDataObject to the WebPage interface by holding one instance and forwarding every
 * property read and write to it. Each accessor first checks that the embedded object exists. When
 * it is null, getters log a warning and return null, and setters log and do nothing. The image
 * list and referrer info are translated at the boundary: getters hand out ImageStructBean and
 * ReferrerInfoStructBean wrappers, while setters store only data objects. toString, hashCode and
 * equals also defer to the embedded object, so a bean's identity follows its data.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.ImageStruct;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.WebPage;
import com.gallaren.ws.data.ImageStructDataObject;
import com.gallaren.ws.data.ReferrerInfoStructDataObject;
import com.gallaren.ws.data.WebPageDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebPageBean extends BeanBase implements WebPage
{
    private static final Logger log = Logger.getLogger(WebPageBean.class.getName());

    // Embedded data object.
    private WebPageDataObject dobj = null;

    public WebPageBean()
    {
        this(new WebPageDataObject());
    }
    public WebPageBean(String guid)
    {
        this(new WebPageDataObject(guid));
    }
    /**
     * Keeps the caller's instance rather than a copy, so later changes made through either
     * reference are seen by both.
     */
    public WebPageBean(WebPageDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * The accessors below read the embedded object through this method rather than through the
     * field.
     */
    @Override
    public WebPageDataObject getDataObject()
    {
        return this.dobj;
    }


    @Override
    public String getGuid()
    {
        // Getter pattern shared by the scalar properties: forward when the data object exists,
        // otherwise warn and return null. A caller therefore cannot tell a missing data object
        // from an unset property by the return value alone.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
            return null;
        }
    }

    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Only the guid setter logs the new value; the isLoggable guard skips building the
            // message string when INFO is disabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
            return null;
        }
    }

    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
        }
    }

    @Override
    public String getReferenceTag()
    {
        if(getDataObject() != null) {
            return getDataObject().getReferenceTag();
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
            return null;
        }
    }

    public void setReferenceTag(String referenceTag)
    {
        if(getDataObject() != null) {
            getDataObject().setReferenceTag(referenceTag);
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
        }
    }

    @Override
    public String getTargetPage()
    {
        if(getDataObject() != null) {
            return getDataObject().getTargetPage();
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
            return null;
        }
    }

    public void setTargetPage(String targetPage)
    {
        if(getDataObject() != null) {
            getDataObject().setTargetPage(targetPage);
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
        }
    }

    @Override
    public String getPageTitle()
    {
        if(getDataObject() != null) {
            return getDataObject().getPageTitle();
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
            return null;
        }
    }

    public void setPageTitle(String pageTitle)
    {
        if(getDataObject() != null) {
            getDataObject().setPageTitle(pageTitle);
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
        }
    }

    /**
     * Builds a fresh list on each call, so adding or removing entries in it leaves the stored list
     * unchanged. Beans are reused, data objects are wrapped, and any other ImageStruct is dropped.
     * A stored list [bean A, data object B, other C] yields [A, new bean around B].
     */
    @Override
    public List<ImageStruct> getImageList()
    {
        if(getDataObject() != null) {
            List<ImageStruct> list = getDataObject().getImageList();
            if(list != null) {
                List<ImageStruct> beans = new ArrayList<ImageStruct>();
                for(ImageStruct imageStruct : list) {
                    ImageStructBean elem = null;
                    if(imageStruct instanceof ImageStructBean) {
                        elem = (ImageStructBean) imageStruct;
                    } else if(imageStruct instanceof ImageStructDataObject) {
                        elem = new ImageStructBean((ImageStructDataObject) imageStruct);
                    }
                    if(elem != null) {
                        beans.add(elem);
                    }
                }
                return beans;
            } else {
                // A stored null list stays null rather than becoming empty; an empty stored list
                // yields a new empty list.
                return null;
            }
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
            return null;
        }
    }

    /**
     * Null is passed straight through to clear the list. Otherwise each element is converted to an
     * ImageStructDataObject and a new list is stored, so the caller's list object itself is not
     * kept.
     */
    public void setImageList(List<ImageStruct> imageList)
    {
        if(imageList == null) {
            if(getDataObject() != null) {
                getDataObject().setImageList(imageList);
            } else {
                log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
            }
        } else {
            if(getDataObject() != null) {
                List<ImageStruct> dataObjs = new ArrayList<ImageStruct>();
                for(ImageStruct imageStruct : imageList) {
                    ImageStructDataObject elem = null;
                    // The bean check comes before the generic ImageStruct case, so beans are
                    // unwrapped with toDataObject instead of being copied field by field.
                    if(imageStruct instanceof ImageStructBean) {
                        elem = ((ImageStructBean) imageStruct).toDataObject();
                    } else if(imageStruct instanceof ImageStructDataObject) {
                        elem = (ImageStructDataObject) imageStruct;
                    } else if(imageStruct instanceof ImageStruct) {
                        elem = new ImageStructDataObject(imageStruct.getUuid(), imageStruct.getId(), imageStruct.getAlt(), imageStruct.getSrc(), imageStruct.getMediaType(), imageStruct.getRealWidth(), imageStruct.getPrefWidth(), imageStruct.getRealHeight(), imageStruct.getPrefHeight(), imageStruct.getDescription(), imageStruct.getNote());
                    }
                    if(elem != null) {
                        dataObjs.add(elem);
                    }
                }
                getDataObject().setImageList(dataObjs);
            } else {
                log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
            }
        }
    }

    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        if(getDataObject() != null) {
            ReferrerInfoStruct info = getDataObject().getReferrerInfo();
            if(info == null) {
                log.log(Level.INFO, "referrerInfo is null.");
                return null;
            } else {
                // The cast relies on the stored value being a ReferrerInfoStructDataObject, and
                // setReferrerInfo only ever stores that type or null. A new wrapper bean is
                // created on each call.
                return new ReferrerInfoStructBean((ReferrerInfoStructDataObject) info);
            }
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
            return null;
        }
    }

    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(getDataObject() != null) {
            // Beans are unwrapped and data objects are stored directly. Anything else, including
            // null or another ReferrerInfoStruct implementation, stores null and so clears the
            // value instead of copying it as setImageList does.
            getDataObject().setReferrerInfo((referrerInfo instanceof ReferrerInfoStructBean) ? ((ReferrerInfoStructBean) referrerInfo).toDataObject() : ((referrerInfo instanceof ReferrerInfoStructDataObject) ? referrerInfo : null));
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded WebPageDataObject is null!");
        }
    }


    /**
     * Returns the embedded instance itself, the same one getDataObject gives.
     */
    public WebPageDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An empty string stands in when there is no data object, so toString never returns
            // null.
            return "";
        }
    }

    @Override
    public int hashCode() 
    {
        // Returning 0 for a missing data object stays consistent with equals, where two beans with
        // null data objects compare equal through Objects.equals.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj) 
    {
        // Only WebPageBean instances can be equal; a bare WebPageDataObject with the same content
        // is not equal to a bean that holds it.
        if(!(obj instanceof WebPageBean)) {
            return false;
        }
        return Objects.equals(getDataObject(), ((WebPageBean) obj).getDataObject());
    }

}
