package com.drarara.platform.setup;

/**
 * Thrown when upgrade startup is requested but upgrade is already running.
 *
 */
public class UpgradeAlreadyRunningException extends RepositorySetupException {

	public UpgradeAlreadyRunningException() {
		super("Repository Status indicates that upgrade is already running");
	}

}
