/*
 * Unchecked exception that only forwards to BaseResourceException; each of its three constructors
 * hands on message, cause and resource name, and any argument left out ends up null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class TemporaryRedirectRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public TemporaryRedirectRsException(String message)
    {
        super(message);
    }
    public TemporaryRedirectRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public TemporaryRedirectRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
