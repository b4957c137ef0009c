/*
 * Wraps optional avatar bytes as a value object: factories build it from a caller's array or with
 * no content at all, and equality, hash and string form all go by the array's contents.
 */
package com.drarara.platform.idm.core.user;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Only stores the avatar image bytes. Especially, no information related to the image format is stored.
 */
public final class AvatarImage {

  @Nullable
  private final byte[] content;

  public static AvatarImage emptyAvatarImage() {
    return new AvatarImage(null);
  }

  /**
   * Stores the caller's array as is, without copying, so later changes to that array show through
   * getContent, equals and hashCode.
   */
  public static AvatarImage of(byte[] content) {
    return new AvatarImage(content);
  }

  private AvatarImage() {
    this(null);
  }

  private AvatarImage(@Nullable byte[] content) {
    this.content = content;
  }

  @Nullable
  public byte[] getContent() {
    return content;
  }

  /**
   * Null content and a zero-length array both count as empty, yet equals tells them apart because
   * Arrays.equals(null, new byte[0]) is false.
   */
  public boolean isEmpty() {
    return content == null || content.length == 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AvatarImage that = (AvatarImage) o;
    return Arrays.equals(content, that.content);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(content);
  }

  @Override
  public String toString() {
    return "AvatarImage{" +
            "content=" + Arrays.toString(content) +
            '}';
  }
}
