/*
 * Maps a RequestTimeoutRsException to an HTTP 408 response carrying an ErrorStub body built from
 * the exception.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class RequestTimeoutExceptionMapper implements ExceptionMapper<RequestTimeoutRsException>
{
    /**
     * No headers are added, so the response holds only the 408 status and the ErrorStub entity,
     * built fresh on every call.
     */
    @Override
    public Response toResponse(RequestTimeoutRsException ex)
    {
        // 408 Request Timeout; the body is built from the exception.
        return Response.status(Status.REQUEST_TIMEOUT)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
