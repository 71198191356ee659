/*
 * Maps a NotImplementedRsException to an HTTP 501 response whose body is an ErrorStub made from
 * the exception.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class NotImplementedExceptionMapper implements ExceptionMapper<NotImplementedRsException>
{
    /**
     * The JAX-RS runtime calls this when a resource throws this exception type, picking the mapper
     * whose generic type most closely matches the thrown class.
     */
    @Override
    public Response toResponse(NotImplementedRsException ex)
    {
        // 501 Not Implemented; the body is built from the exception.
        return Response.status(Status.NOT_IMPLEMENTED)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
