package com.drarara.platform.idm.core.authority;

import java.util.Optional;

/**
 * A service which statuses require the caller's authorities
 */
public interface AuthoritiesAware {

    /**
     * The current {@link Authorities}.
     *
     * @return the current {@link Authorities} or {@link Optional#empty()} if no current authorities.
     */
    Optional<Authorities> getCurrentAuthorities();

    /**
     * The current {@link Authorities}.
     *
     * @return the current {@link Authorities}.
     * @throws IllegalStateException if no current authorities.
     */
    default Authorities requireCurrentAuthorities() {
        // Use this where a caller must be authenticated. It fails fast instead of continuing with
        // no authorities.
        return getCurrentAuthorities()
                .orElseThrow(() -> new IllegalStateException("No current authorities"));
    }

}
