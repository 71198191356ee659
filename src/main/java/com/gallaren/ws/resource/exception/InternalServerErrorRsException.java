/*
 * Unchecked exception adding no fields or behavior; each of its three constructors passes message,
 * cause and resource name to BaseResourceException, and the shorter forms leave omitted values
 * null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class InternalServerErrorRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public InternalServerErrorRsException(String message)
    {
        super(message);
    }
    public InternalServerErrorRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public InternalServerErrorRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
