/*
 * Value type that carries the image bytes for an avatar change. The content may be null, and
 * create passes it straight to AutoValue_ChangeCurrentUserAvatarImageCommand.
 */
package com.drarara.platform.idm.service.user.command;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
public abstract class ChangeCurrentUserAvatarImageCommand {

  @Nullable
  public abstract byte[] imageContent();

  public static ChangeCurrentUserAvatarImageCommand create(@Nullable byte[] imageContent) {
    return new AutoValue_ChangeCurrentUserAvatarImageCommand(imageContent);
  }

}
