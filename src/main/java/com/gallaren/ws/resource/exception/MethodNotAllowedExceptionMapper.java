/*
 * Turns a MethodNotAllowedRsException thrown while handling a request into an HTTP 405 response
 * whose entity is an ErrorStub built from that exception.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class MethodNotAllowedExceptionMapper implements ExceptionMapper<MethodNotAllowedRsException>
{
    /**
     * A new Response is built on each call, and the mapper holds no fields, so calls share no
     * state.
     */
    @Override
    public Response toResponse(MethodNotAllowedRsException ex)
    {
        // 405 Method Not Allowed; the body is built from the exception.
        return Response.status(Status.METHOD_NOT_ALLOWED)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
