/*
 * Immutable holder that pairs a user's new personal information with new display settings, built
 * through ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand.create. Both parts are
 * required. Equality and hashing rely on the equals and hashCode of PersonalInformation and
 * DisplaySettings.
 */
package com.drarara.platform.idm.service.user.command;

import com.drarara.platform.idm.core.user.DisplaySettings;
import com.drarara.platform.idm.core.user.PersonalInformation;

final class AutoValue_ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand extends ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand {

  private final PersonalInformation personalInformation;

  private final DisplaySettings displaySettings;

  AutoValue_ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand(
      PersonalInformation personalInformation,
      DisplaySettings displaySettings) {
    // The null checks run in field order, so when both arguments are null the message names
    // personalInformation.
    if (personalInformation == null) {
      throw new NullPointerException("Null personalInformation");
    }
    this.personalInformation = personalInformation;
    if (displaySettings == null) {
      throw new NullPointerException("Null displaySettings");
    }
    this.displaySettings = displaySettings;
  }

  @Override
  public PersonalInformation personalInformation() {
    return personalInformation;
  }

  @Override
  public DisplaySettings displaySettings() {
    return displaySettings;
  }

  @Override
  public String toString() {
    return "ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand{"
        + "personalInformation=" + personalInformation + ", "
        + "displaySettings=" + displaySettings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any instance of the abstract type and reads the other object's values through its
    // accessors.
    if (o instanceof ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand) {
      ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand that = (ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand) o;
      return (this.personalInformation.equals(that.personalInformation()))
           && (this.displaySettings.equals(that.displaySettings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked form: h = ((1 * 1000003) ^ p) * 1000003 ^ d, where p and d are the two field hashes;
    // int overflow simply wraps around.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= personalInformation.hashCode();
    h$ *= 1000003;
    h$ ^= displaySettings.hashCode();
    return h$;
  }

}
