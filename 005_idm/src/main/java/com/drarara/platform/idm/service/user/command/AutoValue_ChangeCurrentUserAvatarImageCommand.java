/*
 * Carries optional avatar image bytes as the value of ChangeCurrentUserAvatarImageCommand,
 * comparing, hashing and printing the array by its content through java.util.Arrays rather than by
 * reference.
 */
package com.drarara.platform.idm.service.user.command;

import java.util.Arrays;

import javax.annotation.Nullable;

final class AutoValue_ChangeCurrentUserAvatarImageCommand extends ChangeCurrentUserAvatarImageCommand {

  private final @Nullable byte[] imageContent;

  AutoValue_ChangeCurrentUserAvatarImageCommand(
      @Nullable byte[] imageContent) {
    // The array is stored as passed and the accessor returns that same array, so writes through
    // either reference change this command's content and hash.
    this.imageContent = imageContent;
  }

  @Nullable
  @Override
  public byte[] imageContent() {
    return imageContent;
  }

  @Override
  public String toString() {
    // Arrays.toString prints each byte, for example [1, 2], or null when no image is set.
    return "ChangeCurrentUserAvatarImageCommand{"
        + "imageContent=" + Arrays.toString(imageContent)
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangeCurrentUserAvatarImageCommand) {
      ChangeCurrentUserAvatarImageCommand that = (ChangeCurrentUserAvatarImageCommand) o;
      // When the other object is this class, its field is read directly instead of through the
      // accessor; either way Arrays.equals treats two null arrays as equal and compares non-null
      // ones element by element.
      return Arrays.equals(this.imageContent, (that instanceof AutoValue_ChangeCurrentUserAvatarImageCommand) ? ((AutoValue_ChangeCurrentUserAvatarImageCommand) that).imageContent : that.imageContent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(imageContent);
    return h$;
  }

}
