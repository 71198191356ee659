/*
 * Unchecked exception that only forwards to BaseResourceException; its three constructors hand
 * over message, cause and resource name, and any argument a shorter form omits becomes null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class FoundElsewhereRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public FoundElsewhereRsException(String message)
    {
        super(message);
    }
    public FoundElsewhereRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public FoundElsewhereRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
