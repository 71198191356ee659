/*
 * Keeps the primary key and two timestamps of an abstract JDO root and carries the enhancement
 * methods that let a state manager read and write them. Public getters and setters route through
 * private static jdoGet/jdoSet helpers. Those helpers go to the attached state manager when one is
 * present and the flags allow it, and touch the fields directly otherwise. One field numbering
 * (createdTime 0, key 1, modifiedTime 2) is shared by the name, type and flag arrays and by every
 * switch, so all of them must change together. equals, hashCode and toString read the three fields
 * through the same helpers.
 */
package com.gallaren.ws.data;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.jdo.JDOFatalInternalException;
import javax.jdo.PersistenceManager;
import javax.jdo.annotations.Extension;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;
import javax.jdo.identity.StringIdentity;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable root of the keyed data objects. It holds the datastore key, the encoded key
 * string that each subclass builds from its kind and guid in createKey, and the created and
 * modified times. SUBCLASS_TABLE stores these fields in the entity of each subclass, whose kind is
 * the subclass's simple name. The subclasses keep their own detached state (jdoDetachedState,
 * jdoIsDetached, jdoReplaceDetachedState), so this class reads none of it.
 */
@PersistenceCapable(detachable="true")
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class KeyedDataObject implements javax.jdo.spi.PersistenceCapable, Cloneable
{
    /**
     * The datanucleus extension makes the datastore key an encoded String;
     * jdoCopyKeyFieldsFromObjectId and jdoNewObjectIdInstance wrap it in a StringIdentity.
     */
    @PrimaryKey
    @Persistent
    @Extension(vendorName="datanucleus", key="gae.encoded-pk", value="true")
    private String key;
    /**
     * Both timestamps are nullable Long values; nothing here fills them in or checks that
     * modifiedTime is not before createdTime.
     */
    @Persistent(defaultFetchGroup="true")
    private Long createdTime;
    @Persistent(defaultFetchGroup="true")
    private Long modifiedTime;

    /**
     * Writes the fields directly; a new instance has no state manager yet, so this matches what
     * the setters would do. The key stays null until rebuildKey runs.
     */
    protected KeyedDataObject(Long createdTime, Long modifiedTime)
    {
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }

    // The encoded key string of this object's kind and guid.
    protected abstract String createKey();

    // Called whenever the guid changes, so the key follows it.
    protected void rebuildKey()
    {
        // Goes through jdoSetkey so that, once a state manager is attached, it is told of the old
        // and new key instead of the field being overwritten unseen.
        jdoSetkey(this, createKey());
    }

    public String getKey()
    {
        // The key getter never asks the state manager, unlike the timestamp getters, so it returns
        // whatever the field holds.
        return jdoGetkey(this);
    }

    public Long getCreatedTime()
    {
        return jdoGetcreatedTime(this);
    }
    public void setCreatedTime(Long createdTime)
    {
        jdoSetcreatedTime(this, createdTime);
    }

    public Long getModifiedTime()
    {
        return jdoGetmodifiedTime(this);
    }
    public void setModifiedTime(Long modifiedTime)
    {
        jdoSetmodifiedTime(this, modifiedTime);
    }

    // Subclasses add their own fields to this map.
    protected Map<String, Object> getDataMap()
    {
        // A HashMap gives no fixed iteration order, so toString may list key, createdTime and
        // modifiedTime in any order.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("key", jdoGetkey(this));
        dataMap.put("createdTime", jdoGetcreatedTime(this));
        dataMap.put("modifiedTime", jdoGetmodifiedTime(this));
        return dataMap;
    }

    // "name:value" pairs of getDataMap joined by ";", with null shown as empty text.
    @Override
    public String toString()
    {
        // Joins entries with ";" and no trailing separator; for key k1, createdTime 5 and
        // modifiedTime null it yields the three pairs such as key:k1, createdTime:5 and
        // modifiedTime: in map order.
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, Object>> it = getDataMap().entrySet().iterator();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            sb.append(m.getKey()).append(":").append((m.getValue() == null) ? "" : m.getValue().toString());
            if(it.hasNext()) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Exact class match is required; only these three root fields are compared, so fields that
        // subclasses add play no part here.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        KeyedDataObject thatObj = (KeyedDataObject) obj;
        return equalValues(jdoGetkey(this), thatObj.getKey())
            && equalValues(jdoGetcreatedTime(this), thatObj.getCreatedTime())
            && equalValues(jdoGetmodifiedTime(this), thatObj.getModifiedTime());
    }
    /**
     * Two nulls are equal; a null against a non-null is not; otherwise the first value's equals
     * decides.
     */
    private static boolean equalValues(Object a, Object b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }

    @Override
    public int hashCode()
    {
        // Seed 7 folded with 31 over key, createdTime and modifiedTime, null adding 0. It uses the
        // same fields as equals, so equal objects hash alike.
        int _hash = 7;
        _hash = 31 * _hash + ((jdoGetkey(this) == null) ? 0 : jdoGetkey(this).hashCode());
        _hash = 31 * _hash + ((jdoGetcreatedTime(this) == null) ? 0 : jdoGetcreatedTime(this).hashCode());
        _hash = 31 * _hash + ((jdoGetmodifiedTime(this) == null) ? 0 : jdoGetmodifiedTime(this).hashCode());
        return _hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Returns a shallow copy that jdoSuperClone has cut loose from any state manager.
        return jdoSuperClone();
    }


    // Generated methods to implement the PersistenceCapable interface for the root class.
    // ---------------------------------------------------------------------

    protected transient StateManager jdoStateManager;
    /**
     * jdoFlags is 0 on a new or cloned object and becomes 1 when a state manager first attaches.
     * Later the manager may reset it through jdoReplaceFlags. The timestamp getters consult the
     * manager only while it is above 0, and the timestamp setters only while it is non-zero.
     */
    protected transient byte jdoFlags;

    /**
     * Static metadata indexed by field number, handed to JDOImplHelper when the class loads.
     */
    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    /**
     * This initializer runs before the static block below, because static initializers run in
     * textual order; moving the block above it would register a null names array.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final int jdoInheritedFieldCount;

    static {
        // Types and flags must be built before registerClass is called, since it receives these
        // arrays.
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Abstract, so no prototype instance is registered.
        JDOImplHelper.registerClass(___jdo$loadClass("com.gallaren.ws.data.KeyedDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, null);
    }

    // The single String primary key gives StringIdentity object ids.
    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object oid)
    {
        // The single key field is number 1, the same index it has in jdoFieldNames; a null
        // consumer or a non-StringIdentity id is rejected before anything is stored.
        if (fc == null) {
            throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
        }
        if (!(oid instanceof StringIdentity)) {
            throw new ClassCastException("oid is not instanceof javax.jdo.identity.StringIdentity");
        }
        fc.storeStringField(1, ((StringIdentity) oid).getKey());
    }
    protected void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        // Writes the raw field without going through the state manager; a null oid fails the
        // instanceof test and throws as well.
        if (!(oid instanceof StringIdentity)) {
            throw new ClassCastException("key class is not javax.jdo.identity.StringIdentity or null");
        }
        this.key = ((StringIdentity) oid).getKey();
    }
    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        // With a single-field identity the id object already holds the key, so copying fields into
        // it is never supported and both overloads always throw.
        throw new JDOFatalInternalException("It's illegal to call jdoCopyKeyFieldsToObjectId for a class with SingleFieldIdentity.");
    }
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fs, Object oid)
    {
        throw new JDOFatalInternalException("It's illegal to call jdoCopyKeyFieldsToObjectId for a class with SingleFieldIdentity.");
    }
    public Object jdoNewObjectIdInstance()
    {
        // Builds the id from the raw key field as it is now, so it reflects the key set by the
        // last rebuildKey.
        return new StringIdentity(getClass(), this.key);
    }
    public Object jdoNewObjectIdInstance(Object key)
    {
        // A null key is rejected; a key that is not a String fails at the cast with
        // ClassCastException.
        if (key == null) {
            throw new IllegalArgumentException("key is null");
        }
        return new StringIdentity(getClass(), (String) key);
    }

    // A detached object's id is the one its key gives, as recorded at detach. No version is kept.
    public final Object jdoGetObjectId()
    {
        // Three cases: a managed object asks its state manager; an unmanaged object reporting
        // itself detached rebuilds an id from its key; any other unmanaged object has no id and
        // returns null.
        if (this.jdoStateManager != null) {
            return this.jdoStateManager.getObjectId(this);
        }
        return jdoIsDetached() ? jdoNewObjectIdInstance() : null;
    }
    public final Object jdoGetVersion()
    {
        // Returns null whenever no state manager is attached, since this class keeps no version
        // field of its own.
        return (this.jdoStateManager != null) ? this.jdoStateManager.getVersion(this) : null;
    }
    protected final void jdoPreSerialize()
    {
        // Lets the state manager load or prepare fields before serialization; it does nothing for
        // an unmanaged object.
        if (this.jdoStateManager != null) {
            this.jdoStateManager.preSerialize(this);
        }
    }
    public final PersistenceManager jdoGetPersistenceManager()
    {
        // The lifecycle queries below report null or false for an unmanaged object and otherwise
        // ask the state manager.
        return (this.jdoStateManager != null) ? this.jdoStateManager.getPersistenceManager(this) : null;
    }
    public final Object jdoGetTransactionalObjectId()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.getTransactionalObjectId(this) : null;
    }
    public final boolean jdoIsDeleted()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isDeleted(this) : false;
    }
    public final boolean jdoIsDirty()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isDirty(this) : false;
    }
    public final boolean jdoIsNew()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isNew(this) : false;
    }
    public final boolean jdoIsPersistent()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isPersistent(this) : false;
    }
    public final boolean jdoIsTransactional()
    {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isTransactional(this) : false;
    }
    public void jdoMakeDirty(String fieldName)
    {
        // Marking a field dirty is a no-op when no state manager is attached.
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
    }

    public final void jdoProvideFields(int[] fieldNumbers)
    {
        // A null array is rejected; fields are then handed to the state manager from the last
        // number in the array to the first.
        if (fieldNumbers == null) {
            throw new IllegalArgumentException("argment is null");
        }
        for (int i = fieldNumbers.length - 1; i >= 0; --i) {
            jdoProvideField(fieldNumbers[i]);
        }
    }
    public final void jdoReplaceFields(int[] fieldNumbers)
    {
        if (fieldNumbers == null) {
            // Fields are replaced in array order, first to last; each jdoReplaceField call needs
            // an attached state manager.
            throw new IllegalArgumentException("argument is null");
        }
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    public final void jdoReplaceFlags()
    {
        if (this.jdoStateManager != null) {
            // Flags change only through the attached manager; with none attached they stay as they
            // are.
            this.jdoFlags = this.jdoStateManager.replacingFlags(this);
        }
    }
    public final synchronized void jdoReplaceStateManager(StateManager sm)
    {
        // An already attached manager decides what replaces it. The first attach is checked
        // through JDOImplHelper and sets jdoFlags to 1, which turns on the mediated reads and
        // writes of the timestamp helpers.
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        } else {
            JDOImplHelper.checkAuthorizedStateManager(sm);
            this.jdoStateManager = sm;
            this.jdoFlags = 1;
        }
    }

    // Subclasses that keep a detached state override this.
    public boolean jdoIsDetached()
    {
        // Always false here, so jdoGetObjectId returns null for an unmanaged object unless a
        // subclass overrides this.
        return false;
    }
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // Both jdoNewInstance overloads always throw because this class is abstract; only a
        // concrete subclass can be instantiated through them.
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }

    // Field numbers: createdTime 0, key 1, modifiedTime 2.
    public void jdoReplaceField(int fieldNumber)
    {
        // Replacing a field needs an attached state manager; the numbers not listed in the switch
        // are rejected.
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (fieldNumber) {
            case 0:
                // The state manager supplies the value as an Object, so it must be a Long or null
                // or the cast throws.
                this.createdTime = (Long) this.jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 1:
                this.key = this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 2:
                this.modifiedTime = (Long) this.jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            default:
                throw new IllegalArgumentException("out of field index :" + fieldNumber);
        }
    }
    public void jdoProvideField(int fieldNumber)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (fieldNumber) {
            case 0:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.createdTime);
                break;
            case 1:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.key);
                break;
            case 2:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.modifiedTime);
                break;
            default:
                throw new IllegalArgumentException("out of field index :" + fieldNumber);
        }
    }
    protected final void jdoCopyField(KeyedDataObject obj, int index)
    {
        // Copies the raw field from another object of this type without asking any state manager;
        // it is protected and final, so subclasses can call it but not change it.
        switch (index) {
            case 0:
                this.createdTime = obj.createdTime;
                break;
            case 1:
                this.key = obj.key;
                break;
            case 2:
                this.modifiedTime = obj.modifiedTime;
                break;
            default:
                throw new IllegalArgumentException("out of field index :" + index);
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        // Both objects must share the same attached state manager and obj must be a
        // KeyedDataObject. The listed fields are then copied from the last array entry to the
        // first.
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (fieldNumbers == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof KeyedDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.gallaren.ws.data.KeyedDataObject");
        }
        KeyedDataObject other = (KeyedDataObject) obj;
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        for (int i = fieldNumbers.length - 1; i >= 0; --i) {
            this.jdoCopyField(other, fieldNumbers[i]);
        }
    }

    private static final String[] __jdoFieldNamesInit()
    {
        // The array position of each name is its field number; the names are in alphabetical
        // order, which fixes createdTime 0, key 1 and modifiedTime 2.
        return new String[] { "createdTime", "key", "modifiedTime" };
    }
    private static final Class[] __jdoFieldTypesInit()
    {
        // The types follow the same order as the names: Long, String, Long.
        return new Class[] { ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long") };
    }
    private static final byte[] __jdoFieldFlagsInit()
    {
        // One flag byte per field in field-number order; the key's entry differs from the two
        // timestamps', in line with jdoSetkey mediating differently from the timestamp setters.
        return new byte[] { 21, 24, 21 };
    }
    protected static int __jdoGetInheritedFieldCount()
    {
        // As the root of the hierarchy it inherits no managed fields; its own managed count is 3,
        // the length of each metadata array.
        return 0;
    }
    protected static int jdoGetManagedFieldCount()
    {
        return 3;
    }
    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        // No persistence-capable superclass, since this class is the root.
        return null;
    }
    public static Class ___jdo$loadClass(String name)
    {
        // Turns a missing class into NoClassDefFoundError, so a failure while building the static
        // metadata surfaces as a linkage error.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        // Object.clone copies every field, including jdoStateManager and jdoFlags. Clearing both
        // leaves the copy unmanaged, so changes to it are not routed to the original's state
        // manager.
        KeyedDataObject copy = (KeyedDataObject) super.clone();
        copy.jdoFlags = 0;
        copy.jdoStateManager = null;
        return copy;
    }

    // Reads go to the state manager for fields it has not loaded; a detached object keeps these
    // default-fetch-group fields, so they are read directly.
    private static Long jdoGetcreatedTime(KeyedDataObject objPC)
    {
        // The manager is asked only when the flags are above 0, a manager is attached and field 0
        // is not yet loaded; the current field value is passed along as the fallback.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 0, objPC.createdTime);
        }
        return objPC.createdTime;
    }
    private static void jdoSetcreatedTime(KeyedDataObject objPC, Long obj)
    {
        // While the flags are non-zero and a manager is attached, the manager gets the old and new
        // values and performs the write; otherwise the field is set directly.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 0, objPC.createdTime, obj);
        } else {
            objPC.createdTime = obj;
        }
    }

    private static String jdoGetkey(KeyedDataObject objPC)
    {
        // The key is read straight from the field with no loaded check.
        return objPC.key;
    }
    private static void jdoSetkey(KeyedDataObject objPC, String str)
    {
        // Unlike the timestamp setters, this ignores jdoFlags: any attached manager receives the
        // key change as field 1.
        if (objPC.jdoStateManager == null) {
            objPC.key = str;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 1, objPC.key, str);
        }
    }

    private static Long jdoGetmodifiedTime(KeyedDataObject objPC)
    {
        // Same loaded check as createdTime but for field number 2.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 2, objPC.modifiedTime);
        }
        return objPC.modifiedTime;
    }
    private static void jdoSetmodifiedTime(KeyedDataObject objPC, Long obj)
    {
        // Same mediation as the createdTime setter, using field number 2.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 2, objPC.modifiedTime, obj);
        } else {
            objPC.modifiedTime = obj;
        }
    }
}
