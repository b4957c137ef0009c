/*
 * Holds an immutable pair: an IdP connection test result and the name of the external IdP settings
 * it belongs to. Instances are built only through the nested Builder. Both values are required,
 * because the setters reject null and build() names whichever is still unset. As a result, the
 * private constructor, equals, hashCode and toString dereference both values without checks.
 */
package com.drarara.platform.idm.service.login.command;

import com.drarara.platform.idm.core.idptest.LoginTestResult;

final class AutoValue_LogIdPTestCommand extends LogIdPTestCommand {

  private final LoginTestResult result;

  private final String externalIdpName;

  private AutoValue_LogIdPTestCommand(
      LoginTestResult result,
      String externalIdpName) {
    this.result = result;
    this.externalIdpName = externalIdpName;
  }

  @Override
  public LoginTestResult result() {
    return result;
  }

  @Override
  public String externalIdpName() {
    return externalIdpName;
  }

  @Override
  public String toString() {
    return "LogIdPTestCommand{"
        + "result=" + result + ", "
        + "externalIdpName=" + externalIdpName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogIdPTestCommand) {
      LogIdPTestCommand that = (LogIdPTestCommand) o;
      // Compares against any LogIdPTestCommand through its accessors, so equality also depends on
      // LoginTestResult's own equals.
      return this.result.equals(that.result())
          && this.externalIdpName.equals(that.externalIdpName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same order as equals: result first, then externalIdpName, each multiplied in by
    // 1000003 and XORed, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= result.hashCode();
    h$ *= 1000003;
    h$ ^= externalIdpName.hashCode();
    return h$;
  }

  static final class Builder extends LogIdPTestCommand.Builder {
    private LoginTestResult result;
    private String externalIdpName;
    Builder() {
    }
    @Override
    public LogIdPTestCommand.Builder result(LoginTestResult result) {
      if (result == null) {
        throw new NullPointerException("Null result");
      }
      this.result = result;
      return this;
    }
    @Override
    public LogIdPTestCommand.Builder externalIdpName(String externalIdpName) {
      if (externalIdpName == null) {
        throw new NullPointerException("Null externalIdpName");
      }
      this.externalIdpName = externalIdpName;
      return this;
    }
    @Override
    public LogIdPTestCommand build() {
      // With neither value set, the message reads "Missing required properties: result
      // externalIdpName".
      if (this.result == null
          || this.externalIdpName == null) {
        StringBuilder missing = new StringBuilder();
        if (this.result == null) {
          missing.append(" result");
        }
        if (this.externalIdpName == null) {
          missing.append(" externalIdpName");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LogIdPTestCommand(
          this.result,
          this.externalIdpName);
    }
  }

}
