/*
 * Lists the supported API key hash algorithms and picks the one used for new hashes from a system
 * property, falling back to SHA256 when it is unset.
 */
package com.drarara.platform.idm.core.apikey;

import com.drarara.commons.util.lang.SystemProperties;

/**
 * Managed Api Key encoding types.
 *
 */
public enum ApiKeyEncodingType {
	BCRYPT,
	PBKDF2,
	SHA256;

	public static ApiKeyEncodingType current() {
		final String algo = SystemProperties.stringProp("com.drarara.xdm.ApiKeyHashAlgo");
		if (algo != null) {
			// The property value must match a constant name exactly, otherwise valueOf throws
			// IllegalArgumentException.
			return ApiKeyEncodingType.valueOf(algo);
		} else {
			return SHA256;
		}
	}

	public static ApiKeyEncodingType first() {
		return PBKDF2;
	}
}
