/*
 * Turns a Spring ConcurrencyFailureException into an error response with HTTP 409 Conflict. The
 * stack trace is logged only at INFO level, the same as for an ordinary client conflict.
 */
package com.drarara.platform.idm.adapter.restapi;

import com.drarara.commons.rest.jaxrs.ToVndErrorMapper;

import jakarta.ws.rs.core.Response;

import javax.annotation.Nonnull;

import org.springframework.dao.ConcurrencyFailureException;

/**
 * JAX-RS exception mapper for {@link ConcurrencyFailureException}.
 */
public class ConcurrencyFailureExceptionMapper extends ToVndErrorMapper<ConcurrencyFailureException> {

    @Override
    protected Response.StatusType getErrorStatusInfo(@Nonnull final ConcurrencyFailureException e) {
        return Response.Status.CONFLICT;
    }

    @Override
    protected LogLevel getStackTraceLogLevel(@Nonnull final ConcurrencyFailureException e) {
        return LogLevel.INFO;
    }

}
