package com.drarara.platform.infra.restclient;

import java.util.Map;

/**
 * Invoker for REST Client.
 */
public interface RestClientInvoker {

	/**
	 * Invokes Rest Client.
	 * 
	 * @param inputValues inputValues
	 * @return outputValues
	 */
	public Map<String, ?> invoke(Map<String, ?> inputValues);
}
