/*
 * Unchecked exception with no logic of its own; each of its three constructors passes message,
 * cause and resource name to BaseResourceException, and the shorter forms leave omitted values
 * null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class ResourceNotFoundRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public ResourceNotFoundRsException(String message)
    {
        super(message);
    }
    public ResourceNotFoundRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public ResourceNotFoundRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
