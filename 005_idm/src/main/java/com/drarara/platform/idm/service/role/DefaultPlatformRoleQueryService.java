/*
 * Reads platform roles from the repository, running each lookup in a new TransactionTemplate
 * transaction. A caller can list every role, or only the custom ones when built-in role names are
 * filtered out. A single role can be looked up by name.
 */
package com.drarara.platform.idm.service.role;

import com.drarara.platform.idm.core.xdmrole.PlatformRole;
import com.drarara.platform.idm.core.xdmrole.PlatformRoleRepository;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class DefaultPlatformRoleQueryService implements PlatformRoleQueryService {
  private final PlatformTransactionManager platformTransactionManager;

  private final PlatformRoleRepository platformRoleRepository;

  public DefaultPlatformRoleQueryService(
    final PlatformTransactionManager platformTransactionManager,
    final PlatformRoleRepository platformRoleRepository
  ) {
    this.platformTransactionManager = platformTransactionManager;
    this.platformRoleRepository = platformRoleRepository;
  }

  @Override
  public Collection<PlatformRole> allPlatformRoles(final boolean includeBuiltinRoles) {
    // execute returns null if the callback does; requireNonNull turns that into an immediate
    // NullPointerException instead of a later failure.
    final Set<PlatformRole> platformRoles = Objects.requireNonNull(new TransactionTemplate(platformTransactionManager)
        .execute(status -> platformRoleRepository.findAllPlatformRoles()));
    // When includeBuiltinRoles is false, any role whose name is in BuiltInRoles.ALL is dropped;
    // for example, three stored roles with one built-in name yield two. Either way the caller gets
    // a read-only view.
    return Collections.unmodifiableSet(
        includeBuiltinRoles ? platformRoles : platformRoles.stream()
          .filter(it -> !PlatformRole.BuiltInRoles.ALL.contains(it.getName()))
          .collect(Collectors.toSet()));
  }

  @Override
  public Optional<PlatformRole> platformRole(String roleName) {
    Objects.requireNonNull(roleName);
    // A null repository result becomes an empty Optional, so an unknown role name is not an error.
    return Optional.ofNullable(new TransactionTemplate(this.platformTransactionManager)
      .execute(status -> this.platformRoleRepository.findPlatformRole(roleName)));
  }
}
