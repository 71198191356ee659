/*
 * Holds three strings, message, resource and cause, for an error reply; XML writes them in that
 * order, and JSON reading skips properties it does not know. A stub is built empty, from a bare
 * message, or from a BaseResourceException, and toString and fromJsonString convert it to and from
 * JSON through the shared mapper that JsonUtil supplies.
 */
package com.gallaren.ws.stub;

import com.gallaren.ws.Error;
import com.gallaren.ws.exception.resource.BaseResourceException;
import com.gallaren.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Body of an error response, written by the exception mappers in XML or JSON. Null fields are left
 * out of the JSON.
 */
@XmlRootElement(name = "error")
@XmlType(propOrder = {"message", "resource", "cause"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorStub implements Error, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ErrorStub.class.getName());

    private String message;
    private String resource;
    private String cause;

    public ErrorStub()
    {
        // The cast is needed because a bare null would match both one-argument constructors and
        // not compile.
        this((String) null);
    }
    public ErrorStub(String message)
    {
        this.message = message;
    }
    // Takes the message and resource from the exception, and its cause as text.
    public ErrorStub(BaseResourceException ex)
    {
        // A null exception leaves all three fields null.
        if(ex != null) {
            this.message = ex.getMessage();
            this.resource = ex.getResource();
            // The cause is kept as its toString text, the class name followed by its message if it
            // has one, for example java.io.IOException: disk full, without the stack trace.
            this.cause = (ex.getCause() == null) ? null : ex.getCause().toString();
        }
    }

    @Override
    @XmlElement
    public String getMessage()
    {
        return message;
    }
    public void setMessage(String message)
    {
        this.message = message;
    }

    @Override
    @XmlElement
    public String getResource()
    {
        return resource;
    }
    public void setResource(String resource)
    {
        this.resource = resource;
    }

    @Override
    @XmlElement
    public String getCause()
    {
        return cause;
    }
    public void setCause(String cause)
    {
        this.cause = cause;
    }


    @Override
    public String toString()
    {
        // Gives null when toJsonString fails.
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The isLoggable check skips building the concatenated text when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ErrorStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            // In the Jackson library used here the two specific exceptions extend IOException, so
            // they have to be caught before it; each failure is logged and the method falls
            // through to return null.
            log.log(Level.WARNING, "Failed to write ErrorStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ErrorStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ErrorStub object as a string.", e);
        }
        return null;
    }

    // Returns null instead of throwing on text that cannot be parsed or mapped.
    public static ErrorStub fromJsonString(String jsonStr)
    {
        try {
            // Extra JSON properties are skipped, and missing ones leave their field null.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ErrorStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ErrorStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ErrorStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ErrorStub object.", e);
        }
        return null;
    }

}
