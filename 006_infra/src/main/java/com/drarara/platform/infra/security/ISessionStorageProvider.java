package com.drarara.platform.infra.security;

/**
 * Interface implemented by the components in charge of reading / writing
 * container session data.
 */
public interface ISessionStorageProvider {

	/**
	 * Sets the data in the session.
	 * 
	 * @param pKey
	 *            Key of the data to set.
	 * @param pValue
	 *            Value of the data.
	 */
	void setSessionData(String pKey, String pValue);

	/**
	 * Reads the data from the session.
	 * 
	 * @param pKey
	 *            Key of the data to read.
	 * @return The data.
	 */
	Object getSessionData(String pKey);
}
