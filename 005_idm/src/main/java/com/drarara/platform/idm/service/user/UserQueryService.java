/*
 * Read-only lookups of users' roles, usernames and profile parts, each sent through the mapper
 * inside doInTransaction. That helper joins a transaction already active on the thread, and
 * otherwise opens a read-only one just for the query. Set and collection results pass through
 * requireNonNull, so a null mapper result fails at once. The three profile accessors return null
 * when no profile exists for the username.
 */
package com.drarara.platform.idm.service.user;

import static java.util.Objects.requireNonNull;

import com.google.common.collect.ImmutableSet;
import com.drarara.platform.idm.adapter.persistence.mybatis.UserMapper;
import com.drarara.platform.idm.core.user.AvatarImage;
import com.drarara.platform.idm.core.user.DisplaySettings;
import com.drarara.platform.idm.core.user.PersonalInformation;
import com.drarara.platform.idm.core.user.User;

import java.util.Collection;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.transaction.support.TransactionTemplate;

public class UserQueryService {

  private final UserMapper userMapper;
  private final PlatformTransactionManager transactionManager;

  public UserQueryService(UserMapper userMapper, PlatformTransactionManager transactionManager) {
    this.userMapper = requireNonNull(userMapper);
    this.transactionManager = requireNonNull(transactionManager);
  }

  public Set<String> effectiveRolesOfUsername(String username) {
    requireNonNull(username);
    return requireNonNull(doInTransaction(() -> userMapper.selectLatestEffectiveRolesByUsername(username)));
  }

  public Set<String> allUsernamesInEffectiveRole(String role) {
    requireNonNull(role);
    // The single role is wrapped in a one-element ImmutableSet so that the set-based query can
    // serve this case too.
    return requireNonNull(doInTransaction(() -> userMapper.selectUsernamesByLatestEffectiveRoles(ImmutableSet.of(role))));
  }

  public Set<String> allUsernamesInRoles(Set<String> roles) {
    requireNonNull(roles);
    return requireNonNull(doInTransaction(() -> userMapper.selectUsernamesByRoles(roles)));
  }

  public Set<String> allUsernames() {
    // Loads every User and keeps only the username; duplicate usernames collapse into one set
    // entry.
    return requireNonNull(doInTransaction(
        () -> userMapper.selectAll().stream().map(User::getUsername).collect(Collectors.toSet())));
  }

  public Collection<DisplaySettings> allDisplaySettingsOfEmailAddress(String emailAddress) {
    requireNonNull(emailAddress);
    return requireNonNull(doInTransaction(() -> userMapper.selectDisplaySettingsByEmailAddress(emailAddress)));
  }

  @Nullable
  public DisplaySettings displaySettingsOfUsername(String username) {
    requireNonNull(username);
    return doInTransaction(() -> {
      var profile = userMapper.selectProfileByUsername(username);
      // A missing profile gives null rather than an exception; the personal information and avatar
      // image lookups below follow the same pattern.
      return profile != null ? profile.getDisplaySettings() : null;
    });
  }

  @Nullable
  public PersonalInformation personalInformationOfUsername(String username) {
    requireNonNull(username);
    return doInTransaction(() -> {
      var profile = userMapper.selectProfileByUsername(username);
      return profile != null ? profile.getPersonalInformation() : null;
    });
  }

  @Nullable
  public AvatarImage avatarImageOfUsername(String username) {
    requireNonNull(username);
    return doInTransaction(() -> {
      var profile = userMapper.selectProfileByUsername(username);
      return profile != null ? profile.getAvatarImage() : null;
    });
  }

  @Nullable
  private <R> R doInTransaction(Supplier<R> supplier) {
    // Inside an active transaction the supplier runs directly, so the caller's settings, including
    // whether it may write, stay in force.
    if (TransactionSynchronizationManager.isActualTransactionActive()) {
      return supplier.get();
    } else {
      var transactionDefinition = new DefaultTransactionDefinition();
      // The read-only flag is passed to the transaction manager as a hint. execute returns
      // whatever the supplier returns, null included.
      transactionDefinition.setReadOnly(true);
      return new TransactionTemplate(transactionManager, transactionDefinition)
          .execute(transactionStatus -> supplier.get());
    }
  }
}
