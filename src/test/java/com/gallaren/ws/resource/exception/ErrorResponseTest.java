/*
 * Runs a local Jersey HTTP server with one resource that throws a prepared exception for each path
 * segment, registers the exception mappers, and checks each answer through a client. Static setup
 * fills two maps that share their keys, one holding the exception and one the expected status,
 * before the server starts. Both the resource and the single test read those maps. For every key
 * the test asks once for XML and once for JSON, then checks the status, the media type and the
 * ErrorStub fields. The server and the client are shut down once, after all tests.
 */
package com.gallaren.ws.resource.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gallaren.ws.exception.BadRequestException;
import com.gallaren.ws.exception.resource.BaseResourceException;
import com.gallaren.ws.stub.ErrorStub;
import com.gallaren.ws.util.JsonUtil;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.codehaus.jackson.jaxrs.JacksonJsonProvider;
import org.glassfish.jersey.client.ClientProperties;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The 22 exception mappers in a running Jersey server: each exception a resource throws comes back
 * with the mapper's status and an ErrorStub body, in XML or JSON as the client asks.
 */
public class ErrorResponseTest
{
    /**
     * The cause text expected in an ErrorStub: the toString of the IllegalArgumentException("bad
     * input") that each resource exception is built with, which gives the class name, a colon and
     * the message.
     */
    private static final String CAUSE = "java.lang.IllegalArgumentException: bad input";

    // What the resource throws for each path segment, and the status the client must see.
    private static final Map<String, Throwable> THROWN = new LinkedHashMap<>();
    /**
     * LinkedHashMap keeps the order in which rows are added, so the test walks the keys in the
     * order setup lists them.
     */
    private static final Map<String, Integer> STATUS = new LinkedHashMap<>();

    private static HttpServer server;
    private static Client client;
    private static WebTarget target;

    /**
     * Puts one key into both maps so they stay aligned; a repeated key overwrites both entries.
     */
    private static void row(String key, int status, Throwable thrown)
    {
        THROWN.put(key, thrown);
        STATUS.put(key, status);
    }

    // Each resource exception carries a message, a cause and a resource name.
    private static void rs(String name, int status) throws Exception
    {
        // Builds the class name from this test's package, so "BadRequest" becomes
        // ...resource.exception.BadRequestRsException. A missing class or a missing (String,
        // Throwable, String) constructor makes setup fail. The instance gets the message
        // "BadRequest failed", the cause above and the resource "/res/BadRequest".
        Class<?> type = Class.forName(ErrorResponseTest.class.getPackage().getName() + "." + name + "RsException");
        row(name, status, (Throwable) type.getConstructor(String.class, Throwable.class, String.class)
                .newInstance(name + " failed", new IllegalArgumentException("bad input"), "/res/" + name));
    }

    @Path("fail")
    public static class FailingResource
    {
        @GET
        @Path("{key}")
        @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
        public ErrorStub fail(@PathParam("key") String key) throws Throwable
        {
            // A key with no row gives null here, and throwing null raises a NullPointerException
            // instead.
            throw THROWN.get(key);
        }
    }

