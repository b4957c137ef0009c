package com.drarara.platform.repository.domain.repository;

/**
 * Enumeration of the notification status.
 * 
 */
@SuppressWarnings("all")
public enum NotificationStatus {
	DONE,
	ERROR,
	NONE,
	PENDING,

}
