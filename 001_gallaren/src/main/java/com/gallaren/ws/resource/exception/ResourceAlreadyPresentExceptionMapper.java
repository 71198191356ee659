package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ResourceAlreadyPresentExceptionMapper implements ExceptionMapper<ResourceAlreadyPresentRsException>
{
    @Override
    public Response toResponse(ResourceAlreadyPresentRsException ex)
    {
        // Already-present resources get 410 Gone, the same status as DataStoreRsException and
        // ResourceGoneRsException.
        return Response.status(Status.GONE)
                .entity( new ErrorStub(ex) )
                .build();
    }
}
