/*
 * JAX-RS provider that maps any BaseException to 500 Internal Server Error. Unlike the mappers
 * that pass the exception itself, it builds the ErrorStub from the message string alone.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.BaseException;
import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class BaseExceptionMapper implements ExceptionMapper<BaseException>
{

    @Override
    public Response toResponse(BaseException ex)
    {
        return Response.status(Status.INTERNAL_SERVER_ERROR)
                .entity( new ErrorStub(ex.getMessage()) )
                .build();
    }

}
