package com.drarara.platform.repository.domain.repository;

/**
 * Enumerated values for the status of a ModelEdition
 * 
 */
@SuppressWarnings("all")
public enum ModelEditionStatus {
	CLOSED,
	LOCKED,
	OPEN,

}
