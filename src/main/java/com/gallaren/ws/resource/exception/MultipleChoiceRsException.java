/*
 * Unchecked exception with no state of its own; its three constructors pass message, cause and
 * resource name to BaseResourceException, and the shorter forms leave the rest null.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;

public class MultipleChoiceRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public MultipleChoiceRsException(String message)
    {
        super(message);
    }
    public MultipleChoiceRsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public MultipleChoiceRsException(String message, Throwable cause, String resource)
    {
        super(message, cause, resource);
    }
}
