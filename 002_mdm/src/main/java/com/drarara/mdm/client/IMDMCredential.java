package com.drarara.mdm.client;

import java.io.Serializable;

public interface IMDMCredential extends Serializable {
	/**
	 * Returns a displayable version of these credentials. Must not leak
	 * password, if any
	 */
	@Override
	String toString();
}
