/*
 * Represents one service notice record (title, content, type, status and a scheduled time),
 * identified by a guid from which its datastore key string is built. A constructor or setGuid sets
 * the guid, filling in a generated one when given null, and then calls rebuildKey. createKey
 * derives the key from the current guid. getDataMap extends the base class's map with this class's
 * six fields.
 */
package com.gallaren.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.gallaren.ws.ServiceInfo;
import com.gallaren.ws.core.GUID;

import java.util.Map;

/**
 * A service notice record keyed by its guid. No DAO stores it yet, so it carries no JDO metadata
 * or enhancement of its own.
 */
public class ServiceInfoDataObject extends KeyedDataObject implements ServiceInfo
{
    private String guid;
    private String title;
    private String content;
    private String type;
    private String status;
    private Long scheduledTime;

    /**
     * Encodes a datastore key whose kind is this class's simple name and whose name is the guid.
     * Renaming the class therefore changes every key this method produces.
     */
    public static String composeKey(String guid)
    {
        return KeyFactory.createKeyString(ServiceInfoDataObject.class.getSimpleName(), guid);
    }

    public ServiceInfoDataObject()
    {
        this(null);
    }
    // A null guid is replaced by a generated one.
    public ServiceInfoDataObject(String guid)
    {
        // The base class receives nulls here; the guid is set by the following setGuid call.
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
        // rebuildKey is called only after the assignment, so anything it derives from getGuid sees
        // the new value.
        this.guid = (guid == null) ? GUID.generate() : guid;
        rebuildKey();
    }

    public String getTitle()
    {
        return title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getContent()
    {
        return content;
    }
    public void setContent(String content)
    {
        this.content = content;
    }

    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
    }

    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    public Long getScheduledTime()
    {
        return scheduledTime;
    }
    public void setScheduledTime(Long scheduledTime)
    {
        this.scheduledTime = scheduledTime;
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        // Entries are put into the map the base class returns. A base entry with one of these six
        // names would be replaced by this class's value.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", guid);
        dataMap.put("title", title);
        dataMap.put("content", content);
        dataMap.put("type", type);
        dataMap.put("status", status);
        dataMap.put("scheduledTime", scheduledTime);
        return dataMap;
    }
}
