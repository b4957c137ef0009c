package com.drarara.platform.datasource.adapter.restapi.admin;

import com.drarara.commons.rest.jaxrs.ToVndErrorMapper;

import jakarta.ws.rs.core.Response;

import javax.annotation.Nonnull;

import org.springframework.dao.ConcurrencyFailureException;

/**
 * JAX-RS Exception Mapper that manages {@link ConcurrencyFailureException Spring
 * Failure exceptions}.
 * 
 * Such failure errors are mapped to {@link Response.Status#CONFLICT HTTP 409} errors.
 */
public class ConcurrencyFailureExceptionMapper extends ToVndErrorMapper<ConcurrencyFailureException> {

    @Override
    protected @Nonnull Response.StatusType getErrorStatusInfo(@Nonnull ConcurrencyFailureException e) {
        return Response.Status.CONFLICT;
    }

    @Override
    protected @Nonnull LogLevel getStackTraceLogLevel(@Nonnull ConcurrencyFailureException e) {
        return LogLevel.INFO;
    }
}
