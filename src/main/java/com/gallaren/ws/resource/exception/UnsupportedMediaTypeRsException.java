/*
 * Unchecked exception that adds nothing to BaseResourceException; each of its three constructors
 * forwards message, cause and resource name, and arguments a shorter form leaves out are stored as
 * null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class UnsupportedMediaTypeRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public UnsupportedMediaTypeRsException(String message)
    {
        super(message);
    }
    public UnsupportedMediaTypeRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public UnsupportedMediaTypeRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
