/*
 * Classifies HTTP status codes by their hundreds digit and flags a fixed set of codes as temporary
 * conditions.
 */
package com.drarara.platform.repository.domain.restclient;

import com.google.common.primitives.Ints;

class HttpStatusUtils {

  public static boolean isTemporaryConditionStatus(int status) {
    // Exactly 404, 429 and 503 count as temporary; every other code, including 500 and 502,
    // returns false.
    return Ints.contains(new int[] {404, 429, 503}, status);
  }

  public static boolean isClientError(int status) {
    // Integer division keeps only the hundreds digit, e.g. 404 / 100 = 4. Values below 100, such
    // as 42, give 0 and match no class.
    if ((status / 100) == 4) {
      return true;
    }
    return false;
  }

  public static boolean isServerError(int status) {
    if ((status / 100) == 5) {
      return true;
    }
    return false;
  }

  public static boolean isRedirect(int status) {
    if ((status / 100) == 3) {
      return true;
    }
    return false;
  }

  public static boolean isSuccess(int status) {
    if ((status / 100) == 2) {
      return true;
    }
    return false;
  }

  public static boolean isInformational(int status) {
    if ((status / 100) == 1) {
      return true;
    }
    return false;
  }
}
