package com.gallaren.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.gallaren.ws.ImageStruct;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.WebPage;
import com.gallaren.ws.core.GUID;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

@PersistenceCapable(detachable="true")
public class WebPageDataObject extends KeyedDataObject implements WebPage, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Class-wide logger; guid assignments are logged at FINE and unusual referrer input at INFO or
     * WARNING.
     */
    private static final Logger log = Logger.getLogger(WebPageDataObject.class.getName());

    /**
     * Identifier the entity key is built from; generatePK always stores a value, generating one
     * when the caller passes null.
     */
    @Persistent(defaultFetchGroup="true")
    private String guid;
    
    @Persistent(defaultFetchGroup="true")
    private String user;
  
    @Persistent(defaultFetchGroup="true")
    private String referenceTag;

    @Persistent(defaultFetchGroup="true")
    private String targetPage;

    @Persistent(defaultFetchGroup="true")
    private String pageTitle;

    /**
     * Left out of the default fetch group, so the list is loaded only when accessed; an object
     * detached without it throws on getImageList.
     */
    @Persistent(defaultFetchGroup="false")
    private List<ImageStructDataObject> imageList;

    /**
     * Stored embedded, so the six referrer members are columns of this entity rather than a
     * separate entity.
     */
    @Persistent(defaultFetchGroup="false")
    // Embedded fields are mapped to explicitly named columns.
    @Embedded(members = {
            @Persistent(name="referer", columns = @Column(name="referrerInforeferer")),
            @Persistent(name="userAgent", columns = @Column(name="referrerInfouserAgent")),
            @Persistent(name="language", columns = @Column(name="referrerInfolanguage")),
            @Persistent(name="hostname", columns = @Column(name="referrerInfohostname")),
            @Persistent(name="ipAddress", columns = @Column(name="referrerInfoipAddress")),
            @Persistent(name="note", columns = @Column(name="referrerInfonote"))
    })
    private ReferrerInfoStructDataObject referrerInfo;

    @Persistent(defaultFetchGroup="true")
    private String note;
    
    @Persistent(defaultFetchGroup="true")
    private String status;

    
    /**
     * Builds the datastore key string with kind "WebPageDataObject" (the simple class name) and
     * the guid as key name; createKey uses this, so two objects with the same guid map to the same
     * key.
     */
    public static String composeKey(String guid)
    {
        return KeyFactory.createKeyString(WebPageDataObject.class.getSimpleName(), guid);
    }
    /**
     * Delegates with a null guid, so even a bare instance gets a freshly generated guid and key;
     * jdoNewInstance and the static registration rely on this constructor.
     */
    public WebPageDataObject()
    {
        this(null);
    }
    /**
     * Leaves every field except the guid null, including the created and modified times passed to
     * the superclass.
     */
    public WebPageDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null);
    }
    public WebPageDataObject(String guid, String user, String referenceTag, String targetPage, String pageTitle, List<ImageStruct> imageList, ReferrerInfoStruct referrerInfo,  String note, String status)
    {
        this(guid, user, referenceTag, targetPage, pageTitle, imageList, referrerInfo, note, status, null, null);
    }
    /**
     * Full constructor; generatePK must run before the other fields are set so the key exists from
     * the start, and the image list and referrer info are copied into data-object form rather than
     * kept as given.
     */
    public WebPageDataObject(String guid, String user, String referenceTag, String targetPage, String pageTitle, List<ImageStruct> imageList, ReferrerInfoStruct referrerInfo,  String note, String status, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        
        generatePK(guid);
        
        this.user = user;
        
        this.referenceTag = referenceTag;
        
        this.targetPage = targetPage;
        this.pageTitle = pageTitle;
        
        setImageList(imageList);
        
        // A null referrer stays null; any other implementation is copied member by member into a
        // new embedded data object.
        if(referrerInfo != null) {
            this.referrerInfo = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            this.referrerInfo = null;
        }
        
        this.note = note;
        this.status = status;
    }


    /**
     * Reads through jdoGetguid, so a detached object whose guid was not detached throws
     * JDODetachedFieldAccessException.
     */
    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }
    /**
     * Changing the guid also rebuilds the key; passing null replaces the current guid with a newly
     * generated one instead of clearing it.
     */
    public void setGuid(String guid)
    {
        generatePK(guid);
    }

    /**
     * Stores the guid, then calls the inherited rebuildKey; the order matters because createKey
     * reads getGuid, so rebuilding first would use the old value.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            // if guid is null, we generate it in the ctor (instead of lazy execution).
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) { log.fine("Guid has been set to a new guid = " + jdoGetguid(this)); }
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) { log.fine("Guid has been set to guid = " + jdoGetguid(this)); }
        }
        rebuildKey();
    }
    /**
     * Supplies this class's key: the guid wrapped by composeKey, e.g. guid "abc" gives the encoded
     * key for kind WebPageDataObject named "abc".
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    @Override
    public String getUser()
    {
        return jdoGetuser(this);
    }
    public void setUser(String user)
    {
        jdoSetuser(this, user);
    }

    @Override
    public String getReferenceTag()
    {
        return jdoGetreferenceTag(this);
    }
    public void setReferenceTag(String referenceTag)
    {
        jdoSetreferenceTag(this, referenceTag);
    }

    @Override
    public String getTargetPage()
    {
        return jdoGettargetPage(this);
    }
    public void setTargetPage(String targetPage)
    {
        jdoSettargetPage(this, targetPage);
    }

    @Override
    public String getPageTitle()
    {
        return jdoGetpageTitle(this);
    }
    public void setPageTitle(String pageTitle)
    {
        jdoSetpageTitle(this, pageTitle);
    }

    /**
     * Returns the stored list of ImageStructDataObject cast unchecked to List<ImageStruct>; the
     * cast is sound for reading because each element implements ImageStruct.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ImageStruct> getImageList()
    {
        return (List<ImageStruct>) jdoGetimageList(this);
    }
    /**
     * Rebuilds the list: elements already of type ImageStructDataObject are kept by reference,
     * other ImageStruct values are copied field by field, and null entries fail both instanceof
     * tests and are dropped. An empty input stores an empty list, while a null input stores null.
     */
    public void setImageList(List<ImageStruct> imageList)
    {
        if(imageList != null) {
            List<ImageStructDataObject> dataObjs = new ArrayList<ImageStructDataObject>();
            for(ImageStruct is : imageList) {
                ImageStructDataObject elem = null;
                if(is instanceof ImageStructDataObject) {
                    elem = (ImageStructDataObject) is;
                } else if(is instanceof ImageStruct) {
                    elem = new ImageStructDataObject(is.getUuid(), is.getId(), is.getAlt(), is.getSrc(), is.getMediaType(), is.getRealWidth(), is.getPrefWidth(), is.getRealHeight(), is.getPrefHeight(), is.getDescription(), is.getNote());
                }
                if(elem != null) {
                    dataObjs.add(elem);
                }
            }
            jdoSetimageList(this, dataObjs);
        } else {
            jdoSetimageList(this, null);
        }
    }


    /**
     * Returns the embedded ReferrerInfoStructDataObject itself, typed as the interface.
     */
    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        return jdoGetreferrerInfo(this);
    }
    /**
     * A data-object argument is stored by reference, any other ReferrerInfoStruct is copied into a
     * new data object, and null clears the field with an INFO log entry.
     */
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(referrerInfo == null) {
            jdoSetreferrerInfo(this, null);
            log.log(Level.INFO, "WebPageDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is null.");
        } else {
            if(referrerInfo instanceof ReferrerInfoStructDataObject) {
                jdoSetreferrerInfo(this, (ReferrerInfoStructDataObject)referrerInfo);  
            } else if(referrerInfo instanceof ReferrerInfoStruct) {
                jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote()));
            } else {
                jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject());
                log.log(Level.WARNING, "WebPageDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is of an invalid type.");
            }
        }
    }

    @Override
    public String getNote()
    {
        return jdoGetnote(this);
    }
    public void setNote(String note)
    {
        jdoSetnote(this, note);
    }

    @Override
    public String getStatus()
    {
        return jdoGetstatus(this);
    }
    public void setStatus(String status)
    {
        jdoSetstatus(this, status);
    }

    /**
     * Extends the superclass map with this class's nine fields, read through the raw jdoGet
     * accessors, so a detached object missing any of them throws here.
     */
    @Override
    protected Map<String,Object> getDataMap()
    {
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("referenceTag", jdoGetreferenceTag(this));
        dataMap.put("targetPage", jdoGettargetPage(this));
        dataMap.put("pageTitle", jdoGetpageTitle(this));
        dataMap.put("imageList", jdoGetimageList(this));
        dataMap.put("referrerInfo", jdoGetreferrerInfo(this));
        dataMap.put("note", jdoGetnote(this));
        dataMap.put("status", jdoGetstatus(this));

        return dataMap;
    }

    
    /**
     * Equal only for the same runtime class with equal superclass state and all nine fields equal,
     * where two nulls count as equal and null versus non-null does not.
     */
    @Override
    public boolean equals(Object obj)
    {
        // std boilerplate...
        if (this == obj) {
            return true;
        }
        // getClass comparison rather than instanceof, so a subclass instance never equals a
        // WebPageDataObject even with identical fields.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        if(!super.equals(obj)) {
            return false;
        }

        WebPage thatObj = (WebPage) obj;
      // Each parenthesised group is a null-safe inequality test for one field: this object is read
      // through its jdoGet accessor, the other through its public getter; any group being true
      // makes the objects unequal.
      if (    
              ( (jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())) ) 
              || 
              ( (jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())) ) 
              || 
              ( (jdoGetreferenceTag(this) == null && thatObj.getReferenceTag() != null) || (jdoGetreferenceTag(this) != null && thatObj.getReferenceTag() == null) || (jdoGetreferenceTag(this) != null && !jdoGetreferenceTag(this).equals(thatObj.getReferenceTag())) ) 
              ||
              ( (jdoGettargetPage(this) == null && thatObj.getTargetPage() != null) || (jdoGettargetPage(this) != null && thatObj.getTargetPage() == null) || (jdoGettargetPage(this) != null && !jdoGettargetPage(this).equals(thatObj.getTargetPage())) ) 
              ||
              ( (jdoGetpageTitle(this) == null && thatObj.getPageTitle() != null) || (jdoGetpageTitle(this) != null && thatObj.getPageTitle() == null) || (jdoGetpageTitle(this) != null && !jdoGetpageTitle(this).equals(thatObj.getPageTitle())) ) 
              ||
              ( (jdoGetimageList(this) == null && thatObj.getImageList() != null) || (jdoGetimageList(this) != null && thatObj.getImageList() == null) || (jdoGetimageList(this) != null && !jdoGetimageList(this).equals(thatObj.getImageList())) ) 
              ||
              ( (jdoGetreferrerInfo(this) == null && thatObj.getReferrerInfo() != null) || (jdoGetreferrerInfo(this) != null && thatObj.getReferrerInfo() == null) || (jdoGetreferrerInfo(this) != null && !jdoGetreferrerInfo(this).equals(thatObj.getReferrerInfo())) ) 
              ||
              ( (jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote())) ) 
              ||
              ( (jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())) ) 
            ) {
          
          return false;
      }
      return true;
    }

    /**
     * Folds the superclass hash plus 7 and each field's hash into 31*hash+delta, with null fields
     * contributing 0; e.g. with a superclass hash of 0 and only a guid whose hash is 5, the first
     * step gives 31*7+5 = 222 and the remaining eight null fields each multiply by 31.
     */
    @Override
    public int hashCode()
    {
        // std boilerplate
        int hash = super.hashCode() + 7;
        int delta = 0;
        
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        hash = 31 * hash + delta;
        delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
        hash = 31 * hash + delta;
        delta = (jdoGetreferenceTag(this) == null) ? 0 : jdoGetreferenceTag(this).hashCode();
        hash = 31 * hash + delta;
        delta = (jdoGettargetPage(this) == null) ? 0 : jdoGettargetPage(this).hashCode();
        hash = 31 * hash + delta;
        delta = (jdoGetpageTitle(this) == null) ? 0 : jdoGetpageTitle(this).hashCode();
        hash = 31 * hash + delta;
        delta = (jdoGetimageList(this) == null) ? 0 : jdoGetimageList(this).hashCode();
        hash = 31 * hash + delta;
        delta = (jdoGetreferrerInfo(this) == null) ? 0 : jdoGetreferrerInfo(this).hashCode();
        hash = 31 * hash + delta;
        delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
        hash = 31 * hash + delta;
        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
        hash = 31 * hash + delta;
        
        return hash;
    }
    
    
    
    // ------------------------------------------------------------------
    
    
    
    
    // JDO boilerplates...

    protected Object[] jdoDetachedState;

    // all instances of this class share this array
    private static final byte[] jdoFieldFlags;
    /**
     * Persistable superclass handed to JDO registration, which lets the field numbering continue
     * from it.
     */
    private static final Class jdoPersistenceCapableSuperclass;
    /**
     * Declared type of each managed field, at the same position as its name in jdoFieldNames.
     */
    private static final Class[] jdoFieldTypes;
    /**
     * Initialised in its declaration, which precedes the static block, so it is already set when
     * registerClass receives it.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    /**
     * Number of fields managed by the superclasses; every field number in this class is this
     * offset plus the position in jdoFieldNames.
     */
    private static final int jdoInheritedFieldCount;

    // registers the persistable members with the JDO system

    static {
        // All four metadata values are assigned before registerClass, which receives them together
        // with a sample instance built by the no-argument constructor.
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        JDOImplHelper.registerClass(___jdo$loadClass("com.gallaren.ws.data.WebPageDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebPageDataObject());
    }

    /**
     * Swaps in whatever detached-state array the StateManager returns; synchronized so concurrent
     * calls on one instance do not interleave the replacement.
     */
    public final synchronized void jdoReplaceDetachedState()
    {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");

        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }

    /**
     * Flags a field as changed: attached objects notify the StateManager, and detached objects set
     * the field's bit in the modified set, jdoDetachedState[3].
     */
    @Override
    public void jdoMakeDirty(String fieldName)
    {
        if (jdoStateManager != null) 
            jdoStateManager.makeDirty(this, fieldName);

        // Field that will be updated, so flag as modified in the detached state if having one
        if (jdoIsDetached() && fieldName != null)
        {
            String fldName = null;
            // For a dotted name only the part after the last dot is matched, e.g. "x.pageTitle" is
            // looked up as "pageTitle".
            if (fieldName.indexOf('.') >= 0)
            {
                // Field is likely a sub-object of the field that we want (e.g "field.subfield")
                fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
            }
            else
            {
                fldName = fieldName;
            }

            for (int i=0;i<jdoFieldNames.length;i++)
            {
                if (jdoFieldNames[i].equals(fldName))
                {
                    // Marking is allowed only for a field that was detached, its bit set in
                    // jdoDetachedState[2]; changing one that was not detached throws.
                    if (((BitSet)jdoDetachedState[2]).get(i+jdoInheritedFieldCount))
                    {
                        ((BitSet) jdoDetachedState[3]).set(i+jdoInheritedFieldCount);
                    }
                    else
                    {
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't"+
                            " been detached. Please detach it first before performing this operation");
                    }
                    // Once this class has handled the field the superclass is not called.
                    return;
                }
            }
        }

        // If we've reached here then the field wasn't found, or the object is not detached
        // so just flag dirty
        super.jdoMakeDirty(fieldName);
    }

    /**
     * An object counts as detached only when it has no StateManager but does carry detached state;
     * a fresh transient object has neither and is not detached.
     */
    @Override
    public boolean jdoIsDetached()
    {
        if (this.jdoStateManager == null && this.jdoDetachedState != null) {
            return true;
        }
        return false;
    }

    /**
     * Creates a blank instance bound to the given StateManager with jdoFlags set to 1, which makes
     * the String getters and setters go through the manager.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        WebPageDataObject result = new WebPageDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Like the single-argument version, but also fills the key fields from the supplied object id.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        WebPageDataObject result = new WebPageDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    /**
     * Maps a global field number to a local one by subtracting jdoInheritedFieldCount; e.g. with
     * three inherited fields, number 5 becomes local 2 and replaces note. Numbers below the offset
     * go to the superclass.
     */
    @Override
    public void jdoReplaceField(int index)
    {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");

        // Case numbers follow the jdoFieldNames order, which is alphabetical rather than
        // declaration order.
        switch (index-jdoInheritedFieldCount) {
            case 0:
                this.guid = jdoStateManager.replacingStringField(this, index);
                break;
            case 1:
                this.imageList = (List) jdoStateManager.replacingObjectField(this, index);
                break;
            case 2:
                this.note = jdoStateManager.replacingStringField(this, index);
                break;
            case 3:
                this.pageTitle = jdoStateManager.replacingStringField(this, index);
                break;
            case 4:
                this.referenceTag = jdoStateManager.replacingStringField(this, index);
                break;
            case 5:
                this.referrerInfo = (ReferrerInfoStructDataObject)jdoStateManager.replacingObjectField(this, index);
                break;
            case 6:
                this.status = jdoStateManager.replacingStringField(this, index);
                break;
            case 7:
                this.targetPage = jdoStateManager.replacingStringField(this, index);
                break;
            case 8:
                this.user = jdoStateManager.replacingStringField(this, index);
                break;
            default:
                super.jdoReplaceField(index);
        }
    }

    /**
     * Reverse of jdoReplaceField: hands the current value of the numbered field to the
     * StateManager, using the same numbering and superclass fallback.
     */
    @Override
    public void jdoProvideField(int index)
    {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");

        switch (index-jdoInheritedFieldCount) {
            case 0:
                jdoStateManager.providedStringField(this, index, this.guid);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, index, this.imageList);
                break;
            case 2:
                jdoStateManager.providedStringField(this, index, this.note);
                break;
            case 3:
                jdoStateManager.providedStringField(this, index, this.pageTitle);
                break;
            case 4:
                jdoStateManager.providedStringField(this, index, this.referenceTag);
                break;
            case 5:
                jdoStateManager.providedObjectField(this, index, this.referrerInfo);
                break;
            case 6:
                jdoStateManager.providedStringField(this, index, this.status);
                break;
            case 7:
                jdoStateManager.providedStringField(this, index, this.targetPage);
                break;
            case 8:
                jdoStateManager.providedStringField(this, index, this.user);
                break;
            default:
                super.jdoProvideField(index);
        }
    }

    /**
     * Copies one numbered field straight from another instance, without the accessors; list and
     * referrer values are shared by reference, not duplicated.
     */
    protected final void jdoCopyField(WebPageDataObject obj, int index)
    {
        switch (index-jdoInheritedFieldCount) {
            case 0:
                this.guid = obj.guid;
                break;
            case 1:
                this.imageList = obj.imageList;
                break;
            case 2:
                this.note = obj.note;
                break;
            case 3:
                this.pageTitle = obj.pageTitle;
                break;
            case 4:
                this.referenceTag = obj.referenceTag;
                break;
            case 5:
                this.referrerInfo = obj.referrerInfo;
                break;
            case 6:
                this.status = obj.status;
                break;
            case 7:
                this.targetPage = obj.targetPage;
                break;
            case 8:
                this.user = obj.user;
                break;
            default:
                super.jdoCopyField(obj, index);
        }
    }

    /**
     * Copies the listed fields from another WebPageDataObject; both objects must share this
     * object's non-null StateManager, and a null index array is rejected.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] indices)
    {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");

        if (indices == null)
            throw new IllegalStateException("fieldNumbers is null");

        if (!(obj instanceof WebPageDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.gallaren.ws.data.WebPageDataObject");
        }

        WebPageDataObject other = (WebPageDataObject) obj;
        // Identity comparison: the two objects must be bound to the same manager instance, not
        // merely equal ones.
        if (jdoStateManager != other.jdoStateManager)
            throw new IllegalArgumentException("state managers do not match");

        // copy the fields one at a time
        for (int i=indices.length-1;i>=0;i--)
        {
            // The loop runs from the last index down to the first; each index is routed by
            // jdoCopyField, falling back to the superclass for inherited numbers.
            jdoCopyField(other, indices[i]);
        }
    }

    /**
     * The position of each name is its local field number, so reordering this array requires the
     * same change to the type and flag arrays and every switch.
     */
    private static final String[] __jdoFieldNamesInit()
    {
        return new String[] {"guid", "imageList", "note", "pageTitle", "referenceTag", "referrerInfo", "status", "targetPage", "user"};
    }

    /**
     * One class per entry of jdoFieldNames, in the same order.
     */
    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[] {___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.gallaren.ws.data.ReferrerInfoStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String")};
    }

    /**
     * One flag byte per entry of jdoFieldNames, in the same order; the values are passed unchanged
     * to JDO registration.
     */
    private static final byte[] __jdoFieldFlagsInit()
    {
        return new byte[] {21, 10, 21, 21, 21, 26, 21, 21, 21};
    }

    /**
     * The superclass's managed field count becomes this class's numbering offset.
     */
    protected static int __jdoGetInheritedFieldCount()
    {
        return com.gallaren.ws.data.KeyedDataObject.jdoGetManagedFieldCount();
    }

    /**
     * Total managed fields up to this class: nine of its own plus the superclass's, e.g. 13 if the
     * superclass manages 4, with this class's fields numbered 4 to 12.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 9 + com.gallaren.ws.data.KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.gallaren.ws.data.KeyedDataObject");
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * metadata arrays can be built inside static initialisers.
     */
    public static Class ___jdo$loadClass(String className)
    {
        try
        {
            return (java.lang.Class.forName(className));
        }
        catch (java.lang.ClassNotFoundException ex)
        {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The clone starts with jdoFlags 0 and no StateManager, so it is not bound to the original's
     * manager.
     */
    private Object jdoSuperClone() throws java.lang.CloneNotSupportedException
    {
        WebPageDataObject o = (WebPageDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    // field manipulation methods

    private static String jdoGetguid(WebPageDataObject dataObject)
    {
        // A String read goes to the StateManager only when jdoFlags is positive, a manager is
        // attached and it reports the field unloaded; the current value is passed so the manager
        // can return it or a loaded one.
        if (dataObject.jdoFlags > 0 && dataObject.jdoStateManager != null && !dataObject.jdoStateManager.isLoaded(dataObject, 0 + jdoInheritedFieldCount))
        {
            return dataObject.jdoStateManager.getStringField(dataObject, 0 + jdoInheritedFieldCount, dataObject.guid);
        }

        // A detached object may return guid only if its bit is set in the detached-fields set
        // jdoDetachedState[2]; otherwise the read throws.
        if (dataObject.jdoIsDetached() && !((BitSet)dataObject.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
        {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return dataObject.guid;
    }

    private static void jdoSetguid(WebPageDataObject dataObject, String value)
    {
        // Without a manager, or with jdoFlags 0, the value is written directly; a detached object
        // also gets the field marked modified in jdoDetachedState[3].
        if (dataObject.jdoFlags == 0 || dataObject.jdoStateManager == null)
        {
            dataObject.guid = value;
            if (dataObject.jdoIsDetached())
            {
                ((BitSet) dataObject.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
            return;
        }
        // With a manager attached, the old and new values go to it, and the field itself is not
        // assigned here.
        dataObject.jdoStateManager.setStringField(dataObject, 0 + jdoInheritedFieldCount, dataObject.guid, value);
    }

    private static List jdoGetimageList(WebPageDataObject dataObject)
    {
        // Unlike the String getters, object-valued fields ignore jdoFlags: any attached manager
        // reporting the field unloaded is asked for it.
        if (dataObject.jdoStateManager != null && !dataObject.jdoStateManager.isLoaded(dataObject, 1 + jdoInheritedFieldCount))
        {
            return (List) dataObject.jdoStateManager.getObjectField(dataObject, 1 + jdoInheritedFieldCount, dataObject.imageList);
        }

        // A detached object may read the list if it was detached or has since been set, its bit
        // set in jdoDetachedState[2] or [3].
        if (dataObject.jdoIsDetached() && (!((BitSet)dataObject.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount) && !((BitSet)dataObject.jdoDetachedState[3]).get(1 + jdoInheritedFieldCount)))
        {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"imageList\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return dataObject.imageList;
    }

    /**
     * Object setters write directly only when no manager is attached, and they mark a detached
     * object's field as modified in either branch.
     */
    private static void jdoSetimageList(WebPageDataObject dataObject, List value)
    {
        if (dataObject.jdoStateManager == null)
        {
            dataObject.imageList = value;
        }
        else
        {
            dataObject.jdoStateManager.setObjectField(dataObject, 1 + jdoInheritedFieldCount, dataObject.imageList, value);
        }
        if (dataObject.jdoIsDetached())
        {
            ((BitSet) dataObject.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
        }
    }

    /**
     * Same read path as jdoGetguid, for field position 2 (note).
     */
    private static String jdoGetnote(WebPageDataObject dataObject)
    {
        if (dataObject.jdoFlags > 0 && dataObject.jdoStateManager != null && !dataObject.jdoStateManager.isLoaded(dataObject, 2 + jdoInheritedFieldCount))
        {
            return dataObject.jdoStateManager.getStringField(dataObject, 2 + jdoInheritedFieldCount, dataObject.note);
        }

        if (dataObject.jdoIsDetached() && !((BitSet)dataObject.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
        {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return dataObject.note;
    }

    /**
     * Same write path as jdoSetguid, for field position 2 (note).
     */
    private static void jdoSetnote(WebPageDataObject dataObject, String value)
    {
        if (dataObject.jdoFlags == 0 || dataObject.jdoStateManager == null)
        {
            dataObject.note = value;
            if (dataObject.jdoIsDetached())
            {
                ((BitSet) dataObject.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
            return;
        }
        dataObject.jdoStateManager.setStringField(dataObject, 2 + jdoInheritedFieldCount, dataObject.note, value);
    }

    /**
     * Same read path as jdoGetguid, for field position 3 (pageTitle).
     */
    private static String jdoGetpageTitle(WebPageDataObject dataObject)
    {
        if (dataObject.jdoFlags > 0 && dataObject.jdoStateManager != null && !dataObject.jdoStateManager.isLoaded(dataObject, 3 + jdoInheritedFieldCount))
        {
            return dataObject.jdoStateManager.getStringField(dataObject, 3 + jdoInheritedFieldCount, dataObject.pageTitle);
        }

        if (dataObject.jdoIsDetached() && !((BitSet)dataObject.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
        {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"pageTitle\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return dataObject.pageTitle;
    }

    /**
     * Same write path as jdoSetguid, for field position 3 (pageTitle).
     */
    private static void jdoSetpageTitle(WebPageDataObject dataObject, String value)
    {
        if (dataObject.jdoFlags == 0 || dataObject.jdoStateManager == null)
        {
            dataObject.pageTitle = value;
            if (dataObject.jdoIsDetached())
            {
                ((BitSet) dataObject.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
            return;
        }
        dataObject.jdoStateManager.setStringField(dataObject, 3 + jdoInheritedFieldCount, dataObject.pageTitle, value);
    }

    /**
     * Same read path as jdoGetguid, for field position 4 (referenceTag).
     */
    private static String jdoGetreferenceTag(WebPageDataObject dataObject)
    {
        if (dataObject.jdoFlags > 0 && dataObject.jdoStateManager != null && !dataObject.jdoStateManager.isLoaded(dataObject, 4 + jdoInheritedFieldCount))
        {
            return dataObject.jdoStateManager.getStringField(dataObject, 4 + jdoInheritedFieldCount, dataObject.referenceTag);
        }

        if (dataObject.jdoIsDetached() && !((BitSet)dataObject.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
        {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"referenceTag\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return dataObject.referenceTag;
    }

    /**
     * Same write path as jdoSetguid, for field position 4 (referenceTag).
     */
    private static void jdoSetreferenceTag(WebPageDataObject dataObject, String value)
    {
        if (dataObject.jdoFlags == 0 || dataObject.jdoStateManager == null)
        {
            dataObject.referenceTag = value;
            if (dataObject.jdoIsDetached())
            {
                ((BitSet) dataObject.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
            return;
        }
        dataObject.jdoStateManager.setStringField(dataObject, 4 + jdoInheritedFieldCount, dataObject.referenceTag, value);
    }

    /**
     * Same read path as jdoGetimageList, for the embedded referrer at field position 5; a detached
     * copy allows the read if the field was detached or set afterwards.
     */
    private static ReferrerInfoStructDataObject jdoGetreferrerInfo(WebPageDataObject dataObject)
    {
        if (dataObject.jdoStateManager != null && !dataObject.jdoStateManager.isLoaded(dataObject, 5 + jdoInheritedFieldCount))
        {
            return (ReferrerInfoStructDataObject) dataObject.jdoStateManager.getObjectField(dataObject, 5 + jdoInheritedFieldCount, dataObject.referrerInfo);
        }

        if (dataObject.jdoIsDetached() && (!((BitSet)dataObject.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount) && !((BitSet)dataObject.jdoDetachedState[3]).get(5 + jdoInheritedFieldCount)))
        {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"referrerInfo\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return dataObject.referrerInfo;
    }

    /**
     * Same write path as jdoSetimageList, for field position 5 (referrerInfo).
     */
    private static void jdoSetreferrerInfo(WebPageDataObject dataObject, ReferrerInfoStructDataObject value)
    {
        if (dataObject.jdoStateManager == null)
        {
            dataObject.referrerInfo = value;
        }
        else
        {
            dataObject.jdoStateManager.setObjectField(dataObject, 5 + jdoInheritedFieldCount, dataObject.referrerInfo, value);
        }
        if (dataObject.jdoIsDetached())
        {
            ((BitSet) dataObject.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
        }
    }

    /**
     * Same read path as jdoGetguid, for field position 6 (status).
     */
    private static String jdoGetstatus(WebPageDataObject dataObject)
    {
        if (dataObject.jdoFlags > 0 && dataObject.jdoStateManager != null && !dataObject.jdoStateManager.isLoaded(dataObject, 6 + jdoInheritedFieldCount))
        {
            return dataObject.jdoStateManager.getStringField(dataObject, 6 + jdoInheritedFieldCount, dataObject.status);
        }

        if (dataObject.jdoIsDetached() && !((BitSet)dataObject.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
        {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return dataObject.status;
    }

    /**
     * Same write path as jdoSetguid, for field position 6 (status).
     */
    private static void jdoSetstatus(WebPageDataObject dataObject, String value)
    {
        if (dataObject.jdoFlags == 0 || dataObject.jdoStateManager == null)
        {
            dataObject.status = value;
            if (dataObject.jdoIsDetached())
            {
                ((BitSet) dataObject.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
            }
            return;
        }
        dataObject.jdoStateManager.setStringField(dataObject, 6 + jdoInheritedFieldCount, dataObject.status, value);
    }

    /**
     * Same read path as jdoGetguid, for field position 7 (targetPage).
     */
    private static String jdoGettargetPage(WebPageDataObject dataObject)
    {
        if (dataObject.jdoFlags > 0 && dataObject.jdoStateManager != null && !dataObject.jdoStateManager.isLoaded(dataObject, 7 + jdoInheritedFieldCount))
        {
            return dataObject.jdoStateManager.getStringField(dataObject, 7 + jdoInheritedFieldCount, dataObject.targetPage);
        }

        if (dataObject.jdoIsDetached() && !((BitSet)dataObject.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
        {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"targetPage\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return dataObject.targetPage;
    }

    /**
     * Same write path as jdoSetguid, for field position 7 (targetPage).
     */
    private static void jdoSettargetPage(WebPageDataObject dataObject, String value)
    {
        if (dataObject.jdoFlags == 0 || dataObject.jdoStateManager == null)
        {
            dataObject.targetPage = value;
            if (dataObject.jdoIsDetached())
            {
                ((BitSet) dataObject.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
            }
            return;
        }
        dataObject.jdoStateManager.setStringField(dataObject, 7 + jdoInheritedFieldCount, dataObject.targetPage, value);
    }

    /**
     * Same read path as jdoGetguid, for field position 8 (user), the last local field.
     */
    private static String jdoGetuser(WebPageDataObject dataObject)
    {
        if (dataObject.jdoFlags > 0 && dataObject.jdoStateManager != null && !dataObject.jdoStateManager.isLoaded(dataObject, 8 + jdoInheritedFieldCount))
        {
            return dataObject.jdoStateManager.getStringField(dataObject, 8 + jdoInheritedFieldCount, dataObject.user);
        }

        if (dataObject.jdoIsDetached() && !((BitSet)dataObject.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
        {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return dataObject.user;
    }

    /**
     * Same write path as jdoSetguid, for field position 8 (user).
     */
    private static void jdoSetuser(WebPageDataObject dataObject, String value)
    {
        if (dataObject.jdoFlags == 0 || dataObject.jdoStateManager == null)
        {
            dataObject.user = value;
            if (dataObject.jdoIsDetached())
            {
                ((BitSet) dataObject.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
            }
            return;
        }
        dataObject.jdoStateManager.setStringField(dataObject, 8 + jdoInheritedFieldCount, dataObject.user, value);
    }

}
