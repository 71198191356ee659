/*
 * Unchecked exception that adds nothing to BaseResourceException; its three constructors pass
 * message, cause and resource name straight up, and omitted arguments end up null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class BadRequestRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public BadRequestRsException(String message)
    {
        super(message);
    }
    public BadRequestRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public BadRequestRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
