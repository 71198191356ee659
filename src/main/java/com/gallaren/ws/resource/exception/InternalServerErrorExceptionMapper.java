/*
 * Maps InternalServerErrorRsException to 500 with an ErrorStub built from the exception.
 * BaseExceptionMapper also yields 500 but builds its stub from the message only.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class InternalServerErrorExceptionMapper implements ExceptionMapper<InternalServerErrorRsException>
{
    @Override
    public Response toResponse(InternalServerErrorRsException ex)
    {
        return Response.status(Status.INTERNAL_SERVER_ERROR)
                .entity( new ErrorStub(ex) )
                .build();
    }
}
