package com.drarara.platform.repository.domain.repository;

/**
 * Possible values for the execution status of a Data Notification log.
 */
public enum DataNotificationExecutionStatus {
	DONE,
	ERROR,
	RUNNING
}
