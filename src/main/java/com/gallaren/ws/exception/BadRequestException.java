package com.gallaren.ws.exception;

import com.gallaren.ws.BaseException;

/**
 * Thrown when a service call gets an argument it cannot use, such as a missing object or guid.
 */
public class BadRequestException extends BaseException
{
    private static final long serialVersionUID = 1L;

    public BadRequestException(String message)
    {
        super(message);
    }
}
