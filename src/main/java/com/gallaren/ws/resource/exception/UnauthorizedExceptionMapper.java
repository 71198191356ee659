/*
 * JAX-RS provider that maps UnauthorizedRsException to 401 Unauthorized, with the response body an
 * ErrorStub constructed from the exception.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class UnauthorizedExceptionMapper implements ExceptionMapper<UnauthorizedRsException>
{
    @Override
    public Response toResponse(UnauthorizedRsException ex)
    {
        return Response.status(Status.UNAUTHORIZED)
                .entity( new ErrorStub(ex) )
                .build();
    }
}
