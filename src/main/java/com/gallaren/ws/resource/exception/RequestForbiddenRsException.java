/*
 * Unchecked exception with no fields or logic of its own; each of its three constructors passes
 * message, cause and resource name to BaseResourceException, leaving omitted values null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class RequestForbiddenRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public RequestForbiddenRsException(String message)
    {
        super(message);
    }
    public RequestForbiddenRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public RequestForbiddenRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
