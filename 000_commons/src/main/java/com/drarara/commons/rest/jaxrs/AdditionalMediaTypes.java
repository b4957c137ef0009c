package com.drarara.commons.rest.jaxrs;

import jakarta.ws.rs.core.MediaType;

/**
 * Media types that {@link MediaType} does not define.
 */
public final class AdditionalMediaTypes {

    /** The vnd.error media type of error payloads. */
    public static final String APPLICATION_VND_ERROR = "application/vnd.error+json";

    public static final MediaType APPLICATION_VND_ERROR_TYPE = MediaType.valueOf(APPLICATION_VND_ERROR);

    private AdditionalMediaTypes() {
    }
}
