/*
 * Resolves a REST client's metadata and its invoker from a symbolic name through two separate
 * lookups.
 */
package com.drarara.platform.infra.restclient;

public interface RestClientServicesProvider {

	/**
	 * Shared no-op provider: both lookups return null for any name, so callers must check results
	 * for null.
	 */
	public static final RestClientServicesProvider NO_REST_CLIENT = new RestClientServicesProvider() {
		
		@Override
		public RestClientMetadata getRestClientMetadata(String restClientSymbolicName) {
			return null;
		}

		@Override
		public RestClientInvoker getRestClientInvoker(String restClientSymbolicName) {
			return null;
		}
		
	};
	
	public RestClientMetadata getRestClientMetadata(String restClientSymbolicName);
	
	public RestClientInvoker getRestClientInvoker(String restClientSymbolicName) ;
	
}
