package com.drarara.platform.repository.domain.repository;

import com.drarara.platform.idm.core.apikey.ApiKeyEncodingType;

/**
 * Encoding type, mirroring {@link ApiKeyEncodingType}.
 *
 */
public enum EncodingType {
	/**
	 * BCrypt encoding.
	 */
	BCRYPT,
	/**
	 * PBKDF2 encoding.
	 */
	PBKDF2,
	/**
	 * SHA-256 encoding.
	 */
	SHA256
	;

	/**
	 * First available encoding type.
	 *
	 * @return first available encoding type
	 */
	public static EncodingType first() {
		return from(ApiKeyEncodingType.first());

	}

	/**
	 * Current prefered encoding type.
	 *
	 * @return current prefered encoding type
	 */
	public static EncodingType current() {
		return from(ApiKeyEncodingType.current());
	}

	private static EncodingType from(final ApiKeyEncodingType idmApiKeyEncodingType) {

		switch (idmApiKeyEncodingType){
			case BCRYPT: return BCRYPT;
			case SHA256: return SHA256;
			case PBKDF2: return PBKDF2;
			default: throw new IllegalArgumentException(idmApiKeyEncodingType.name());
		}
	}

	public ApiKeyEncodingType toApiKeyEncodingType() {

		switch (this){
			case BCRYPT: return ApiKeyEncodingType.BCRYPT;
			case SHA256: return ApiKeyEncodingType.SHA256;
			case PBKDF2: return ApiKeyEncodingType.PBKDF2;
			default: throw new IllegalArgumentException(this.name());
		}

	}
}
