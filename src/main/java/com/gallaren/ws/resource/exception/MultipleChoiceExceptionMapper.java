/*
 * Maps MultipleChoiceRsException to status 300, given as a raw number rather than a Status
 * constant, with an ErrorStub of the exception as the body.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class MultipleChoiceExceptionMapper implements ExceptionMapper<MultipleChoiceRsException>
{
    @Override
    public Response toResponse(MultipleChoiceRsException ex)
    {
        return Response.status(300)
                       .entity( new ErrorStub(ex) )
                       .build();
    }
}
