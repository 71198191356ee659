/*
 * Unchecked exception adding no fields or behavior; its three constructors forward message, cause
 * and resource name to BaseResourceException, and arguments a shorter form omits are stored as
 * null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class ServiceUnavailableRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public ServiceUnavailableRsException(String message)
    {
        super(message);
    }
    public ServiceUnavailableRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public ServiceUnavailableRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
