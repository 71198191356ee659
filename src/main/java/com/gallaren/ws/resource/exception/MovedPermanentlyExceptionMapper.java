package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class MovedPermanentlyExceptionMapper implements ExceptionMapper<MovedPermanentlyRsException>
{
    @Override
    public Response toResponse(MovedPermanentlyRsException ex)
    {
        // Raw 301. No Location header is set, only the ErrorStub body.
        return Response.status(301)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
