package com.drarara.platform.repository.domain.repository;

/**
 * Enumeration of the possible behavior in case of error in a given plugin execution
 * 
 */
@SuppressWarnings("all")
public enum PluginOnErrorBehavior {
	FAIL_JOB,
	SKIP_RECORDS,
	SKIP_TASK,

}
