/*
 * Repository kinds; RepositoryInfoDAO matches the REPOTYPE column against these names.
 */
package com.drarara.platform.setup;

public enum RepositoryType {
	DEPLOYMENT,
	DESIGN;
}
