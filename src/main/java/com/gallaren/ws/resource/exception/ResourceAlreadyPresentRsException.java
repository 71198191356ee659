/*
 * Unchecked exception with no state or behavior of its own; each of its three constructors hands
 * message, cause and resource name to BaseResourceException, and omitted arguments are stored as
 * null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class ResourceAlreadyPresentRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public ResourceAlreadyPresentRsException(String message)
    {
        super(message);
    }
    public ResourceAlreadyPresentRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public ResourceAlreadyPresentRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
