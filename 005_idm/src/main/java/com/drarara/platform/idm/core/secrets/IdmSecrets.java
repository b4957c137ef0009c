/*
 * Holds one shared SecretUsage labeled idm and a SecretContext built from it, and hands the same
 * two instances to every caller; the class cannot be instantiated.
 */
package com.drarara.platform.idm.core.secrets;

import com.drarara.platform.secrets.SecretContext;
import com.drarara.platform.secrets.SecretUsage;

public final class IdmSecrets {

  private static final SecretUsage IDM_USAGE = new SecretUsage("idm");

  private static final SecretContext IDM_CONTEXT = new SecretContext(IDM_USAGE);

  private IdmSecrets() {
  }

  public static SecretUsage defaultUsage() {
    return IDM_USAGE;
  }

  public static SecretContext defaultContext() {
    return IDM_CONTEXT;
  }
}
