/*
 * JAX-RS provider that maps RequestForbiddenRsException to 403 Forbidden, with the response body
 * an ErrorStub constructed from the exception.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class RequestForbiddenExceptionMapper implements ExceptionMapper<RequestForbiddenRsException>
{
    @Override
    public Response toResponse(RequestForbiddenRsException ex)
    {
        return Response.status(Status.FORBIDDEN)
                .entity( new ErrorStub(ex) )
                .build();
    }
}
