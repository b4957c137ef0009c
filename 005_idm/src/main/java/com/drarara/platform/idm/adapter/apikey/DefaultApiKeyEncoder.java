package com.drarara.platform.idm.adapter.apikey;

import com.google.common.base.Preconditions;
import com.google.common.hash.Hashing;
import com.drarara.platform.idm.core.apikey.ApiKeyEncoder;
import com.drarara.platform.idm.core.apikey.ApiKeyEncodingType;
import com.drarara.platform.idm.core.apikey.ApiKeyToken;

import java.nio.charset.StandardCharsets;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * Default implementation of {@link ApiKeyEncoder}. When creating/updating an API key, allows to encode key secret using following hash
 * function:
 * <ul>
 * <li>{@link Pbkdf2Encoder PBKDF2}, a key stretching function, to have strong resistance to brute force even of weak secrets.</li>
 * <li>{@link BCryptPasswordEncoder BCrypt}, with a strength of 12. Good alternative to PBKDF2 to
 * have also strong resistance against brute force attacks.</li>
 * <li>Simple {@link Hashing#sha256() SHA-256} hashing: Performant and highly resistant to brute force attacks for strong secrets, but
 * much less for weak secrets (typically short passwords issued or chosen by a person). Offers less resistance to brute force attacks
 * than PBKDF2 or BCrypt which are deliberately slow methods to compute the key hash.</li>
 * </ul>
 */
public class DefaultApiKeyEncoder implements ApiKeyEncoder {

  /**
   * Produces the stored hash of the token secret. BCrypt output differs on every call because of
   * its random salt, so the result can only be checked through the matching BCrypt check, never by
   * string equality.
   */
  @Override
  public String encode(ApiKeyToken token, ApiKeyEncodingType encodingType) {
    Preconditions.checkNotNull(token);
    Preconditions.checkNotNull(encodingType);
    switch (encodingType) {
    case BCRYPT:
      // Each increment of the BCrypt strength doubles the hashing cost; 12 means 2^12 rounds.
      final int bcryptStrength = 12;
      return new BCryptPasswordEncoder(bcryptStrength).encode(token.getKeySecret());
    case PBKDF2:
      return Pbkdf2Encoder.encode(token.getKeySecret());

    case SHA256:
      // Hex text of the SHA-256 digest over the UTF-8 bytes, for example 64 lowercase hex
      // characters.
      return Hashing.sha256().hashString(token.getKeySecret(), StandardCharsets.UTF_8).toString();
    default:
      throw new IllegalArgumentException("Unsupported encodingType " + encodingType);
    }
  }

}
