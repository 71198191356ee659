/*
 * JAX-RS provider that turns a BadRequestRsException thrown from a resource into a 400 Bad Request
 * response whose body is an ErrorStub built from the exception itself.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class BadRequestExceptionMapper implements ExceptionMapper<BadRequestRsException>
{
    @Override
    public Response toResponse(BadRequestRsException ex)
    {
        return Response.status(Status.BAD_REQUEST)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
