/*
 * Unchecked exception with no state of its own; each of its three constructors forwards message,
 * cause and resource to BaseResourceException, nulling whatever is omitted.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class DataStoreRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public DataStoreRsException(String message)
    {
        super(message);
    }
    public DataStoreRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public DataStoreRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
