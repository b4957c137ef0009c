package com.drarara.platform.idm.service.login.command;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.idptest.LoginTestResult;

/**
 * This is the command to give to the login service in order to log the result of an IdP connection test.
 */
@AutoValue
public abstract class LogIdPTestCommand {
	
	/**
	 * The outcome of the IdP connection test. It is required, and the builder rejects null.
	 */
	public abstract LoginTestResult result();
	
	/**
	 * The test must be associated to an external IdP settings. 
	 * @return the name of the external IdP settings
	 */
	public abstract String externalIdpName();
	
	public static Builder builder() {
		return new AutoValue_LogIdPTestCommand.Builder();
	}
	
	/**
	 * Builder for {@link LogIdPTestCommand}.
	 */
	@AutoValue.Builder
	public abstract static class Builder{
		/**
		 * @see LogIdPTestCommand#result
		 */
		public abstract Builder result(LoginTestResult result);

		/**
		 * @see LogIdPTestCommand#externalIdpName
		 */
		public abstract Builder externalIdpName(String externalIdpName);
		
		/**
		 * Throws IllegalStateException if result or externalIdpName was never set.
		 */
		public abstract LogIdPTestCommand build();

		
	}
	

}
