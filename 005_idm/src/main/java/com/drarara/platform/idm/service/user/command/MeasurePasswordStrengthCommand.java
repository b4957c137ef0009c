/*
 * Value type that wraps the single password whose strength is to be measured. create builds an
 * AutoValue_MeasurePasswordStrengthCommand from it.
 */
package com.drarara.platform.idm.service.user.command;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MeasurePasswordStrengthCommand {
  
  public abstract String password();

  public static MeasurePasswordStrengthCommand create(String password) {
    return new AutoValue_MeasurePasswordStrengthCommand(password);
  }

}
