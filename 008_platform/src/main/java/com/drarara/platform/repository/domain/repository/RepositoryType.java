/*
 * Enumerates the two repository kinds that Repository's RepositoryType property holds.
 */
package com.drarara.platform.repository.domain.repository;

public enum RepositoryType
{
 DEPLOYMENT,
 DESIGN
}
