/*
 * JAX-RS provider that maps RequestConflictRsException to 409 Conflict, with the response body an
 * ErrorStub constructed from the exception.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class RequestConflictExceptionMapper implements ExceptionMapper<RequestConflictRsException>
{
    @Override
    public Response toResponse(RequestConflictRsException ex)
    {
        return Response.status(Status.CONFLICT)
                .entity( new ErrorStub(ex) )
                .build();
    }
}
