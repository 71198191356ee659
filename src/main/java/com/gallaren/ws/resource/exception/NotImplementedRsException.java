/*
 * Unchecked exception with no added behavior; each of its three constructors gives message, cause
 * and resource name to BaseResourceException, and omitted values are left null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class NotImplementedRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public NotImplementedRsException(String message)
    {
        super(message);
    }
    public NotImplementedRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public NotImplementedRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
