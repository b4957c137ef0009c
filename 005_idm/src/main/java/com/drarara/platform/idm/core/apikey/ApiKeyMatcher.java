package com.drarara.platform.idm.core.apikey;

/**
 * API Key Matcher to check if a token matches an {@link ApiKey}.
 * 
 * 
 */
public interface ApiKeyMatcher{

	/**
	 * Check if the given API Key matches the token and the expected hash of the given ApiKey
	 *
	 * @param token  The token to match (not null)
	 * @param apiKey The ApiKey to match (not null)
	 * @return true if the token hash matches the hash of the API Key, false else
	 */
	boolean matches(ApiKeyToken token, ApiKey apiKey);
}
