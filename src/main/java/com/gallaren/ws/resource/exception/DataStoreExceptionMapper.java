/*
 * Maps DataStoreRsException to 410 Gone, the same status ResourceGoneExceptionMapper uses, with an
 * ErrorStub built from the exception as the body.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class DataStoreExceptionMapper implements ExceptionMapper<DataStoreRsException>
{
    @Override
    public Response toResponse(DataStoreRsException ex)
    {
        return Response.status(Status.GONE)
                .entity( new ErrorStub(ex) )
                .build();
    }
}
