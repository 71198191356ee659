/*
 * JAX-RS provider that maps ResourceGoneRsException to 410 Gone, with the response body an
 * ErrorStub constructed from the exception.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ResourceGoneExceptionMapper implements ExceptionMapper<ResourceGoneRsException>
{
    @Override
    public Response toResponse(ResourceGoneRsException ex)
    {
        return Response.status(Status.GONE)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
