/*
 * Stores platform data sources in two JDBC tables. PDS_DATASOURCE holds one row per name, with the
 * primary and replica pool configs serialized into POOL_CONFIG plus the auditing and revision
 * columns. PDS_DS_ALLOWED_USAGE holds one row per allowed usage. Reads run one query per table
 * with the same where fragment and parameters, then attach the usages to each data source by name.
 * Writes increase revisionId by one and use the caller's revision as an optimistic lock. Usage
 * rows are replaced by delete-then-insert after the main row is written.
 */
package com.drarara.platform.datasource.adapter.persistence

import com.google.common.collect.ImmutableSet
import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import com.drarara.commons.util.time.CurrentDateProvider
import com.drarara.platform.datasource.core.AuditingInfo
import com.drarara.platform.datasource.core.PlatformDataSource
import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourceRepository
import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import java.sql.Timestamp
import java.sql.Types
import java.util.Date
import javax.sql.DataSource
import org.springframework.dao.IncorrectResultSizeDataAccessException
import org.springframework.dao.OptimisticLockingFailureException
import org.springframework.jdbc.JdbcUpdateAffectedIncorrectNumberOfRowsException
import org.springframework.jdbc.core.RowMapper
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate
import org.springframework.jdbc.core.namedparam.SqlParameterSource

