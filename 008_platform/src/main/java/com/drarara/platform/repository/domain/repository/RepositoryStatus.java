/*
 * Enumerates five status values: installing, upgrading, their error variants, and ready.
 */
package com.drarara.platform.repository.domain.repository;

public enum RepositoryStatus
{
 ERROR_INSTALLING,
 ERROR_UPGRADING,
 INSTALLING,
 READY,
 UPGRADING
}
