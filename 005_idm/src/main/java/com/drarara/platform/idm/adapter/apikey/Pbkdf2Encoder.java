package com.drarara.platform.idm.adapter.apikey;

import com.google.common.io.BaseEncoding;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * PBKDF2 (HMAC-SHA256) hashing of API key secrets. The salt is fixed, so the same secret always
 * gives the same hash and a stored hash is checked by comparing it with the encoded secret.
 */
final class Pbkdf2Encoder {

  private static final String ALGORITHM = "PBKDF2WithHmacSHA256";
  private static final byte[] SALT = "drarara.apikey".getBytes(StandardCharsets.UTF_8);
  private static final int ITERATIONS = 185000;
  private static final int HASH_LENGTH_BITS = 256;

  private Pbkdf2Encoder() {
  }

  /**
   * @return the lowercase hexadecimal form of the hash
   */
  static String encode(String secret) {
    final PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), SALT, ITERATIONS, HASH_LENGTH_BITS);
    try {
      return BaseEncoding.base16().lowerCase().encode(SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec).getEncoded());
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("PBKDF2 encoding failed", e);
    } finally {
      spec.clearPassword();
    }
  }
}
