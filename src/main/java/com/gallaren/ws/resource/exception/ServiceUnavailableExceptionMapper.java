/*
 * JAX-RS provider that maps ServiceUnavailableRsException to 503, the same status
 * ResourceExceptionMapper uses, with an ErrorStub built from the exception.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ServiceUnavailableExceptionMapper implements ExceptionMapper<ServiceUnavailableRsException>
{
    @Override
    public Response toResponse(ServiceUnavailableRsException ex)
    {
        return Response.status(Status.SERVICE_UNAVAILABLE)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
