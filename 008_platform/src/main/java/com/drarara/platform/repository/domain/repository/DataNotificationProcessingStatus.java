package com.drarara.platform.repository.domain.repository;

/**
 * Possible values for the processing status of Data Notification.
 */
public enum DataNotificationProcessingStatus {
	PROCESSING,
	SUSPENDED,
	SUSPENDING,
	WAITING
}
