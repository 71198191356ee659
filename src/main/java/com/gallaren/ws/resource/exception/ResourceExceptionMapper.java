/*
 * Maps any BaseResourceException to 503 Service Unavailable with an ErrorStub built from the
 * exception. ServiceUnavailableExceptionMapper produces the same status for its own exception
 * type.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.exception.resource.BaseResourceException;
import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ResourceExceptionMapper implements ExceptionMapper<BaseResourceException>
{

    @Override
    public Response toResponse(BaseResourceException ex)
    {
        return Response.status(Status.SERVICE_UNAVAILABLE)
                       .entity( new ErrorStub(ex) )
                       .build();
    }

}
