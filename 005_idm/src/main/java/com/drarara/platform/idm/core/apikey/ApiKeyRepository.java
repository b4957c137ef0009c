package com.drarara.platform.idm.core.apikey;

import javax.annotation.Nullable;

/**
 * Repository to read and store ApiKeys;
 * 
 * 
 */
public interface ApiKeyRepository{
	/**
	 * Returns the {@link ApiKey} for the given key prefix.
	 *
	 * @param keyPrefix The key prefix of the API Key to find (not null).
	 * @return The {@link ApiKey} or null if not found
	 */
	@Nullable
	ApiKey findApiKeyOfPrefix(String keyPrefix);

	/**
	 * Stores the given API Key.
	 *
	 * @param apiKey        The API Key to save (not null).
	 */
	void save(ApiKey apiKey);

}
