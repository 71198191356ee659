package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class TemporaryRedirectExceptionMapper implements ExceptionMapper<TemporaryRedirectRsException>
{
    @Override
    public Response toResponse(TemporaryRedirectRsException ex)
    {
        // 307 Temporary Redirect. No Location header is set, so the body carries the only detail.
        return Response.status(Status.TEMPORARY_REDIRECT)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
