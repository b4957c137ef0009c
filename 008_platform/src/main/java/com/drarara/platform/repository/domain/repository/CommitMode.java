/*
 * Lists three commit choices, AUTO, MANUAL and NO, with no data or behaviour.
 */
package com.drarara.platform.repository.domain.repository;

public enum CommitMode
{
	AUTO,
	MANUAL,
	NO,
}
