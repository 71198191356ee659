/*
 * Unchecked exception that only forwards to BaseResourceException; its three constructors hand on
 * message, cause and resource name, with omitted arguments set to null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class NotAcceptableRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public NotAcceptableRsException(String message)
    {
        super(message);
    }
    public NotAcceptableRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public NotAcceptableRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
