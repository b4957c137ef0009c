/*
 * Declares the export command's two required properties and its Builder. builder() returns a fresh
 * Builder, whose build() produces the immutable implementation.
 */
package com.drarara.platform.repository.application.command;

import com.google.auto.value.AutoValue;

import java.io.OutputStream;

@AutoValue
public abstract class ExportRestClientCommand {

	@AutoValue.Builder
	public abstract static class Builder {

		public abstract Builder restClientName(String restClientName);

		public abstract Builder exportStream(OutputStream exportStream);

		public abstract ExportRestClientCommand build();

	}

	public abstract String getRestClientName();

	public abstract OutputStream getExportStream();

	/**
	 * Each call returns a new, empty Builder, so callers never share builder state.
	 */
	public static Builder builder() {
		return new AutoValue_ExportRestClientCommand.Builder();
	}

}
