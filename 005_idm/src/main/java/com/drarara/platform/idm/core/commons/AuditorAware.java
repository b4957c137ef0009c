package com.drarara.platform.idm.core.commons;

import java.util.Optional;

/**
 * A service providing the current auditor
 */
public interface AuditorAware {

    /**
     * Empty when no auditor is known for the current context.
     */
    Optional<String> getCurrentAuditor();
}
