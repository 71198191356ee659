/*
 * Unchecked exception that adds nothing to BaseResourceException; its three constructors forward
 * message, cause and resource name, with any argument a shorter form omits set to null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class ResourceGoneRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public ResourceGoneRsException(String message)
    {
        super(message);
    }
    public ResourceGoneRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public ResourceGoneRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
