/*
 * Immutable login button description: a required label plus an optional colour and an optional
 * icon URL. Only a null label is refused at construction, and equals, hashCode and toString handle
 * the two optional strings null-safely.
 */
package com.drarara.platform.idm.service.login.data;

import javax.annotation.Nullable;

final class AutoValue_LoginButtonData extends LoginButtonData {

  private final @Nullable
  String buttonColor;

  private final @Nullable
  String buttonIconUrl;

  private final String buttonLabel;

  AutoValue_LoginButtonData(
      @Nullable String buttonColor,
      @Nullable String buttonIconUrl,
      String buttonLabel) {
    // Colour and icon URL are stored without checks, so whatever string or null the caller passes
    // is kept as given.
    this.buttonColor = buttonColor;
    this.buttonIconUrl = buttonIconUrl;
    if (buttonLabel == null) {
      throw new NullPointerException("Null buttonLabel");
    }
    this.buttonLabel = buttonLabel;
  }

  @Nullable
  @Override
  public String buttonColor() {
    return buttonColor;
  }

  @Nullable
  @Override
  public String buttonIconUrl() {
    return buttonIconUrl;
  }

  @Override
  public String buttonLabel() {
    return buttonLabel;
  }

  @Override
  public String toString() {
    return "LoginButtonData{"
         + "buttonColor=" + buttonColor + ", "
         + "buttonIconUrl=" + buttonIconUrl + ", "
         + "buttonLabel=" + buttonLabel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginButtonData) {
      LoginButtonData that = (LoginButtonData) o;
      // A null colour or icon URL matches only another null, so a button without a colour differs
      // from one with a colour even when their labels agree.
      return (this.buttonColor == null ? that.buttonColor() == null : this.buttonColor.equals(that.buttonColor()))
          && (this.buttonIconUrl == null ? that.buttonIconUrl() == null : this.buttonIconUrl.equals(that.buttonIconUrl()))
          && this.buttonLabel.equals(that.buttonLabel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null optional fields add 0 to the fold, while the label, which is never null, is hashed
    // directly.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (buttonColor == null) ? 0 : this.buttonColor.hashCode();
    h$ *= 1000003;
    h$ ^= (buttonIconUrl == null) ? 0 : this.buttonIconUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.buttonLabel.hashCode();
    return h$;
  }

}
