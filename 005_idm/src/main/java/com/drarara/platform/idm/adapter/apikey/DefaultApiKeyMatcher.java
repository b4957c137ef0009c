package com.drarara.platform.idm.adapter.apikey;

import com.google.common.base.Preconditions;
import com.google.common.hash.Hashing;
import com.drarara.platform.idm.core.apikey.ApiKey;
import com.drarara.platform.idm.core.apikey.ApiKeyMatcher;
import com.drarara.platform.idm.core.apikey.ApiKeyToken;

import java.nio.charset.StandardCharsets;

import org.springframework.security.crypto.bcrypt.BCrypt;

/**
 * Default API key matching implementation, supporting API key hash using following functions:
 * <ul>
 * <li>{@link Pbkdf2Encoder PBKDF2}, a key stretching function, to have strong resistance to brute force even of weak secrets.</li>
 * <li>{@link BCrypt BCrypt}. Good alternative to PBKDF2 to
 * have also strong resistance against brute force attacks.</li>
 * <li>Simple {@link Hashing#sha256() SHA-256} hashing: Performant and highly resistant to brute force attacks for strong secrets, but
 * much less for weak secrets (typically short passwords issued or chosen by a person). Offers less resistance to brute force attacks
 * than PBKDF2 or BCrypt which are deliberately slow methods to compute the key hash.</li>
 * </ul>
 */
public class DefaultApiKeyMatcher implements ApiKeyMatcher {

  /**
   * Chooses the check from the encoding stored with the key, not from the token, so keys hashed
   * with different functions can coexist.
   */
  @Override
  public boolean matches(ApiKeyToken apiKeyToken, ApiKey apiKey) {
    Preconditions.checkNotNull(apiKeyToken);
    Preconditions.checkNotNull(apiKey);

    switch (apiKey.getEncodingType()) {
    case BCRYPT:
      // BCrypt reads the salt and cost from the stored hash itself, so the strength used when
      // encoding does not need to be known here.
      return BCrypt.checkpw(apiKeyToken.getKeySecret(), apiKey.getKeyHash());
    case PBKDF2:
      // Equality only holds if the PBKDF2 encoding gives the same output for the same secret on
      // every call.
      return apiKey.getKeyHash().equals(Pbkdf2Encoder.encode(apiKeyToken.getKeySecret()));
    case SHA256:
      // Must use the same charset and hex form as the encoder, otherwise no stored hash would ever
      // match.
      final String secretHash = Hashing.sha256().hashString(apiKeyToken.getKeySecret(), StandardCharsets.UTF_8).toString();
      return secretHash.equals(apiKey.getKeyHash());
    default:
      throw new RuntimeException("Unsupported encodingType " + apiKey.getEncodingType());
    }
  }

}