class DefaultPlatformDataSourceRepository @JvmOverloads constructor(
	repositoryDataSource: DataSource,
	private val dateProvider: CurrentDateProvider,
	private val authenticatedUserProvider: AuthenticatedUserProvider,
	private val poolConfigSetSerde: PoolConfigSetSerde = PoolConfigJsonSetSerde()
) : PlatformDataSourceRepository {

	/**
	 * Every query and update in this class goes through this one template, built from the
	 * repository data source.
	 */
	private val jdbcTemplate: NamedParameterJdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(repositoryDataSource)


	override fun listPlatformDataSources(): List<PlatformDataSource> {
		return queryDataSources()
	}

	override fun listPlatformDataSourcesForUsage(usage: PlatformDataSourceUsage): List<PlatformDataSource> {
		// The alias is USG2 because this fragment is also pasted into the usage query, which
		// already uses USG. It relies on that query joining PDS_DATASOURCE as DS.
		return queryDataSources(
			// language=SQL
			"""exists (
    select 1
    from PDS_DS_ALLOWED_USAGE USG2
    where USG2.DATASOURCE_NAME = DS.NAME and USG2.USAGE=:USAGE               
)""", MapSqlParameterSource().addValue("USAGE", usage.name, Types.VARCHAR)
		)
	}

	override fun getPlatformDataSource(datasourceName: PlatformDataSourceName): PlatformDataSource? {
		val dataSources = queryDataSources(
			"DS.NAME = :NAME",
			MapSqlParameterSource().addValue("NAME", datasourceName.stringName, Types.VARCHAR)
		)
		// More than one row for a name raises an exception with expected count 1 and the actual
		// count, rather than silently picking one.
		return when {
			dataSources.isEmpty() -> null
			dataSources.size > 1 -> throw IncorrectResultSizeDataAccessException(1, dataSources.size)
			else -> dataSources[0]
		}
	}

	/**
	 * An existence read decides between insert and update. The returned copy carries the new
	 * revision, so callers must persist that copy next time. For example, a caller holding
	 * revision 3 updates the row where REVISION_ID = 3 and sets it to 4.
	 */
	override fun persistPlatformDataSource(platformDataSource: PlatformDataSource): PlatformDataSource {
		val existsInDb = this.getPlatformDataSource(platformDataSource.name) != null
		val platformDataSourceConfig = platformDataSource.copy(
			auditingInfo = platformDataSource.auditingInfo.touchedBy(
				authenticatedUserProvider.authenticatedUser,
				dateProvider.currentDate
			),
			revisionId = platformDataSource.revisionId + 1
		)
		if (!existsInDb) {
			this.insertDataSource(platformDataSourceConfig)
			// The usages in the original and in the copy are the same; the copy only changes
			// auditing and revisionId.
			this.insertUsages(platformDataSource)
		} else {
			val previousRevision = platformDataSource.revisionId
			val updateCount = this.updateDataSource(platformDataSourceConfig, previousRevision)
			when {
				// Zero rows means the stored revision no longer equals the caller's, or the row
				// was removed after the existence read.
				updateCount == 0 -> throw OptimisticLockingFailureException(
					"Concurrent change failure for PlatformDataSource, with Name '${platformDataSource.name}'"
				)
				updateCount > 1 -> throw JdbcUpdateAffectedIncorrectNumberOfRowsException(
					"Update query for PlatformDataSource with Name '${platformDataSource.name}' update wrong number of records",
					1, updateCount
				)
			}
			// Usages are not diffed; all rows for the name are dropped and the current set is
			// written again.
			this.deleteUsages(platformDataSource.name)
			this.insertUsages(platformDataSource)
		}
		return platformDataSourceConfig
	}

	override fun removePlatformDataSource(platformDataSource: PlatformDataSource) {
		// Usage rows go first, so no usage row is left referencing a name whose main row is gone.
		this.deleteUsages(platformDataSource.name)
		// The delete matches only when the caller's revisionId equals the stored one; removing
		// with an out-of-date copy yields zero rows.
		val deleteCount = this.deleteDataSource(platformDataSource.name, platformDataSource.revisionId)
		when {
			deleteCount == 0 -> throw OptimisticLockingFailureException(
				"Concurrent change failure for PlatformDataSource, with Name '${platformDataSource.name}'"
			)
			deleteCount > 1 -> throw JdbcUpdateAffectedIncorrectNumberOfRowsException(
				"Delete query for PlatformDataSource with Name '${platformDataSource.name}' update wrong number of records",
				1, deleteCount
			)
		}
	}

	/**
	 * whereClause is spliced verbatim into both SQL texts, so it may only use the DS alias and
	 * parameters found in sqlParameterSource. The default "1=1" matches every row, and results
	 * come back ordered by NAME.
	 */
	private fun queryDataSources(
		whereClause: String = "1=1",
		sqlParameterSource: SqlParameterSource = MapSqlParameterSource()
	): List<PlatformDataSource> {

		val dataSources: List<PlatformDataSource> = this.jdbcTemplate.query(
		// language=SQL
		"""
                    select NAME, DESCRIPTION, POOL_CONFIG, CREATOR, CREDATE, UPDDATE, UPDATOR, REVISION_ID
                    from PDS_DATASOURCE DS 
                    where $whereClause                                           
                    order by NAME
                    """.trimIndent(),
			sqlParameterSource,
			RowMapper { rs, _ ->
				val poolConfigSet: PoolConfigSetSerde.PoolConfigSet = poolConfigSetSerde.deserialize(
					rs.getString("POOL_CONFIG")
				)
				// allowedUsages starts empty here and is filled in from the second query below.
				PlatformDataSource(
					PlatformDataSourceName(rs.getString("NAME")),
					rs.getString("DESCRIPTION"),
					emptySet(),
					poolConfigSet.primaryPoolConfig,
					poolConfigSet.replicaPoolConfigs.map { (environmentId, poolConfig) ->
						PlatformDataSource.Replica(environmentId, poolConfig)
					},
					AuditingInfo(
						rs.getString("CREATOR"),
						rs.getTimestamp("CREDATE").toUtilDate(),
						rs.getString("UPDATOR"),
						rs.getTimestamp("UPDDATE").toUtilDate()
					),
					rs.getLong("REVISION_ID")
				)
			})
		// The join to DS lets the same where fragment filter usage rows. groupBy keeps the ORDER
		// BY order, so each set lists usages in the order they were selected.
		val usagePerDataSourceName: Map<PlatformDataSourceName, ImmutableSet<PlatformDataSourceUsage>> = jdbcTemplate.query(
			// language=SQL
			"""
                        select USG.DATASOURCE_NAME, USG.USAGE
                        from PDS_DS_ALLOWED_USAGE USG
                        inner join PDS_DATASOURCE DS on (USG.DATASOURCE_NAME = DS.NAME)
                        where  $whereClause
                        order by USG.DATASOURCE_NAME, USG.USAGE
                        """.trimIndent(),
			sqlParameterSource,
			RowMapper { rs, _ ->
				PlatformDataSourceName(rs.getString("DATASOURCE_NAME")) to PlatformDataSourceUsage.valueOf(
					rs.getString("USAGE")
				)
			}).groupBy({ it.first }, { it.second }).mapValues { (_, usages) -> ImmutableSet.copyOf(usages) }

		// A data source with no usage rows gets an empty set instead of a missing entry.
		return dataSources.map { platformDataSource ->
			platformDataSource.copy(
				allowedUsages = usagePerDataSourceName.getOrDefault(
					platformDataSource.name,
					ImmutableSet.of()
				)
			)
		}

	}

	private fun allowedUsageSqlParameterSource(
		datasourceName: PlatformDataSourceName,
		usage: PlatformDataSourceUsage
	): SqlParameterSource {
		return MapSqlParameterSource().apply {
			addValue("DATASOURCE_NAME", datasourceName.stringName, Types.VARCHAR)
			addValue("USAGE", usage.name, Types.VARCHAR)
		}
	}

	private fun dsTableSqlParameterSource(
		platformDataSourceConfig: PlatformDataSource,
		previousRevision: Long? = null
	): MapSqlParameterSource {
		// previousRevision is only supplied for updates; an insert has no PREV_REVISION_ID
		// parameter.
		return MapSqlParameterSource().apply {
			addValue("NAME", platformDataSourceConfig.name.stringName, Types.VARCHAR)
			addValue("DESCRIPTION", platformDataSourceConfig.description, Types.VARCHAR)
			addValue(
				"POOL_CONFIG", poolConfigSetSerde.serialize(
					PoolConfigSetSerde.PoolConfigSet(
						primaryPoolConfig = platformDataSourceConfig.primaryPoolConfig,
						replicaPoolConfigs = platformDataSourceConfig.replicas.associate {
							// If two replicas share an environmentId, associate keeps only the
							// last one.
							it.environmentId to it.poolConfig
						}
					)
				), Types.VARCHAR
			)
			// This is the already incremented revision that gets stored, not the one used for the
			// lock check.
			addValue("REVISION_ID", platformDataSourceConfig.revisionId, Types.NUMERIC)
			platformDataSourceConfig.auditingInfo.run {
				addValue("CREDATE", createdDate.toSqlTimestamp(), Types.TIMESTAMP)
				addValue("CREATOR", createdBy, Types.VARCHAR)
				addValue("UPDDATE", lastModifiedDate.toSqlTimestamp(), Types.TIMESTAMP)
				addValue("UPDATOR", lastModifiedBy, Types.VARCHAR)
			}
			if (previousRevision != null) {
				addValue("PREV_REVISION_ID", previousRevision, Types.NUMERIC)
			}
		}
	}

	private fun insertDataSource(
		datasource: PlatformDataSource
	): Int {
		return jdbcTemplate.update(
			"""insert into PDS_DATASOURCE (NAME, DESCRIPTION, POOL_CONFIG, REVISION_ID, CREDATE, CREATOR, UPDDATE, UPDATOR) 
values (:NAME, :DESCRIPTION, :POOL_CONFIG, :REVISION_ID, :CREDATE, :CREATOR, :UPDDATE, :UPDATOR)""",
			dsTableSqlParameterSource(datasource)
		)
	}

	private fun deleteDataSource(dataSourceName: PlatformDataSourceName, revisionId: Long): Int {
		return jdbcTemplate.update(
			// language=SQL
			"""delete from PDS_DATASOURCE 
where NAME = :NAME and REVISION_ID = :REVISION_ID""",
			MapSqlParameterSource()
				.addValue("NAME", dataSourceName.stringName, Types.VARCHAR)
				.addValue("REVISION_ID", revisionId, Types.NUMERIC)
		)
	}

	private fun updateDataSource(withUpdatedAuditing: PlatformDataSource, previousRevision: Long): Int {
		// CREDATE and CREATOR are rewritten as well, using whatever values the passed object
		// carries.
		return jdbcTemplate.update(
			// language=SQL
			"""update PDS_DATASOURCE 
set 
    DESCRIPTION = :DESCRIPTION, 
    POOL_CONFIG = :POOL_CONFIG, 
    REVISION_ID = :REVISION_ID, 
    CREDATE = :CREDATE, 
    CREATOR = :CREATOR, 
    UPDDATE = :UPDDATE, 
    UPDATOR = :UPDATOR
where 
    NAME = :NAME 
    and REVISION_ID = :PREV_REVISION_ID""",
			dsTableSqlParameterSource(withUpdatedAuditing, previousRevision)
		)
	}

	private fun deleteUsages(
		name: PlatformDataSourceName
	) {
		// Passes a plain map, so no explicit SQL type is given here, unlike the other statements.
		jdbcTemplate.update(
			"""delete from PDS_DS_ALLOWED_USAGE 
where DATASOURCE_NAME = :DATASOURCE_NAME""",
			mapOf("DATASOURCE_NAME" to name.stringName)
		)
	}

	private fun insertUsages(platformDataSource: PlatformDataSource) {
		// sorted() uses the enum's natural order, which is its declaration order, so rows are
		// inserted in a stable sequence.
		for (usage in platformDataSource.allowedUsages.sorted()) {
			jdbcTemplate.update(
				"""insert into PDS_DS_ALLOWED_USAGE (DATASOURCE_NAME, USAGE) 
values (:DATASOURCE_NAME, :USAGE)""",
				allowedUsageSqlParameterSource(platformDataSource.name, usage)
			)
		}
	}

	companion object {
		/**
		 * Conversion goes through epoch milliseconds, so null stays null and any precision below a
		 * millisecond is dropped.
		 */
		fun Date?.toSqlTimestamp(): Timestamp? = this?.let { Timestamp(it.time) }
		private fun Timestamp?.toUtilDate(): Date? = this?.let { Date(it.time) }
	}

}
