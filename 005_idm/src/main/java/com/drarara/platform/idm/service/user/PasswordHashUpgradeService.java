/*
 * Verifies a user's password against the stored hash and, if that hash is not robust, replaces it
 * with a new hash of the same password using the robust hash type. The one public method runs the
 * lookup, the check and the write in a new transaction of its own, so they commit or roll back
 * together. It returns true when it rewrote the hash and false when the hash was already robust.
 * An unknown user, disabled internal login or a wrong password each end in
 * IllegalArgumentException.
 */
package com.drarara.platform.idm.service.user;

import static java.util.Objects.requireNonNull;

import com.drarara.platform.idm.core.user.PasswordHash;
import com.drarara.platform.idm.core.user.PasswordHashService;
import com.drarara.platform.idm.core.user.UserRepository;
import com.drarara.platform.idm.service.user.command.UpgradePasswordHashCommand;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

public class PasswordHashUpgradeService {

  private final Logger logger = LoggerFactory.getLogger(getClass());

  private final UserRepository userRepository;
  private final PasswordHashService passwordHashService;
  private final PlatformTransactionManager platformTransactionManager;

  public PasswordHashUpgradeService(
      UserRepository userRepository,
      PasswordHashService passwordHashService,
      PlatformTransactionManager platformTransactionManager) {
    this.userRepository = userRepository;
    this.passwordHashService = passwordHashService;
    this.platformTransactionManager = platformTransactionManager;
  }

  public boolean upgradePasswordHash(UpgradePasswordHashCommand command) {
    // PROPAGATION_REQUIRES_NEW suspends any surrounding transaction, so a later rollback by the
    // caller does not undo an upgrade already committed here. requireNonNull unboxes the Boolean
    // that the template returns; the callback either returns true or false or throws.
    return requireNonNull(new TransactionTemplate(
        platformTransactionManager, new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW))
        .execute(transactionStatus -> {
          return Optional.ofNullable(userRepository.findUser(command.username()))
              .map(user -> {
                if (!user.getInternalIdpConfiguration().isLoginEnabled()) {
                  throw new IllegalArgumentException(String.format("InternalIdP login is disabled for user '%s'", user.getUsername()));
                }
                var currentHash = requireNonNull(user.getInternalIdpConfiguration().getPasswordHash());
                if (!passwordHashService.passwordMatches(command.password(), currentHash)) {
                  throw new IllegalArgumentException("password doesn't match");
                }
                if (!currentHash.isRobust()) {
                  logger.debug("upgrade user password hash with latest robust password hashing");
                  // The new hash comes from the plaintext password that was just matched against
                  // the old hash.
                  userRepository.updatePasswordHash(command.username(), passwordHashService.hashPassword(command.password(), PasswordHash.HashType.robustHashType()));
                  return true;
                } else {
                  logger.debug("user password hash already robust");
                  return false;
                }
              })
              .orElseThrow(() -> new IllegalArgumentException("Unknown user"));
        }));
  }

}
