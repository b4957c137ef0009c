/*
 * Declares the import command's properties, an input stream and a user name, along with the
 * Builder used to set them.
 */
package com.drarara.platform.repository.application.command;

import com.google.auto.value.AutoValue;

import java.io.InputStream;

@AutoValue
public abstract class ImportRestClientCommand {

	@AutoValue.Builder
	public abstract static class Builder {

		public abstract Builder importStream(InputStream importStream);
		
		public abstract Builder userName(String userName);

		public abstract ImportRestClientCommand build();

	}

	public abstract InputStream getImportStream();
	
	public abstract String getUserName();

	/**
	 * Returns a new Builder each time. Both properties must be set before build() succeeds.
	 */
	public static Builder builder() {
		return new AutoValue_ImportRestClientCommand.Builder();
	}

}
