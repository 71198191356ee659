/*
 * JAX-RS provider that maps UnsupportedMediaTypeRsException to 415 Unsupported Media Type, with
 * the response body an ErrorStub constructed from the exception.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class UnsupportedMediaTypeExceptionMapper implements ExceptionMapper<UnsupportedMediaTypeRsException>
{
    @Override
    public Response toResponse(UnsupportedMediaTypeRsException ex)
    {
        return Response.status(Status.UNSUPPORTED_MEDIA_TYPE)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
