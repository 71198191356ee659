/*
 * JAX-RS provider that maps NotAcceptableRsException to 406 Not Acceptable, with the response body
 * an ErrorStub constructed from the exception.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class NotAcceptableExceptionMapper implements ExceptionMapper<NotAcceptableRsException>
{
    @Override
    public Response toResponse(NotAcceptableRsException ex)
    {
        return Response.status(Status.NOT_ACCEPTABLE)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
