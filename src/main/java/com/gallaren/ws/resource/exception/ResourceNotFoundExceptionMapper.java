/*
 * JAX-RS provider that maps ResourceNotFoundRsException to 404 Not Found, with the response body
 * an ErrorStub constructed from the exception itself.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ResourceNotFoundExceptionMapper implements ExceptionMapper<ResourceNotFoundRsException>
{
    @Override
    public Response toResponse(ResourceNotFoundRsException ex)
    {
        return Response.status(Status.NOT_FOUND)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
