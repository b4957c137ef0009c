/*
 * Immutable input to ApiKeySignInService.signIn, made through the builder. It holds the raw token,
 * the caller's origin and the requested URI, and all three are required and non-null.
 */
package com.drarara.platform.idm.service.apikey;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ApiKeySignInCommand {

	public abstract String apiKeyToken();

	public abstract String requestOrigin();

	public abstract String requestedUri();

	public static Builder builder() {
		return new AutoValue_ApiKeySignInCommand.Builder();
	}

	@AutoValue.Builder
	public static abstract class Builder {
		public abstract Builder apiKeyToken(String apiKeyToken);

		public abstract Builder requestOrigin(String requestOrigin);

		public abstract Builder requestedUri(String requestedUri);

		public abstract ApiKeySignInCommand build();
	}
}
