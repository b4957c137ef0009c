package com.drarara.platform.repository.domain.repository;

/**
 * This model class represents the IntegrationBatchStatus EnumDefinition.
 * Enumeration defining the load status values
 */
public enum IntegrationBatchStatus
{
	DONE,
	ERROR,
	PENDING,
	RUNNING,
	SCHEDULED,
	STOPPED,
	SUSPENDED,
	WARNING;
	
	public boolean isFinishedStatus()
	{
		return this == DONE || this == ERROR || this == STOPPED || this == WARNING;
	}

	public boolean isOk()
	{
		return this == DONE || this == WARNING;
	}
}
