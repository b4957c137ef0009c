package com.drarara.mdm.runtime;

/**
 * Version of the runtime API shared by the clients and the platform web services. A client and a
 * server talk together when the major and minor numbers match.
 */
public final class RuntimeAPIVersion {

	private static final String VERSION = "1.0.0";

	private RuntimeAPIVersion() {
		// No instance
	}

	public static String getStringVersion() {
		return VERSION;
	}
}
