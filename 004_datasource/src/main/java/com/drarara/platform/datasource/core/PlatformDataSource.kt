/*
 * Describes a named data source with its primary pool settings, per-environment replicas, allowed
 * usages and persistence metadata. The init block rejects inconsistent combinations at
 * construction, so every instance has unique replica environment ids and matching audit and
 * revision state.
 */
package com.drarara.platform.datasource.core

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet

data class PlatformDataSource(
	val name: PlatformDataSourceName,
	val description: String?,
	val allowedUsages: ImmutableSet<PlatformDataSourceUsage> = ImmutableSet.copyOf(PlatformDataSourceUsage.entries.toTypedArray()),
	val primaryPoolConfig: PlatformDataSourcePoolConfig,
	val replicas: ImmutableList<Replica> = ImmutableList.of(),
	val auditingInfo: AuditingInfo = AuditingInfo.notPersistedYet(),
	val revisionId: Long = 0,
) {

	init {
		require(revisionId >= 0) { "revisionId must be positive" }
		// Counts each environmentId and keeps those seen more than once, so replicas eu, us, eu
		// give {eu=2} and construction fails.
		val duplicatedEnvironmentIds = replicas
			.map { it.environmentId }
			.groupingBy { it }
			.eachCount()
			.filter { it.value > 1 }
		require(duplicatedEnvironmentIds.isEmpty()) { "Every replica must have a unique environmentId in the datasource object (${duplicatedEnvironmentIds.keys.joinToString(", ")} found several times)." }

		// An unsaved object with all-null auditing must have revision 0, and any audited one must
		// have a non-zero revision.
		require((auditingInfo == AuditingInfo.notPersistedYet() && revisionId == 0L) ||
				(auditingInfo != AuditingInfo.notPersistedYet() && revisionId != 0L)) {
			"Inconsistent values for auditingInfo & revision Id: auditingInfo: $auditingInfo, revisionId:$revisionId"
		}
	}

	// Convenience constructor taking plain collections
	constructor(
		name: PlatformDataSourceName,
		description: String?,
		allowedUsages: Set<PlatformDataSourceUsage> = PlatformDataSourceUsage.entries.toSet(),
		primaryPoolConfig: PlatformDataSourcePoolConfig,
		replicas: List<Replica> = emptyList(),
		auditingInfo: AuditingInfo = AuditingInfo.notPersistedYet(),
		revisionId: Long = 0,
	) : this(
		name,
		description,
		ImmutableSet.copyOf(allowedUsages),
		primaryPoolConfig,
		ImmutableList.copyOf(replicas),
		auditingInfo,
		revisionId
	)


	/**
	 * A replica pool bound to a single environment, identified by environmentId.
	 */
	data class Replica(
		val environmentId: String,
		val poolConfig: PlatformDataSourcePoolConfig,
	) {
		init {
			// Ids must start with a letter and continue with letters, digits or underscores, so
			// eu_west1 passes and 1eu fails.
			require(environmentId.matches(ENVIRONMENT_ID_PATTERN)) {
				"replica's environmentId must match pattern ${ENVIRONMENT_ID_PATTERN.pattern}"
			}
		}

		companion object {
			private val ENVIRONMENT_ID_PATTERN = Regex("^[a-zA-Z][a-zA-Z0-9_]*$")
		}

	}
}
