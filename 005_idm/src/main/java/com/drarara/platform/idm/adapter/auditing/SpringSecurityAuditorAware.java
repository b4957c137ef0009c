package com.drarara.platform.idm.adapter.auditing;

import com.drarara.platform.idm.core.commons.AuditorAware;

import java.security.Principal;
import java.util.Objects;
import java.util.Optional;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * An implementation using Spring security to retrieve the current principal.
 * 
 */
public class SpringSecurityAuditorAware implements AuditorAware {

  /**
   * Empty when there is no authentication or it is not marked authenticated; otherwise yields the
   * principal name.
   */
  @Override
  public Optional<String> getCurrentAuditor() {
    // Note: maybe we could be more strict regarding Authentication implementation?
    return Optional.ofNullable(SecurityContextHolder.getContext().getAuthentication())
        .filter(Objects::nonNull)
        .filter(Authentication::isAuthenticated)
        .map(Principal::getName);
  }
}
