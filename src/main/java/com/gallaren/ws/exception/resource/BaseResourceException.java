package com.gallaren.ws.exception.resource;

/**
 * Unchecked base of the resource-layer exceptions. Besides the message and cause it names the
 * resource involved, which ErrorStub copies into the error body. ResourceExceptionMapper handles
 * any subclass that has no mapper of its own.
 */
public class BaseResourceException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    private final String resource;

    public BaseResourceException(String message)
    {
        this(message, null);
    }
    public BaseResourceException(String message, Throwable cause)
    {
        this(message, cause, null);
    }
    public BaseResourceException(String message, Throwable cause, String resource)
    {
        super(message, cause);
        this.resource = resource;
    }

    public String getResource()
    {
        return resource;
    }
}
