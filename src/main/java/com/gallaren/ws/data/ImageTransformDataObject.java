/*
 * Persists one image-transform record through JDO in the App Engine datastore: a guid that also
 * names its entity key, plain string, Boolean and Integer values, and four embedded structs stored
 * under prefixed columns. Public getters and setters never touch the fields; they call private
 * static jdoGet and jdoSet helpers, which either use the field itself or hand the access to an
 * attached state manager, and on a detached instance check or update the loaded and changed
 * bitsets. Each field's number is its position in the alphabetical jdoFieldNames plus the
 * inherited count, and every switch and accessor depends on that numbering.
 */
package com.gallaren.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.gallaren.ws.CropTransformStruct;
import com.gallaren.ws.ImageTransform;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.ResizeTransformStruct;
import com.gallaren.ws.RotateTransformStruct;
import com.gallaren.ws.core.GUID;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;

/**
 * Detachable, so an instance can outlive its state manager while recording in jdoDetachedState
 * which fields it carries and which changed.
 */
@PersistenceCapable(detachable="true")
public class ImageTransformDataObject extends KeyedDataObject implements ImageTransform, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Must stay declared above the static block, because the instance built during class
     * registration calls generatePK, which reads this logger.
     */
    private static final Logger log = Logger.getLogger(ImageTransformDataObject.class.getName());

    // Note: We are using the guid to generate the key.
    @Persistent(defaultFetchGroup="true")
    private String guid;
    /**
     * Local field number 14, the last in jdoFieldNames; the public methods reach it only through
     * jdoGetuser and jdoSetuser.
     */
    @Persistent(defaultFetchGroup="true")
    private String user;
    /**
     * Local number 13. The constructor sets it directly, and jdoSettransformType sets it
     * afterwards.
     */
    @Persistent(defaultFetchGroup="true")
    private String transformType;
    /**
     * Outside the default fetch group. On a managed instance the first read goes to the state
     * manager. On a detached instance the field is readable only if it was loaded at detach or set
     * since.
     */
    @Persistent(defaultFetchGroup="false")
    @Embedded(members = {
        @Persistent(name="uuid", columns = @Column(name="resizeTransformuuid")),
        @Persistent(name="targetWidth", columns = @Column(name="resizeTransformtargetWidth")),
        @Persistent(name="targetHeight", columns = @Column(name="resizeTransformtargetHeight")),
        @Persistent(name="stretchAllowed", columns = @Column(name="resizeTransformstretchAllowed")),
        @Persistent(name="cropOffsetX", columns = @Column(name="resizeTransformcropOffsetX")),
        @Persistent(name="cropOffsetY", columns = @Column(name="resizeTransformcropOffsetY"))
    })
    private ResizeTransformStructDataObject resizeTransform;
    /**
     * Local number 0. Each member column is prefixed with cropTransform, so its uuid column cannot
     * collide with the uuid columns of the other embedded structs.
     */
    @Persistent(defaultFetchGroup="false")
    @Embedded(members = {
        @Persistent(name="uuid", columns = @Column(name="cropTransformuuid")),
        @Persistent(name="leftX", columns = @Column(name="cropTransformleftX")),
        @Persistent(name="topY", columns = @Column(name="cropTransformtopY")),
        @Persistent(name="rightX", columns = @Column(name="cropTransformrightX")),
        @Persistent(name="bottomY", columns = @Column(name="cropTransformbottomY"))
    })
    private CropTransformStructDataObject cropTransform;
    /**
     * Local number 10. Holds a RotateTransformStructDataObject that the constructor copies and the
     * setter either copies or shares, depending on the argument's type.
     */
    @Persistent(defaultFetchGroup="false")
    @Embedded(members = {
        @Persistent(name="uuid", columns = @Column(name="rotateTransformuuid")),
        @Persistent(name="rotationAngle", columns = @Column(name="rotateTransformrotationAngle"))
    })
    private RotateTransformStructDataObject rotateTransform;
    /**
     * Local number 3. Like the other plain values it is in the default fetch group, so it is
     * loaded along with the object.
     */
    @Persistent(defaultFetchGroup="true")
    private String inputFormat;
    /**
     * Local number 4; a plain string held as given, with no format check here.
     */
    @Persistent(defaultFetchGroup="true")
    private String inputImage;
    /**
     * Local number 6. The alphabetical numbering puts note at 5, between inputImage and this
     * field.
     */
    @Persistent(defaultFetchGroup="true")
    private String outputFormat;
    /**
     * Local number 7; like the other strings, null is allowed and is stored as null.
     */
    @Persistent(defaultFetchGroup="true")
    private String outputImage;
    /**
     * Local number 1. Boxed, so it has three states: TRUE, FALSE and null; its getter is named
     * isDeferred.
     */
    @Persistent(defaultFetchGroup="true")
    private Boolean deferred;
    /**
     * Local number 12. An Integer, so null is distinct from zero.
     */
    @Persistent(defaultFetchGroup="true")
    private Integer transformStatus;
    /**
     * Its note member is stored as referrerInfonote, kept apart from the top-level note column.
     */
    @Persistent(defaultFetchGroup="false")
    @Embedded(members = {
        @Persistent(name="referer", columns = @Column(name="referrerInforeferer")),
        @Persistent(name="userAgent", columns = @Column(name="referrerInfouserAgent")),
        @Persistent(name="language", columns = @Column(name="referrerInfolanguage")),
        @Persistent(name="hostname", columns = @Column(name="referrerInfohostname")),
        @Persistent(name="ipAddress", columns = @Column(name="referrerInfoipAddress")),
        @Persistent(name="note", columns = @Column(name="referrerInfonote"))
    })
    private ReferrerInfoStructDataObject referrerInfo;
    /**
     * Local number 5. Separate from the note member inside referrerInfo, which has its own column.
     */
    @Persistent(defaultFetchGroup="true")
    private String note;
    /**
     * Local number 11; a string, held apart from the Integer transformStatus at local number 12.
     */
    @Persistent(defaultFetchGroup="true")
    private String status;

    /**
     * The key kind is the simple class name. Renaming the class therefore gives a different key
     * for the same guid, and keys already stored no longer match.
     */
    public static String composeKey(String guid) 
    {
        // createKey passes the instance guid, which generatePK keeps non-null. The result is the
        // encoded key string, so a caller that has only a guid can build the same key without
        // loading the entity.
        return KeyFactory.createKeyString(ImageTransformDataObject.class.getSimpleName(), guid);
    }
    
    /**
     * Gets a freshly generated guid. This is the constructor used by class registration and by
     * jdoNewInstance.
     */
    public ImageTransformDataObject()
    {
        // Every other field, including the four structs and both timestamps, ends up null.
        this(null);
    }
    public ImageTransformDataObject(String guid)
    {
        // Passes sixteen nulls, fourteen data values and the two timestamps, so only the guid is
        // set, whether given or generated.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Passes null createdTime and modifiedTime on to the superclass.
     */
    public ImageTransformDataObject(String guid, String user, String transformType, ResizeTransformStruct resizeTransform, CropTransformStruct cropTransform, RotateTransformStruct rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStruct referrerInfo, String note, String status)
    {
        this(guid, user, transformType, resizeTransform, cropTransform, rotateTransform, inputFormat, inputImage, outputFormat, outputImage, deferred, transformStatus, referrerInfo, note, status, null, null);
    }
    /**
     * Struct arguments of any implementation are copied member by member into the embedded
     * data-object types, which are the only types these fields hold. A null struct leaves its
     * field null, not an empty struct.
     */
    public ImageTransformDataObject(String guid, String user, String transformType, ResizeTransformStruct resizeTransform, CropTransformStruct cropTransform, RotateTransformStruct rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStruct referrerInfo, String note, String status, Long createdTime, Long modifiedTime)
    {
        // Must be the first statement, so the superclass part is initialized before generatePK
        // builds the key.
        super(createdTime, modifiedTime);

        // Runs before the other fields are assigned. No state manager is attached yet, so
        // jdoSetguid writes guid straight into the field and rebuildKey sees it.
        this.generatePK(guid);

        // Plain values are assigned to the fields directly rather than through the jdoSet helpers,
        // so nothing is marked changed during construction.
        this.user = user;
        this.transformType = transformType;
        if(resizeTransform != null) {
            // Each member is read from the argument into a new embedded object, so later changes
            // to the caller's struct do not reach this one. An argument that is already a
            // ResizeTransformStructDataObject is copied here too, unlike in setResizeTransform.
            this.resizeTransform = new ResizeTransformStructDataObject(resizeTransform.getUuid(), resizeTransform.getTargetWidth(), resizeTransform.getTargetHeight(), resizeTransform.isStretchAllowed(), resizeTransform.getCropOffsetX(), resizeTransform.getCropOffsetY());
        } else {
            this.resizeTransform = null;
        }
        if(cropTransform != null) {
            // Copies uuid and the four edge values (leftX, topY, rightX, bottomY) into a new
            // CropTransformStructDataObject.
            this.cropTransform = new CropTransformStructDataObject(cropTransform.getUuid(), cropTransform.getLeftX(), cropTransform.getTopY(), cropTransform.getRightX(), cropTransform.getBottomY());
        } else {
            this.cropTransform = null;
        }
        if(rotateTransform != null) {
            // Copies only uuid and rotationAngle, the two members mapped in the Embedded
            // annotation for this field.
            this.rotateTransform = new RotateTransformStructDataObject(rotateTransform.getUuid(), rotateTransform.getRotationAngle());
        } else {
            this.rotateTransform = null;
        }
        this.inputFormat = inputFormat;
        this.inputImage = inputImage;
        this.outputFormat = outputFormat;
        this.outputImage = outputImage;
        // Stored as given; a null Boolean stays null and is not turned into false.
        this.deferred = deferred;
        this.transformStatus = transformStatus;
        if(referrerInfo != null) {
            // The referrer's own note is copied into the embedded object and does not depend on
            // the note argument assigned below.
            this.referrerInfo = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            this.referrerInfo = null;
        }
        this.note = note;
        this.status = status;
    }

    public String getGuid()
    {
        // Reads through jdoGetguid, so on a detached copy whose guid was not loaded this throws
        // JDODetachedFieldAccessException instead of returning null.
        return jdoGetguid(this);
    }
    /**
     * Passing null does not clear the guid; it assigns a new one and rebuilds the key.
     */
    public void setGuid(String guid)
    {
        // Goes through generatePK rather than jdoSetguid alone, so the key is rebuilt to match; a
        // bare field write would leave the old key in place.
        this.generatePK(guid);
    }
    /**
     * A null guid is replaced with a freshly generated one, so this path never leaves guid null.
     */
    protected void generatePK(String guid)
    {
        // Any non-null string is used as it stands, with no format check.
        if(guid == null) {
            // On a detached instance, jdoSetguid also marks guid changed in the detached state.
            jdoSetguid(this, GUID.generate());
            // The message is built only when FINE logging is enabled.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }   
        // Comes last, so anything it derives from getGuid sees the value just set.
        this.rebuildKey();
    }
    /**
     * Reads guid through getGuid, so it returns the key for whatever guid generatePK last wrote.
     */
    protected String createKey()
    {
        return composeKey(this.getGuid());
    }

    public String getUser()
    {
        return jdoGetuser(this);
    }
    /**
     * Goes through jdoSetuser, so on a detached copy the change is recorded in element 3; unlike
     * setGuid, no key rebuild is involved.
     */
    public void setUser(String user)
    {
        jdoSetuser(this, user);
    }

    public String getTransformType()
    {
        return jdoGettransformType(this);
    }
    /**
     * Stored as given; nothing here ties the value to which struct fields are set.
     */
    public void setTransformType(String transformType)
    {
        jdoSettransformType(this, transformType);
    }

    /**
     * When the field is loaded, the stored embedded object itself is returned, not a copy, so
     * changes made through it land on this object's struct.
     */
    public ResizeTransformStruct getResizeTransform()
    {
        return jdoGetresizeTransform(this);
    }
    /**
     * An argument that is already a ResizeTransformStructDataObject is stored as is, so it is
     * shared with the caller; any other implementation is copied. Null clears the field and is
     * logged at INFO.
     */
    public void setResizeTransform(ResizeTransformStruct resizeTransform)
    {
        // Null is a valid value and clears the field; the INFO line is written on every such call.
        if(resizeTransform == null) {
            jdoSetresizeTransform(this, null);
            log.log(Level.INFO, "ImageTransformDataObject.setResizeTransform(ResizeTransformStruct resizeTransform): Arg resizeTransform is null.");
        } else if(resizeTransform instanceof ResizeTransformStructDataObject) {
            // No copy is made: the caller and this object now hold the same instance, so later
            // changes by the caller show up here.
            jdoSetresizeTransform(this, (ResizeTransformStructDataObject) resizeTransform);
        } else if(resizeTransform instanceof ResizeTransformStruct) {
            // Any other implementation is copied member by member into a new embedded object, as
            // the constructor does.
            jdoSetresizeTransform(this, new ResizeTransformStructDataObject(resizeTransform.getUuid(), resizeTransform.getTargetWidth(), resizeTransform.getTargetHeight(), resizeTransform.isStretchAllowed(), resizeTransform.getCropOffsetX(), resizeTransform.getCropOffsetY()));
        } else {
            jdoSetresizeTransform(this, new ResizeTransformStructDataObject());
            log.log(Level.WARNING, "ImageTransformDataObject.setResizeTransform(ResizeTransformStruct resizeTransform): Arg resizeTransform is of an invalid type.");
        }
    }

    /**
     * Reads through jdoGetcropTransform. This field is outside the default fetch group, so on a
     * managed object the struct comes from the manager when it is not yet loaded.
     */
    public CropTransformStruct getCropTransform()
    {
        return jdoGetcropTransform(this);
    }
    /**
     * Same rules as setResizeTransform: a CropTransformStructDataObject is shared, other
     * implementations are copied, and null clears the field.
     */
    public void setCropTransform(CropTransformStruct cropTransform)
    {
        if(cropTransform == null) {
            jdoSetcropTransform(this, null);
            log.log(Level.INFO, "ImageTransformDataObject.setCropTransform(CropTransformStruct cropTransform): Arg cropTransform is null.");
        } else if(cropTransform instanceof CropTransformStructDataObject) {
            // Stored by reference, so passing one crop struct to two transforms makes them share
            // the same crop values.
            jdoSetcropTransform(this, (CropTransformStructDataObject) cropTransform);
        } else if(cropTransform instanceof CropTransformStruct) {
            // Copies uuid and the four edge values from the other implementation.
            jdoSetcropTransform(this, new CropTransformStructDataObject(cropTransform.getUuid(), cropTransform.getLeftX(), cropTransform.getTopY(), cropTransform.getRightX(), cropTransform.getBottomY()));
        } else {
            jdoSetcropTransform(this, new CropTransformStructDataObject());
            log.log(Level.WARNING, "ImageTransformDataObject.setCropTransform(CropTransformStruct cropTransform): Arg cropTransform is of an invalid type.");
        }
    }

    /**
     * On an unmanaged object this returns null when no rotate struct was set, not an empty struct.
     */
    public RotateTransformStruct getRotateTransform()
    {
        return jdoGetrotateTransform(this);
    }
    /**
     * Same rules as setResizeTransform, applied to the rotate struct.
     */
    public void setRotateTransform(RotateTransformStruct rotateTransform)
    {
        if(rotateTransform == null) {
            jdoSetrotateTransform(this, null);
            log.log(Level.INFO, "ImageTransformDataObject.setRotateTransform(RotateTransformStruct rotateTransform): Arg rotateTransform is null.");
        } else if(rotateTransform instanceof RotateTransformStructDataObject) {
            // Stored by reference; the caller keeps a live handle to this object's rotate struct.
            jdoSetrotateTransform(this, (RotateTransformStructDataObject) rotateTransform);
        } else if(rotateTransform instanceof RotateTransformStruct) {
            // Copies uuid and rotationAngle into a new RotateTransformStructDataObject.
            jdoSetrotateTransform(this, new RotateTransformStructDataObject(rotateTransform.getUuid(), rotateTransform.getRotationAngle()));
        } else {
            jdoSetrotateTransform(this, new RotateTransformStructDataObject());
            log.log(Level.WARNING, "ImageTransformDataObject.setRotateTransform(RotateTransformStruct rotateTransform): Arg rotateTransform is of an invalid type.");
        }
    }

    public String getInputFormat()
    {
        return jdoGetinputFormat(this);
    }
    /**
     * Writes through jdoSetinputFormat. With a manager attached and jdoFlags nonzero, the manager
     * receives the old and new values.
     */
    public void setInputFormat(String inputFormat)
    {
        jdoSetinputFormat(this, inputFormat);
    }

    public String getInputImage()
    {
        return jdoGetinputImage(this);
    }
    public void setInputImage(String inputImage)
    {
        jdoSetinputImage(this, inputImage);
    }

    public String getOutputFormat()
    {
        return jdoGetoutputFormat(this);
    }
    public void setOutputFormat(String outputFormat)
    {
        jdoSetoutputFormat(this, outputFormat);
    }

    public String getOutputImage()
    {
        return jdoGetoutputImage(this);
    }
    public void setOutputImage(String outputImage)
    {
        jdoSetoutputImage(this, outputImage);
    }

    /**
     * May return null; unboxing the result into a primitive boolean then throws
     * NullPointerException.
     */
    public Boolean isDeferred()
    {
        return jdoGetdeferred(this);
    }
    /**
     * Null is accepted and stored as null.
     */
    public void setDeferred(Boolean deferred)
    {
        jdoSetdeferred(this, deferred);
    }

    /**
     * May return null, which is distinct from any status number.
     */
    public Integer getTransformStatus()
    {
        return jdoGettransformStatus(this);
    }
    /**
     * Any Integer or null is accepted; no range is enforced here.
     */
    public void setTransformStatus(Integer transformStatus)
    {
        jdoSettransformStatus(this, transformStatus);
    }

    /**
     * Returns the stored embedded object when it is loaded, so its note is the struct's own value,
     * not what getNote returns.
     */
    public ReferrerInfoStruct getReferrerInfo()
    {
        return jdoGetreferrerInfo(this);
    }
    /**
     * Same rules as setResizeTransform: a ReferrerInfoStructDataObject is shared, and other
     * implementations are copied.
     */
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(referrerInfo == null) {
            jdoSetreferrerInfo(this, null);
            // Clearing referrerInfo also logs at INFO, like the other struct setters.
            log.log(Level.INFO, "ImageTransformDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is null.");
        } else if(referrerInfo instanceof ReferrerInfoStructDataObject) {
            jdoSetreferrerInfo(this, (ReferrerInfoStructDataObject) referrerInfo);
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            // All six members are copied, including the referrer's own note.
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote()));
        } else {
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject());
            log.log(Level.WARNING, "ImageTransformDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is of an invalid type.");
        }
    }

    /**
     * Reads the top-level note; the referrer note is reached through getReferrerInfo.
     */
    public String getNote()
    {
        return jdoGetnote(this);
    }
    /**
     * Sets only the top-level note; referrerInfo's note is left as it is.
     */
    public void setNote(String note)
    {
        jdoSetnote(this, note);
    }

    public String getStatus()
    {
        return jdoGetstatus(this);
    }
    public void setStatus(String status)
    {
        jdoSetstatus(this, status);
    }

   /**
    * Adds this class's fields to the superclass map under their field names. The struct entries
    * are the embedded objects themselves, not copies.
    */
   protected Map<String, Object> getDataMap()
    {
        // Starts from the superclass map and then adds this class's entries; put overwrites any
        // name the superclass also used.
        Map<String, Object> dataMap = super.getDataMap();
        // Values come through the jdoGet helpers. Building the map from a detached object with an
        // unloaded field therefore throws, and on a managed object it may load fields.
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("transformType", jdoGettransformType(this));
        dataMap.put("resizeTransform", jdoGetresizeTransform(this));
        dataMap.put("cropTransform", jdoGetcropTransform(this));
        dataMap.put("rotateTransform", jdoGetrotateTransform(this));
        dataMap.put("inputFormat", jdoGetinputFormat(this));
        dataMap.put("inputImage", jdoGetinputImage(this));
        dataMap.put("outputFormat", jdoGetoutputFormat(this));
        dataMap.put("outputImage", jdoGetoutputImage(this));
        // deferred and transformStatus go in boxed and may be null.
        dataMap.put("deferred", jdoGetdeferred(this));
        dataMap.put("transformStatus", jdoGettransformStatus(this));
        dataMap.put("referrerInfo", jdoGetreferrerInfo(this));
        dataMap.put("note", jdoGetnote(this));
        dataMap.put("status", jdoGetstatus(this));
        return dataMap;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals this one, and then equal
     * superclass state. Two nulls count as equal for every field. Reading a field that a detached
     * object did not carry throws JDODetachedFieldAccessException, on either side of the
     * comparison.
     */
    @Override
    public boolean equals(Object obj)
    {
		// The same-reference check returns before any field is read, so an object always equals
		// itself, even when detached fields are missing.
		if (this == obj) {
			return true;
		}
		// Uses getClass rather than instanceof, so symmetry holds between this class and any
		// subclass.
		if (obj == null || obj.getClass() != this.getClass()) {
			return false;
		}
        // Superclass state is checked before any field of this class.
        if(!super.equals(obj)) {
            return false;
        }

        // The cast cannot fail after the class check. The other side's values come through its
        // public getters, and so through its own jdoGet helpers.
        ImageTransform thatObj = (ImageTransform) obj;
        // Each block returns false if exactly one side is null, or if both are set and unequal.
        // Example: guid "a" against null fails the second clause, while null against null passes
        // all three.
        if((jdoGetguid(this) == null && thatObj.getGuid() != null)
          || (jdoGetguid(this) != null && thatObj.getGuid() == null)
          || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))) {
            return false;
        }
        if((jdoGetuser(this) == null && thatObj.getUser() != null)
          || (jdoGetuser(this) != null && thatObj.getUser() == null)
          || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser()))) {
            return false;
        }
        if((jdoGettransformType(this) == null && thatObj.getTransformType() != null)
          || (jdoGettransformType(this) != null && thatObj.getTransformType() == null)
          || (jdoGettransformType(this) != null && !jdoGettransformType(this).equals(thatObj.getTransformType()))) {
            return false;
        }
        // The struct fields are compared with their own equals method, so equality here depends on
        // how the struct types define it.
        if((jdoGetresizeTransform(this) == null && thatObj.getResizeTransform() != null)
          || (jdoGetresizeTransform(this) != null && thatObj.getResizeTransform() == null)
          || (jdoGetresizeTransform(this) != null && !jdoGetresizeTransform(this).equals(thatObj.getResizeTransform()))) {
            return false;
        }
        if((jdoGetcropTransform(this) == null && thatObj.getCropTransform() != null)
          || (jdoGetcropTransform(this) != null && thatObj.getCropTransform() == null)
          || (jdoGetcropTransform(this) != null && !jdoGetcropTransform(this).equals(thatObj.getCropTransform()))) {
            return false;
        }
        if((jdoGetrotateTransform(this) == null && thatObj.getRotateTransform() != null)
          || (jdoGetrotateTransform(this) != null && thatObj.getRotateTransform() == null)
          || (jdoGetrotateTransform(this) != null && !jdoGetrotateTransform(this).equals(thatObj.getRotateTransform()))) {
            return false;
        }
        if((jdoGetinputFormat(this) == null && thatObj.getInputFormat() != null)
          || (jdoGetinputFormat(this) != null && thatObj.getInputFormat() == null)
          || (jdoGetinputFormat(this) != null && !jdoGetinputFormat(this).equals(thatObj.getInputFormat()))) {
            return false;
        }
        if((jdoGetinputImage(this) == null && thatObj.getInputImage() != null)
          || (jdoGetinputImage(this) != null && thatObj.getInputImage() == null)
          || (jdoGetinputImage(this) != null && !jdoGetinputImage(this).equals(thatObj.getInputImage()))) {
            return false;
        }
        if((jdoGetoutputFormat(this) == null && thatObj.getOutputFormat() != null)
          || (jdoGetoutputFormat(this) != null && thatObj.getOutputFormat() == null)
          || (jdoGetoutputFormat(this) != null && !jdoGetoutputFormat(this).equals(thatObj.getOutputFormat()))) {
            return false;
        }
        if((jdoGetoutputImage(this) == null && thatObj.getOutputImage() != null)
          || (jdoGetoutputImage(this) != null && thatObj.getOutputImage() == null)
          || (jdoGetoutputImage(this) != null && !jdoGetoutputImage(this).equals(thatObj.getOutputImage()))) {
            return false;
        }
        // Uses Boolean.equals, so TRUE against FALSE or against null returns false here.
        if((jdoGetdeferred(this) == null && thatObj.isDeferred() != null)
          || (jdoGetdeferred(this) != null && thatObj.isDeferred() == null)
          || (jdoGetdeferred(this) != null && !jdoGetdeferred(this).equals(thatObj.isDeferred()))) {
            return false;
        }
        // Integer.equals compares values, so two separate Integer objects holding the same number
        // match.
        if((jdoGettransformStatus(this) == null && thatObj.getTransformStatus() != null)
          || (jdoGettransformStatus(this) != null && thatObj.getTransformStatus() == null)
          || (jdoGettransformStatus(this) != null && !jdoGettransformStatus(this).equals(thatObj.getTransformStatus()))) {
            return false;
        }
        if((jdoGetreferrerInfo(this) == null && thatObj.getReferrerInfo() != null)
          || (jdoGetreferrerInfo(this) != null && thatObj.getReferrerInfo() == null)
          || (jdoGetreferrerInfo(this) != null && !jdoGetreferrerInfo(this).equals(thatObj.getReferrerInfo()))) {
            return false;
        }
        if((jdoGetnote(this) == null && thatObj.getNote() != null)
          || (jdoGetnote(this) != null && thatObj.getNote() == null)
          || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote()))) {
            return false;
        }
        if((jdoGetstatus(this) == null && thatObj.getStatus() != null)
          || (jdoGetstatus(this) != null && thatObj.getStatus() == null)
          || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))) {
            return false;
        }
        // Reached only when all fifteen fields match.
        return true;
    }
    /**
     * Uses the same fields in the same order as equals, so equal objects hash alike. Every field
     * can be changed by a setter, so changing one after the object is placed in a hash set or used
     * as a map key changes its hash.
     */
    @Override
    public int hashCode()
    {
        // For example, with super.hashCode() of 0, _hash starts at 7, and a null guid then gives
        // 31 * 7 + 0 = 217. Int overflow wraps silently.
        int _hash = super.hashCode() + 7;
        // Holds each field's contribution before it is folded into _hash.
        int delta = 0;

        // Null contributes 0, so a null field and a field whose hashCode is 0 hash alike.
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        // Multiply-then-add keeps field order significant, so swapping two fields' values usually
        // changes the result.
        _hash = 31 * _hash + delta;
        delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettransformType(this) == null) ? 0 : jdoGettransformType(this).hashCode();
        _hash = 31 * _hash + delta;
        // Struct hashes come from the struct types' own hashCode, which must agree with their
        // equals for this method to agree with equals here.
        delta = (jdoGetresizeTransform(this) == null) ? 0 : jdoGetresizeTransform(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcropTransform(this) == null) ? 0 : jdoGetcropTransform(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetrotateTransform(this) == null) ? 0 : jdoGetrotateTransform(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetinputFormat(this) == null) ? 0 : jdoGetinputFormat(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetinputImage(this) == null) ? 0 : jdoGetinputImage(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetoutputFormat(this) == null) ? 0 : jdoGetoutputFormat(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetoutputImage(this) == null) ? 0 : jdoGetoutputImage(this).hashCode();
        _hash = 31 * _hash + delta;
        // Boolean.hashCode gives one fixed value for TRUE and another for FALSE, and null gives 0.
        delta = (jdoGetdeferred(this) == null) ? 0 : jdoGetdeferred(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettransformStatus(this) == null) ? 0 : jdoGettransformStatus(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetreferrerInfo(this) == null) ? 0 : jdoGetreferrerInfo(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
        _hash = 31 * _hash + delta;

        // With every field null, each step is _hash = 31 * _hash, so the result is
        // (super.hashCode() + 7) times 31 to the fifteenth power, wrapped to int.
        return _hash;
    }

    // Persistable object methods.
    public void jdoMakeDirty(String fieldName)
    {
        // An attached manager is told first. While a manager is attached jdoIsDetached returns
        // false, so the local loop is skipped and the name also goes to the superclass call at the
        // end.
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this,fieldName);
        }
		// A qualified name is cut to its last segment before matching, so
		// "ImageTransformDataObject.note" becomes "note". Names not found among this class's
		// fields go to the superclass.
		if (this.jdoIsDetached() && fieldName != null) {
        	String fldName  = null;
				if ( (fieldName.indexOf('.')) >= 0) {
					fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
				}
				else {
					fldName = fieldName;
				}

            // The match uses the short name, and i + jdoInheritedFieldCount is the absolute
            // number. Example: "note" is i 5, so with 3 inherited fields bit 8 is checked in
            // element 2 and set in element 3.
            for (int i=0; i<jdoFieldNames.length; ++i) {
                // A field that was loaded at detach is recorded as changed in element 3. A field
                // that was not loaded cannot be dirtied, and the call throws.
                if (jdoFieldNames[i].equals(fldName)) {
						// A detached field of this class is marked dirty locally only.
						if (((java.util.BitSet)this.jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                		((java.util.BitSet)this.jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                		// Returns without the superclass call, because the name belonged to this
                		// class.
                		return;
						}
						else {
							// Thrown when the named field exists here but was not loaded at
							// detach.
							throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
						}
                }
            }
        }
        // Reached for a null name, for names not among this class's fields, and whenever the
        // object is not detached.
        super.jdoMakeDirty(fieldName);
    }


    // Generated methods to implement the PersistenceCapable interface.
    // ---------------------------------------------------------------------

    private static final byte[] jdoFieldFlags;
    /**
     * Filled at its declaration, above the static block, so registerClass receives the complete
     * array.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    /**
     * Declared right after the names and filled in the same textual order, so both arrays exist
     * when the static block reads them.
     */
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
    /**
     * Assigned once in the static block and handed to registerClass as the persistable superclass.
     */
    private static final Class jdoPersistenceCapableSuperclass;
    /**
     * Set once per class load from the superclass's managed field count; every accessor adds it to
     * a local number to form the absolute field number.
     */
    private static final int jdoInheritedFieldCount;
    /**
     * While detached, element 2 is a BitSet of the fields loaded when the object was detached, and
     * element 3 is a BitSet of the fields changed since then. Both are indexed by absolute field
     * number.
     */
    protected Object[] jdoDetachedState;

    static {
        // The flags are filled here rather than at declaration, and still before registerClass
        // reads them.
        jdoFieldFlags = __jdoFieldFlagsInit();
        // Assigned before registerClass, because the instance built there runs generatePK through
        // the accessors.
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

        // Runs when the class is first loaded and builds a throwaway instance. The no-arg
        // constructor, generatePK and the logger must therefore all work at this point. The log
        // field and the name and type arrays are declared above this block, so they are already
        // set when this line runs.
        JDOImplHelper.registerClass(___jdo$loadClass("com.gallaren.ws.data.ImageTransformDataObject"),
            jdoFieldNames, jdoFieldTypes,
            jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new ImageTransformDataObject());
    }

    /**
     * Requires an attached state manager, which supplies the replacement array.
     */
    public final synchronized void jdoReplaceDetachedState() {
        // Only a managed instance can swap its detached state, because the replacement comes from
        // the manager.
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // The manager receives the current array and returns the one to keep. The method is
        // synchronized on this instance, so concurrent calls swap in turn.
        jdoDetachedState = jdoStateManager.replacingDetachedState(this,jdoDetachedState);
    }
    /**
     * Detached means no state manager but a detached-state array. An object with neither counts as
     * not detached.
     */
    public boolean jdoIsDetached()
    {
        if (this.jdoStateManager != null || this.jdoDetachedState == null) {
            return false;
        }
        return true;
    }
    /**
     * Creates managed instances by way of the throwaway instance registered in the static block.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
    {
        // The constructor runs before sm is attached, so generatePK writes a generated guid
        // directly into the field.
        ImageTransformDataObject result = new ImageTransformDataObject();
        // With flag 1 and a state manager, readers ask whether a field is loaded and fetch it if
        // not. Writers then also go through the state manager.
        result.jdoFlags = 1;
        // From here on, the accessors ask sm whether a field is loaded and route writes through
        // it.
        result.jdoStateManager = sm;
        return result;
    }
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object key)
    {
        ImageTransformDataObject result = new ImageTransformDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Starts from a new instance with its own generated guid before the key fields are taken
        // from the given object id.
        result.jdoCopyKeyFieldsFromObjectId(key);
        return result;
    }
    public void jdoReplaceField(int fieldNumber)
    {
        // Only a state manager can supply replacement values, so an unmanaged instance rejects the
        // call.
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Field numbers are absolute across the class hierarchy, and subtracting the inherited
        // count gives the local index. For example, with 3 inherited fields, fieldNumber 5 is
        // local 2, which is guid. Numbers below the inherited count go negative and fall through
        // to the superclass via default.
        switch (fieldNumber - this.jdoInheritedFieldCount) {
            // The cases follow jdoFieldNames order, which is alphabetical, not the declaration
            // order of the fields above.
            case 0:
                this.cropTransform = (CropTransformStructDataObject) this.jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 1:
                this.deferred = (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 2:
                // The guid is written directly, without generatePK, so this call does not rebuild
                // the key.
                this.guid = this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 3:
                this.inputFormat = this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 4:
                this.inputImage = this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 5:
                this.note = this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 6:
                this.outputFormat = this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 7:
                this.outputImage = this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 8:
                // The manager's value is cast to the embedded data-object type; any other type
                // throws ClassCastException.
                this.referrerInfo = (ReferrerInfoStructDataObject) this.jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 9:
                this.resizeTransform = (ResizeTransformStructDataObject) this.jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 10:
                this.rotateTransform = (RotateTransformStructDataObject) this.jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 11:
                this.status = this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 12:
                this.transformStatus = (Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 13:
                this.transformType = this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 14:
                this.user = this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            default:
                // Numbers below this class's range belong to the superclass; numbers above local
                // 14 also land here.
                super.jdoReplaceField(fieldNumber);
                break;
        }
    }
    public void jdoProvideField(int fieldNumber)
    {
        // Providing also needs a manager, because the value is handed to it rather than returned.
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Uses the same numbering as jdoReplaceField. Each case must read the same field that the
        // matching case there writes.
        switch (fieldNumber - this.jdoInheritedFieldCount) {
            // Hands the current reference to the manager, without the loaded or detached checks
            // that the jdoGet helpers make.
            case 0:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.cropTransform);
                break;
            case 1:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.deferred);
                break;
            case 2:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.guid);
                break;
            case 3:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.inputFormat);
                break;
            case 4:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.inputImage);
                break;
            case 5:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.note);
                break;
            case 6:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.outputFormat);
                break;
            case 7:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.outputImage);
                break;
            case 8:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.referrerInfo);
                break;
            case 9:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.resizeTransform);
                break;
            case 10:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.rotateTransform);
                break;
            case 11:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.status);
                break;
            case 12:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.transformStatus);
                break;
            case 13:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.transformType);
                break;
            case 14:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.user);
                break;
            default:
                // Falls through the same way as jdoReplaceField for numbers outside this class's
                // fifteen.
                super.jdoProvideField(fieldNumber);
                break;
        }
    }

    protected final void jdoCopyField(ImageTransformDataObject obj, int index)
    {
        // Copies references only, so afterwards both objects share the same embedded struct
        // instances, such as one CropTransformStructDataObject.
        switch (index - this.jdoInheritedFieldCount) {
            // Writes straight into the fields, with no manager call and no change marking;
            // jdoCopyFields checks the preconditions.
            case 0:
                this.cropTransform = obj.cropTransform;
                break;
            case 1:
                this.deferred = obj.deferred;
                break;
            case 2:
                // Copying guid this way does not rebuild the key.
                this.guid = obj.guid;
                break;
            case 3:
                this.inputFormat = obj.inputFormat;
                break;
            case 4:
                this.inputImage = obj.inputImage;
                break;
            case 5:
                this.note = obj.note;
                break;
            case 6:
                this.outputFormat = obj.outputFormat;
                break;
            case 7:
                this.outputImage = obj.outputImage;
                break;
            case 8:
                this.referrerInfo = obj.referrerInfo;
                break;
            case 9:
                this.resizeTransform = obj.resizeTransform;
                break;
            case 10:
                this.rotateTransform = obj.rotateTransform;
                break;
            case 11:
                this.status = obj.status;
                break;
            case 12:
                this.transformStatus = obj.transformStatus;
                break;
            case 13:
                this.transformType = obj.transformType;
                break;
            case 14:
                this.user = obj.user;
                break;
            default:
                // Numbers outside this class's range are passed up with the same source object.
                super.jdoCopyField(obj, index);
                break;
        }
    }
    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        // A managed instance is required, as in jdoReplaceField.
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // A null array is rejected before any copying, so this error never leaves a partial copy.
        if (fieldNumbers == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        // Subclass instances pass this test, because instanceof is used.
        if (!(obj instanceof ImageTransformDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.gallaren.ws.data.ImageTransformDataObject");
        }
        ImageTransformDataObject other = (ImageTransformDataObject) obj;
        // Copying is allowed only between instances held by one state manager.
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }

        // Every listed number is copied whatever its position; an empty array copies nothing.
        for (int i = fieldNumbers.length - 1; i >= 0; --i) {
            // Each entry goes through jdoCopyField, which routes numbers outside this class to the
            // superclass.
            this.jdoCopyField(other, fieldNumbers[i]);
        }
    }

    /**
     * The position of each name here is the field's local number, used by every switch and every
     * "n + jdoInheritedFieldCount" below. The order is alphabetical: cropTransform is 0, guid is 2
     * and user is 14. Adding, removing or reordering a field means renumbering all of them
     * together.
     */
    private static final String[] __jdoFieldNamesInit()
    {
        return new String[] { "cropTransform", "deferred", "guid", "inputFormat", "inputImage", "note", "outputFormat", "outputImage", "referrerInfo", "resizeTransform", "rotateTransform", "status", "transformStatus", "transformType", "user" };
    }
    /**
     * Parallel to jdoFieldNames: entry i is the type of field i, so both arrays must keep the same
     * length and order.
     */
    private static final Class[] __jdoFieldTypesInit()
    {
        // Entry 0 is the crop type, matching cropTransform at position 0 in the names; entry 14 is
        // String, for user.
        return new Class[] { ___jdo$loadClass("com.gallaren.ws.data.CropTransformStructDataObject"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.gallaren.ws.data.ReferrerInfoStructDataObject"), ___jdo$loadClass("com.gallaren.ws.data.ResizeTransformStructDataObject"), ___jdo$loadClass("com.gallaren.ws.data.RotateTransformStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
    }
    /**
     * Also parallel to jdoFieldNames, with one flag per field in the same order.
     */
    private static final byte[] __jdoFieldFlagsInit()
    {
        // Fifteen entries, one per name, passed unchanged to registerClass.
        return new byte[] { 26, 21, 21, 21, 21, 21, 21, 21, 26, 26, 26, 21, 21, 21, 21 };
    }
    protected static int __jdoGetInheritedFieldCount()
    {
        // Called once, from the static block, to fill jdoInheritedFieldCount.
        return KeyedDataObject.jdoGetManagedFieldCount();
    }
    /**
     * The 15 is the length of jdoFieldNames and must change with it. A subclass would number its
     * own fields from this total upward.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return KeyedDataObject.jdoGetManagedFieldCount() + 15;
    }
    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        // Loaded by name like the field types, through ___jdo$loadClass.
        return ___jdo$loadClass("com.gallaren.ws.data.KeyedDataObject");
    }
    /**
     * Turns the checked ClassNotFoundException into an error, so this can be called from field and
     * static initializers.
     */
    public static Class ___jdo$loadClass(String name)
    {
        try {
            // Class.forName(String) uses the class loader of this class and initializes the class
            // it loads.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Only the message is carried over; the ClassNotFoundException itself is not attached
            // as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        ImageTransformDataObject copy = (ImageTransformDataObject) super.clone();
        // The copy starts unmanaged, with flag 0 and no state manager, so its reads and writes
        // touch its own fields and do not reach the source's manager.
        copy.jdoFlags = 0;
        copy.jdoStateManager = null;
        return copy;
    }

    private static String jdoGetguid(ImageTransformDataObject objPC)
    {
        // The field is read directly when jdoFlags is 0 or less, no state manager is attached, or
        // the field is already loaded; the detached check applies only on that path. Otherwise the
        // state manager supplies the value and may load it. The other string, Boolean and Integer
        // readers below follow this same rule.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
            // guid is local 2, so with 3 inherited fields this check reads bit 5 of element 2.
            if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.guid;
        }
        // The current field value travels with the absolute number, which for guid is 2 +
        // jdoInheritedFieldCount.
        return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid);
    }
    private static void jdoSetguid(ImageTransformDataObject objPC, String str)
    {
        // With jdoFlags 0 or no state manager, the field is written directly and, if detached,
        // marked changed in element 3. Otherwise the state manager receives both the old and the
        // new value, so it can track the change.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { 
            objPC.guid = str;
            // Only element 3 is updated. The string getter checks element 2 alone, so after an
            // unloaded guid is set on a detached copy, getGuid still throws.
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
            return;
        }
        // Passes the old value first, then the new one; the field itself is not written on this
        // path.
        objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid, str);    
    }

    private static String jdoGetuser(ImageTransformDataObject objPC)
    {
        // user is local 14, the highest number in this class; with 3 inherited fields that is
        // absolute 17.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 14 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount)) {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.user;
        }
        return objPC.jdoStateManager.getStringField(objPC, 14 + jdoInheritedFieldCount, objPC.user);
    }
    private static void jdoSetuser(ImageTransformDataObject objPC, String str)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { 
            objPC.user = str;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
            }
            return;
        }
        // Hands off the same way as jdoSetguid, with absolute number 14 + jdoInheritedFieldCount.
        objPC.jdoStateManager.setStringField(objPC, 14 + jdoInheritedFieldCount, objPC.user, str);    
    }

    private static String jdoGettransformType(ImageTransformDataObject objPC)
    {
        // transformType is local 13, just below user in the alphabetical order.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 13 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount)) {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"transformType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.transformType;
        }
        return objPC.jdoStateManager.getStringField(objPC, 13 + jdoInheritedFieldCount, objPC.transformType);
    }
    private static void jdoSettransformType(ImageTransformDataObject objPC, String str)
    {
        // The write is direct when jdoFlags is 0 or no manager is attached; any other flag value
        // with a manager goes through setStringField.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { 
            objPC.transformType = str;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 13 + jdoInheritedFieldCount, objPC.transformType, str);    
    }

    private static ResizeTransformStructDataObject jdoGetresizeTransform(ImageTransformDataObject objPC)
    {
        // Unlike the string fields, the embedded objects go to the state manager whenever they are
        // not loaded, whatever jdoFlags holds.
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount)) {
            // The manager's value is cast, and a value of another type throws ClassCastException.
            return (ResizeTransformStructDataObject) objPC.jdoStateManager.getObjectField(objPC, 9 + jdoInheritedFieldCount, objPC.resizeTransform);
        }
        // A detached object may read this field if it was loaded at detach or set afterwards. The
        // string fields accept only the first of these.
        if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount) && !((java.util.BitSet)objPC.jdoDetachedState[3]).get(9 + jdoInheritedFieldCount)) {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"resizeTransform\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        // Reached when no manager is attached or the field is already loaded, and the detached
        // check has passed.
        return objPC.resizeTransform;
    }
    private static void jdoSetresizeTransform(ImageTransformDataObject objPC, ResizeTransformStructDataObject obj)
    {
        // Only a missing state manager lets the write go straight to the field; jdoFlags is not
        // consulted here.
        if (objPC.jdoStateManager == null) { 
            // The reference is stored as is; the public setters decide whether it was copied
            // first.
            objPC.resizeTransform = obj; 
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
            }
            return;
        }
        // The manager gets the old and new references; the field is not written here.
        objPC.jdoStateManager.setObjectField(objPC, 9 + jdoInheritedFieldCount, objPC.resizeTransform, obj);
    }

    private static CropTransformStructDataObject jdoGetcropTransform(ImageTransformDataObject objPC)
    {
        // cropTransform is local 0, so its absolute number is the inherited count itself.
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
            return (CropTransformStructDataObject) objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.cropTransform);
        }
        // As with resizeTransform, a crop struct set after detach can be read even if it was not
        // loaded.
        if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount) && !((java.util.BitSet)objPC.jdoDetachedState[3]).get(0 + jdoInheritedFieldCount)) {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"cropTransform\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.cropTransform;
    }
    private static void jdoSetcropTransform(ImageTransformDataObject objPC, CropTransformStructDataObject obj)
    {
        // The write is direct only when no manager is attached, whatever jdoFlags holds.
        if (objPC.jdoStateManager == null) { 
            objPC.cropTransform = obj; 
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.cropTransform, obj);
    }

    private static RotateTransformStructDataObject jdoGetrotateTransform(ImageTransformDataObject objPC)
    {
        // rotateTransform is local 10.
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount)) {
            return (RotateTransformStructDataObject) objPC.jdoStateManager.getObjectField(objPC, 10 + jdoInheritedFieldCount, objPC.rotateTransform);
        }
        // Either bit lets the read through: loaded at detach, or changed since.
        if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount) && !((java.util.BitSet)objPC.jdoDetachedState[3]).get(10 + jdoInheritedFieldCount)) {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"rotateTransform\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.rotateTransform;
    }
    private static void jdoSetrotateTransform(ImageTransformDataObject objPC, RotateTransformStructDataObject obj)
    {
        if (objPC.jdoStateManager == null) { 
            objPC.rotateTransform = obj; 
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 10 + jdoInheritedFieldCount, objPC.rotateTransform, obj);
    }

    private static String jdoGetinputFormat(ImageTransformDataObject objPC)
    {
        // inputFormat is local 3.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)) {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"inputFormat\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.inputFormat;
        }
        return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.inputFormat);
    }
    private static void jdoSetinputFormat(ImageTransformDataObject objPC, String str)
    {
        // With jdoFlags 0 the write is direct even while a manager is attached, and the manager is
        // not called.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { 
            objPC.inputFormat = str;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.inputFormat, str);    
    }

    private static String jdoGetinputImage(ImageTransformDataObject objPC)
    {
        // inputImage is local 4.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"inputImage\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.inputImage;
        }
        return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.inputImage);
    }
    private static void jdoSetinputImage(ImageTransformDataObject objPC, String str)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { 
            objPC.inputImage = str;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.inputImage, str);    
    }

    private static String jdoGetoutputFormat(ImageTransformDataObject objPC)
    {
        // outputFormat is local 6.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount)) {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"outputFormat\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.outputFormat;
        }
        return objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.outputFormat);
    }
    private static void jdoSetoutputFormat(ImageTransformDataObject objPC, String str)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { 
            objPC.outputFormat = str;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.outputFormat, str);    
    }

    private static String jdoGetoutputImage(ImageTransformDataObject objPC)
    {
        // outputImage is local 7.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount)) {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"outputImage\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.outputImage;
        }
        return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.outputImage);
    }
    private static void jdoSetoutputImage(ImageTransformDataObject objPC, String str)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { 
            objPC.outputImage = str;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.outputImage, str);    
    }

    private static Boolean jdoGetdeferred(ImageTransformDataObject objPC)
    {
        // deferred is local 1; with 3 inherited fields that is absolute 4.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"deferred\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.deferred;
        }
        // Boolean and Integer use the state manager's object-field calls, with the same flag rules
        // as the strings.
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.deferred);
    }
    private static void jdoSetdeferred(ImageTransformDataObject objPC, Boolean obj)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { 
            objPC.deferred = obj;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
            return;
        }
        // Boxed values go through setObjectField, with the old value first.
        objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.deferred, obj);
    }

    private static Integer jdoGettransformStatus(ImageTransformDataObject objPC)
    {
        // transformStatus is local 12.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 12 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount)) {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"transformStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.transformStatus;
        }
        // The manager's value is cast to Integer.
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.transformStatus);
    }
    private static void jdoSettransformStatus(ImageTransformDataObject objPC, Integer obj)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { 
            objPC.transformStatus = obj;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.transformStatus, obj);
    }

    private static ReferrerInfoStructDataObject jdoGetreferrerInfo(ImageTransformDataObject objPC)
    {
        // referrerInfo is local 8; like the other structs, it goes to the manager whenever it is
        // not loaded.
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount)) {
            return (ReferrerInfoStructDataObject) objPC.jdoStateManager.getObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.referrerInfo);
        }
        // A referrer struct set after detach can be read even if it was not loaded at detach.
        if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount) && !((java.util.BitSet)objPC.jdoDetachedState[3]).get(8 + jdoInheritedFieldCount)) {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"referrerInfo\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.referrerInfo;
    }
    private static void jdoSetreferrerInfo(ImageTransformDataObject objPC, ReferrerInfoStructDataObject obj)
    {
        // The write is direct only without a manager, as for the other embedded fields.
        if (objPC.jdoStateManager == null) { 
            objPC.referrerInfo = obj; 
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.referrerInfo, obj);
    }

    private static String jdoGetnote(ImageTransformDataObject objPC)
    {
        // note is local 5; with 3 inherited fields that is absolute 8, the same bit that
        // jdoMakeDirty uses for "note".
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount)) {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.note;
        }
        return objPC.jdoStateManager.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.note);
    }
    private static void jdoSetnote(ImageTransformDataObject objPC, String str)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { 
            objPC.note = str;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.note, str);    
    }

    private static String jdoGetstatus(ImageTransformDataObject objPC)
    {
        // status is local 11.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount)) {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.status;
        }
        return objPC.jdoStateManager.getStringField(objPC, 11 + jdoInheritedFieldCount, objPC.status);
    }
    private static void jdoSetstatus(ImageTransformDataObject objPC, String str)
    {
        // On a detached copy this sets bit 11 + jdoInheritedFieldCount in element 3.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) { 
            objPC.status = str;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
            }
            return;
        }
        // Handed to the manager together with the old value.
        objPC.jdoStateManager.setStringField(objPC, 11 + jdoInheritedFieldCount, objPC.status, str);    
    }
}
