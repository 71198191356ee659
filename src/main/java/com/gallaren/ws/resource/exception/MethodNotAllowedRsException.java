/*
 * Unchecked exception with no logic of its own; its three constructors forward message, cause and
 * resource name to BaseResourceException, and arguments a shorter form omits are stored as null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class MethodNotAllowedRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public MethodNotAllowedRsException(String message)
    {
        super(message);
    }
    public MethodNotAllowedRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public MethodNotAllowedRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
