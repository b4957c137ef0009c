/*
 * Holds the name of a REST client to export and the output stream to export it to, as an immutable
 * object built through the nested Builder. Callers get the Builder from
 * ExportRestClientCommand.builder(), set both properties, then call build(). The private
 * constructor is reached only from build(), so every instance has passed the null checks. equals
 * and hashCode use both fields, so two commands match only when both the name and the stream are
 * equal.
 */
package com.drarara.platform.repository.application.command;

import java.io.OutputStream;

final class AutoValue_ExportRestClientCommand extends ExportRestClientCommand {

  private final String restClientName;

  private final OutputStream exportStream;

  private AutoValue_ExportRestClientCommand(
      String restClientName,
      OutputStream exportStream) {
    this.restClientName = restClientName;
    this.exportStream = exportStream;
  }

  @Override
  public String getRestClientName() {
    return restClientName;
  }

  @Override
  public OutputStream getExportStream() {
    return exportStream;
  }

  @Override
  public String toString() {
    return "ExportRestClientCommand{"
        + "restClientName=" + restClientName + ", "
        + "exportStream=" + exportStream
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExportRestClientCommand) {
      ExportRestClientCommand that = (ExportRestClientCommand) o;
      // Both fields are dereferenced without null guards because build() never passes a null to
      // the constructor. Reading the other side through its getters lets any
      // ExportRestClientCommand implementation compare equal.
      return this.restClientName.equals(that.getRestClientName())
          && this.exportStream.equals(that.getExportStream());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // letting int overflow wrap. If both field hashes were 0, the result would be 1000003 *
    // 1000003 wrapped to int, which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= restClientName.hashCode();
    h$ *= 1000003;
    h$ ^= exportStream.hashCode();
    return h$;
  }

  static final class Builder extends ExportRestClientCommand.Builder {
    private String restClientName;
    private OutputStream exportStream;
    Builder() {
    }
    @Override
    public ExportRestClientCommand.Builder restClientName(String restClientName) {
      // Null is rejected here, when the value is set, rather than later in build().
      if (restClientName == null) {
        throw new NullPointerException("Null restClientName");
      }
      this.restClientName = restClientName;
      return this;
    }
    @Override
    public ExportRestClientCommand.Builder exportStream(OutputStream exportStream) {
      if (exportStream == null) {
        throw new NullPointerException("Null exportStream");
      }
      this.exportStream = exportStream;
      return this;
    }
    @Override
    public ExportRestClientCommand build() {
      // Collects every missing name before throwing, so a Builder with nothing set fails with
      // "Missing required properties: restClientName exportStream".
      if (this.restClientName == null
          || this.exportStream == null) {
        StringBuilder missing = new StringBuilder();
        if (this.restClientName == null) {
          missing.append(" restClientName");
        }
        if (this.exportStream == null) {
          missing.append(" exportStream");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // build() does not reset the Builder, so calling it twice yields two equal commands that
      // share the same stream.
      return new AutoValue_ExportRestClientCommand(
          this.restClientName,
          this.exportStream);
    }
  }

}
