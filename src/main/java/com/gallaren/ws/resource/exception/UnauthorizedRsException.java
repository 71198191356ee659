/*
 * Unchecked exception with no state of its own; its three constructors pass message, cause and
 * resource name to BaseResourceException, and omitted arguments are set to null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class UnauthorizedRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public UnauthorizedRsException(String message)
    {
        super(message);
    }
    public UnauthorizedRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public UnauthorizedRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
