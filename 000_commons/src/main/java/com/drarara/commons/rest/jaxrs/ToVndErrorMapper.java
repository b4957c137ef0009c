package com.drarara.commons.rest.jaxrs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maps an exception to a vnd.error response ({"message": ..., "logref": ...}) with the status the
 * subclass gives; the exception is logged with its stack trace at the level the subclass gives,
 * under the logref sent to the client.
 */
public abstract class ToVndErrorMapper<E extends Throwable> implements ExceptionMapper<E> {

    /** The levels at which the stack trace of a mapped exception is logged. */
    public enum LogLevel {
        TRACE, DEBUG, INFO, WARN, ERROR
    }

    private final Logger logger = LoggerFactory.getLogger(getClass());

    protected abstract Response.StatusType getErrorStatusInfo(E e);

    protected abstract LogLevel getStackTraceLogLevel(E e);

    @Override
    public Response toResponse(E e) {
        final String logref = UUID.randomUUID().toString();
        log(getStackTraceLogLevel(e), "Error " + logref + " sent to the client", e);
        final Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", e.getMessage());
        error.put("logref", logref);
        return Response.status(getErrorStatusInfo(e)).type(AdditionalMediaTypes.APPLICATION_VND_ERROR_TYPE).entity(error).build();
    }

    private void log(LogLevel level, String message, Throwable e) {
        switch (level) {
            case TRACE:
                logger.trace(message, e);
                break;
            case DEBUG:
                logger.debug(message, e);
                break;
            case INFO:
                logger.info(message, e);
                break;
            case WARN:
                logger.warn(message, e);
                break;
            default:
                logger.error(message, e);
        }
    }
}
