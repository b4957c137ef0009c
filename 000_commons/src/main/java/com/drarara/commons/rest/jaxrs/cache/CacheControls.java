package com.drarara.commons.rest.jaxrs.cache;

import jakarta.ws.rs.core.CacheControl;

/**
 * Cache-Control values of responses.
 */
public final class CacheControls {

    /** For responses that do not change for the life of a version: cached for a year. */
    public static final CacheControl LONG_TERM_CACHING = longTermCaching();

    private CacheControls() {
    }

    private static CacheControl longTermCaching() {
        final CacheControl cacheControl = new CacheControl();
        cacheControl.setMaxAge(365 * 24 * 60 * 60);
        return cacheControl;
    }
}
