/*
 * Unchecked exception that only forwards to BaseResourceException; its three constructors pass
 * message, cause and resource name, and arguments a shorter form leaves out become null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class RequestTimeoutRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public RequestTimeoutRsException(String message)
    {
        super(message);
    }
    public RequestTimeoutRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public RequestTimeoutRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
