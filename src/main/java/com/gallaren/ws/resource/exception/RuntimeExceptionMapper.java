/*
 * Catch-all JAX-RS mapper for unchecked exceptions. A WebApplicationException keeps its own
 * response's status but gets a new XML-typed response with an ErrorStub body. Any other
 * RuntimeException becomes a 500 carrying its message.
 */
package com.gallaren.ws.resource.exception;

import com.gallaren.ws.stub.ErrorStub;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.ResponseBuilder;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class RuntimeExceptionMapper implements ExceptionMapper<RuntimeException>
{
    protected static final String DEFAULT_MEDIA_TYPE = MediaType.APPLICATION_XML;

    @Override
    public Response toResponse(RuntimeException ex)
    {
        if(ex instanceof WebApplicationException) {
            Response response = ((WebApplicationException) ex).getResponse();

            // Only the status code is carried over. Headers and the entity of the original
            // response are not copied into the new one.
            ResponseBuilder builder = Response.status(response.getStatus());

            builder = builder.type(DEFAULT_MEDIA_TYPE);

            // Fall back to the status name and reason phrase when there is no message.
            String message = ex.getMessage();
            if(message == null || message.length() == 0) {
                // For example, a 404 with no message gives "NOT_FOUND - Not Found". An
                // unrecognised code makes fromStatusCode return null, so the message stays null or
                // empty.
                Status status = Status.fromStatusCode(response.getStatus());
                if(status != null) {
                    message = status.name() + " - " + status.getReasonPhrase();
                }
            }
            builder = builder.entity( new ErrorStub(message) );

            return builder.build();
        } else {
            // No media type is set on this branch, so the runtime negotiates the type of the
            // ErrorStub body.
            return Response.status(Status.INTERNAL_SERVER_ERROR)
                    .entity( new ErrorStub(ex.getMessage()) )
                    .build();
        }
    }
}
