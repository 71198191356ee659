package com.gallaren.ws;

/**
 * Checked base of the service and data-access exceptions. BaseExceptionMapper turns any of them
 * that has no closer mapper into a 500 response carrying the message.
 */
public class BaseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public BaseException(String message)
    {
        super(message);
    }
    public BaseException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
