/*
 * Read-only error record that gives a message, the resource involved and a cause, all as strings
 * rather than a Throwable.
 */
package com.gallaren.ws;

public interface Error
{
    String getMessage();
    String getResource();
    String getCause();
}
