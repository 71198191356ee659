/*
 * Converts a MovedPermanentlyRsException into an HTTP 301 response whose entity is an ErrorStub
 * built from the exception.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class MovedPermanentlyExceptionMapper implements ExceptionMapper<MovedPermanentlyRsException>
{
    @Override
    public Response toResponse(MovedPermanentlyRsException ex)
    {
        // 301 Moved Permanently. No Location header is set, only the ErrorStub body.
        return Response.status(Status.MOVED_PERMANENTLY)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
