/*
 * Carries the input stream to import from and the name of the user doing the import, as an
 * immutable value put together through the nested Builder from ImportRestClientCommand.builder().
 * Both properties are required. The setters reject null at once, and build() rejects any property
 * left unset, so the fields of a built object are never null. Equality and the hash use both
 * fields.
 */
package com.drarara.platform.repository.application.command;

import java.io.InputStream;

final class AutoValue_ImportRestClientCommand extends ImportRestClientCommand {

  private final InputStream importStream;

  private final String userName;

  private AutoValue_ImportRestClientCommand(
      InputStream importStream,
      String userName) {
    this.importStream = importStream;
    this.userName = userName;
  }

  @Override
  public InputStream getImportStream() {
    return importStream;
  }

  @Override
  public String getUserName() {
    return userName;
  }

  @Override
  public String toString() {
    return "ImportRestClientCommand{"
        + "importStream=" + importStream + ", "
        + "userName=" + userName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImportRestClientCommand) {
      ImportRestClientCommand that = (ImportRestClientCommand) o;
      // No null guards are needed, since build() guarantees that both fields are set.
      return this.importStream.equals(that.getImportStream())
          && this.userName.equals(that.getUserName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in one field hash per round, in declaration order. Because a
    // multiplication sits between the fields, swapping the two fields would change the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= importStream.hashCode();
    h$ *= 1000003;
    h$ ^= userName.hashCode();
    return h$;
  }

  static final class Builder extends ImportRestClientCommand.Builder {
    private InputStream importStream;
    private String userName;
    Builder() {
    }
    @Override
    public ImportRestClientCommand.Builder importStream(InputStream importStream) {
      if (importStream == null) {
        throw new NullPointerException("Null importStream");
      }
      this.importStream = importStream;
      return this;
    }
    @Override
    public ImportRestClientCommand.Builder userName(String userName) {
      // Fails fast on null, so the error names the setter call rather than surfacing later in
      // build().
      if (userName == null) {
        throw new NullPointerException("Null userName");
      }
      this.userName = userName;
      return this;
    }
    @Override
    public ImportRestClientCommand build() {
      if (this.importStream == null
          || this.userName == null) {
        // If only userName was left unset, the message reads "Missing required properties:
        // userName".
        StringBuilder missing = new StringBuilder();
        if (this.importStream == null) {
          missing.append(" importStream");
        }
        if (this.userName == null) {
          missing.append(" userName");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ImportRestClientCommand(
          this.importStream,
          this.userName);
    }
  }

}
