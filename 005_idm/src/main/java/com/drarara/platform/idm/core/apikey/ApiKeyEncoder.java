package com.drarara.platform.idm.core.apikey;

/**
 * Api Key encoder.
 * 
 * 
 */
public interface ApiKeyEncoder{
	/**
	 * Encodes the given API Key token, according to its key prefix and key secret, using the given
	 * encodingType, and returning a hashed key secret.
	 *
	 * @param token        The key token to hash (not null)
	 * @param encodingType The hash algorithm to use (not null)
	 * @return Hashed secret key
	 */
	String encode(ApiKeyToken token, ApiKeyEncodingType encodingType);
}
