/*
 * Mutable API consumer record whose datastore key follows its guid: setGuid stores the guid and
 * calls rebuildKey, and createKey turns the current guid into a key string through composeKey.
 * getDataMap extends the base map with every field.
 */
package com.gallaren.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.gallaren.ws.ApiConsumer;
import com.gallaren.ws.core.GUID;

import java.util.Map;

/**
 * An API consumer record keyed by its guid. No DAO stores it yet, so it carries no JDO metadata
 * or enhancement of its own.
 */
public class ApiConsumerDataObject extends KeyedDataObject implements ApiConsumer
{
    private String guid;
    private String aeryId;
    private String name;
    private String description;
    private String appKey;
    private String appSecret;
    private String status;

    public static String composeKey(String guid)
    {
        // The key string combines this class's simple name with the guid, so the same guid always
        // gives the same key.
        return KeyFactory.createKeyString(ApiConsumerDataObject.class.getSimpleName(), guid);
    }

    public ApiConsumerDataObject()
    {
        this(null);
    }
    // A null guid is replaced by a generated one.
    public ApiConsumerDataObject(String guid)
    {
        // The base gets nulls; the guid is set right after, so the key is derived from it.
        super(null, null);
        setGuid(guid);
    }

    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        // guid is assigned only here, so after construction it is never null; a null argument gets
        // a fresh random UUID string.
        this.guid = (guid == null) ? GUID.generate() : guid;
        // The key is rebuilt on every guid change so that it never lags behind the guid.
        rebuildKey();
    }

    public String getAeryId()
    {
        return aeryId;
    }
    public void setAeryId(String aeryId)
    {
        this.aeryId = aeryId;
    }

    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getAppKey()
    {
        return appKey;
    }
    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public String getAppSecret()
    {
        return appSecret;
    }
    public void setAppSecret(String appSecret)
    {
        this.appSecret = appSecret;
    }

    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        // Entries are added on top of whatever the base class already put in the map.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", guid);
        dataMap.put("aeryId", aeryId);
        dataMap.put("name", name);
        dataMap.put("description", description);
        dataMap.put("appKey", appKey);
        dataMap.put("appSecret", appSecret);
        dataMap.put("status", status);
        return dataMap;
    }
}