    @BeforeClass
    public static void startServer() throws Exception
    {
        // Two pairs share a status: RequestConflict and ResourceAlreadyPresent give 409, and
        // DataStore and ResourceGone give 410.
        rs("BadRequest", 400);
        rs("DataStore", 410);
        rs("FoundElsewhere", 302);
        rs("InternalServerError", 500);
        rs("MethodNotAllowed", 405);
        rs("MovedPermanently", 301);
        rs("MultipleChoice", 300);
        rs("NotAcceptable", 406);
        rs("NotImplemented", 501);
        rs("RequestConflict", 409);
        rs("RequestForbidden", 403);
        rs("RequestTimeout", 408);
        rs("ResourceAlreadyPresent", 409);
        rs("ResourceGone", 410);
        rs("ResourceNotFound", 404);
        rs("ServiceUnavailable", 503);
        rs("TemporaryRedirect", 307);
        rs("Unauthorized", 401);
        rs("UnsupportedMediaType", 415);
        row("BaseResource", 503, new BaseResourceException("BaseResource failed", new IllegalArgumentException("bad input"), "/res/BaseResource"));
        // These rows are not built through rs: a BadRequestException from the general exception
        // package expected as 500, three WebApplicationExceptions that keep their own status, and
        // a plain runtime exception expected as 500.
        row("checked", 500, new BadRequestException("guid is null"));
        row("webapp", 409, new WebApplicationException("already being edited", 409));
        row("webappNoMessage", 404, new WebApplicationException((String) null, 404));
        row("webappUnknownStatus", 418, new WebApplicationException("", 418));
        row("runtime", 500, new IllegalStateException("state lost"));

        ResourceConfig config = new ResourceConfig(FailingResource.class,
                BadRequestExceptionMapper.class, BaseExceptionMapper.class, DataStoreExceptionMapper.class,
                FoundElsewhereExceptionMapper.class, InternalServerErrorExceptionMapper.class,
                MethodNotAllowedExceptionMapper.class, MovedPermanentlyExceptionMapper.class,
                MultipleChoiceExceptionMapper.class, NotAcceptableExceptionMapper.class,
                NotImplementedExceptionMapper.class, RequestConflictExceptionMapper.class,
                RequestForbiddenExceptionMapper.class, RequestTimeoutExceptionMapper.class,
                ResourceAlreadyPresentExceptionMapper.class, ResourceExceptionMapper.class,
                ResourceGoneExceptionMapper.class, ResourceNotFoundExceptionMapper.class,
                RuntimeExceptionMapper.class, ServiceUnavailableExceptionMapper.class,
                TemporaryRedirectExceptionMapper.class, UnauthorizedExceptionMapper.class,
                UnsupportedMediaTypeExceptionMapper.class);
        // The server writes JSON with the project's object mapper, and the client below reads with
        // the same one, so both sides agree on the JSON form.
        config.register(new JacksonJsonProvider(JsonUtil.getJsonObjectMapper()));
        // Port 0 lets the operating system pick a free port; the target reads the bound port back
        // from the server address.
        server = JdkHttpServerFactory.createHttpServer(URI.create("http://127.0.0.1:0/"), config);

        // Redirects are not followed, so the 300, 301, 302 and 307 answers reach the assertions as
        // sent instead of being replaced by a request elsewhere.
        client = ClientBuilder.newClient()
                .property(ClientProperties.FOLLOW_REDIRECTS, false)
                .register(new JacksonJsonProvider(JsonUtil.getJsonObjectMapper()));
        target = client.target("http://127.0.0.1:" + server.getAddress().getPort()).path("fail");
    }

    @AfterClass
    public static void stopServer()
    {
        // Each is checked for null because setup may have failed before creating it.
        if(client != null) client.close();
        if(server != null) server.stop(0);
    }

    @Test
    public void eachExceptionGivesItsStatusAndAnErrorBody()
    {
        for(String key : THROWN.keySet()) {
            Throwable thrown = THROWN.get(key);
            for(MediaType accept : new MediaType[] { MediaType.APPLICATION_XML_TYPE, MediaType.APPLICATION_JSON_TYPE }) {
                String what = key + " as " + accept;
                // 25 keys times two media types gives 50 requests, each built from the shared
                // target plus the key, e.g. /fail/webapp.
                Response response = target.path(key).request(accept).get();
                try {
                    assertEquals(what, (int) STATUS.get(key), response.getStatus());
                    // RuntimeExceptionMapper always answers a WebApplicationException in XML.
                    MediaType expectedType = (thrown instanceof WebApplicationException) ? MediaType.APPLICATION_XML_TYPE : accept;
                    // isCompatible compares type and subtype only, so a charset parameter on the
                    // response does not fail the check.
                    assertTrue(what + " came as " + response.getMediaType(), expectedType.isCompatible(response.getMediaType()));

                    ErrorStub error = response.readEntity(ErrorStub.class);
                    // Resource exceptions must echo all three fields, e.g. "ResourceGone failed",
                    // "/res/ResourceGone" and the cause text; any other exception gives only a
                    // message.
                    if(thrown instanceof BaseResourceException) {
                        assertEquals(what, key + " failed", error.getMessage());
                        assertEquals(what, "/res/" + key, error.getResource());
                        assertEquals(what, CAUSE, error.getCause());
                    } else {
                        assertEquals(what, expectedMessage(key, thrown), error.getMessage());
                        assertNull(what, error.getResource());
                        assertNull(what, error.getCause());
                    }
                } finally {
                    // Closing in finally frees the connection even when an assertion fails.
                    response.close();
                }
            }
        }
    }

    private static String expectedMessage(String key, Throwable thrown)
    {
        if(key.equals("webappNoMessage")) {
            // With a null message and status 404, the expected text is the status constant's name
            // and its reason phrase joined by " - ".
            return "NOT_FOUND - Not Found";
        } else if(key.equals("webappUnknownStatus")) {
            return "";   // no Status constant for 418, so the empty message stays
        }
        return thrown.getMessage();
    }
}
