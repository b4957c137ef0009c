/*
 * Value type that bundles personal information and display settings for one update of the current
 * user. create hands both to
 * AutoValue_ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand, which throws
 * NullPointerException if either is null, so callers must always supply both.
 */
package com.drarara.platform.idm.service.user.command;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.user.DisplaySettings;
import com.drarara.platform.idm.core.user.PersonalInformation;

@AutoValue
public abstract class ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand {
  public abstract PersonalInformation personalInformation();
  public abstract DisplaySettings displaySettings();
  
  public static ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand create(
      PersonalInformation personalInformation,
      DisplaySettings displaySettings) {
    return new AutoValue_ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand(personalInformation, displaySettings);
  }
  
}
