/*
 * Declares three constant integration load types, with no fields or behaviour attached.
 */
package com.drarara.platform.repository.domain.repository;

public enum IntegrationLoadType {

	DATA_ENTRY,
	DUPS_MGMT,
	EXTERNAL
}
