package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class FoundElsewhereExceptionMapper implements ExceptionMapper<FoundElsewhereRsException>
{
    @Override
    public Response toResponse(FoundElsewhereRsException ex)
    {
        // 302 Found. Only the status and ErrorStub body are set, with no Location header.
        return Response.status(Status.FOUND)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
