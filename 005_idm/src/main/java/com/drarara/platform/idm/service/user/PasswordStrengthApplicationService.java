/*
 * Rejects a null strength service when constructed and a null password on each call, then hands
 * the password to PasswordStrengthService and returns its PasswordStrength as is.
 */
package com.drarara.platform.idm.service.user;

import static java.util.Objects.requireNonNull;

import com.drarara.platform.idm.core.user.PasswordStrength;
import com.drarara.platform.idm.core.user.PasswordStrengthService;

public class PasswordStrengthApplicationService {

  private final PasswordStrengthService passwordStrengthService;

  public PasswordStrengthApplicationService(PasswordStrengthService passwordStrengthService) {
    this.passwordStrengthService = requireNonNull(passwordStrengthService);
  }

  public PasswordStrength measurePasswordStrength(String password) {
    return passwordStrengthService.measurePasswordStrength(requireNonNull(password));
  }

}
