/*
 * Maps a ResourceAlreadyPresentRsException to an HTTP 409 response whose entity is an ErrorStub
 * built from the exception.
 */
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
        // Already-present resources get 409 Conflict, the same status as RequestConflictRsException.
        return Response.status(Status.CONFLICT)
                .entity( new ErrorStub(ex) )
                .build();
    }
}
