/*
 * Unchecked exception that adds nothing to BaseResourceException; each of its three constructors
 * forwards message, cause and resource name, and omitted arguments are stored as null there.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class MovedPermanentlyRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public MovedPermanentlyRsException(String message)
    {
        super(message);
    }
    public MovedPermanentlyRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public MovedPermanentlyRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
