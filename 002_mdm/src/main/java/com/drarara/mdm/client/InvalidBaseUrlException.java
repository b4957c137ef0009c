/*
 * Unchecked exception for a malformed base URL; its message is "Invalid Base URL: " followed by
 * the URL, which getUrl also returns.
 */
package com.drarara.mdm.client;

import java.net.MalformedURLException;

public class InvalidBaseUrlException extends RuntimeException {
	private String mBaseURL;

	public InvalidBaseUrlException(String pBaseURL, MalformedURLException pEx) {
		super(new StringBuilder().append("Invalid Base URL: ").append(pBaseURL).toString(), pEx);
		this.mBaseURL = pBaseURL;
	}

	public String getUrl() {
		return this.mBaseURL;
	}
}
