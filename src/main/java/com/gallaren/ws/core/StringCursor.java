package com.gallaren.ws.core;

/**
 * Holds a datastore cursor as its web-safe string. A caller passes one to a DAO query, and the DAO
 * sets it to the cursor where the returned page ends, so the next call can go on from there.
 */
public class StringCursor
{
    private String webSafeString;

    public String getWebSafeString()
    {
        return webSafeString;
    }
    public void setWebSafeString(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }
}
