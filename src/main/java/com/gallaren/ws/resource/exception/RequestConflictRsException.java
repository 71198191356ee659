/*
 * Unchecked exception adding nothing to BaseResourceException; its three constructors forward
 * message, cause and resource name, and any argument left out by a shorter form becomes null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class RequestConflictRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public RequestConflictRsException(String message)
    {
        super(message);
    }
    public RequestConflictRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public RequestConflictRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
