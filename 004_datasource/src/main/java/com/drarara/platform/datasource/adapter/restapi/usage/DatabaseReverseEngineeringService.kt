package com.drarara.platform.datasource.adapter.restapi.usage

import com.drarara.commons.sql.meta.DBMeta
import com.drarara.platform.datasource.core.DBType
import java.sql.ResultSet
import javax.sql.DataSource
import org.springframework.jdbc.support.JdbcUtils
import org.springframework.jdbc.support.MetaDataAccessException

/**
 * A service to extract metadata from a database
 */
class DatabaseReverseEngineeringService {

  /**
   * Attempts to detect the database type of the data source
   */
  fun dbType(dataSource: DataSource): DBType {
    return try {
      JdbcUtils.extractDatabaseMetaData<DBType>(dataSource) { dbMetaData ->
        when {
          dbMetaData.databaseProductName == "Oracle" -> DBType.ORACLE
          dbMetaData.databaseProductName == "PostgreSQL" -> DBType.POSTGRESQL
          dbMetaData.databaseProductName == "MySQL" -> DBType.MYSQL
          dbMetaData.databaseProductName == "Snowflake" -> DBType.SNOWFLAKE
          dbMetaData.databaseProductName?.startsWith("Microsoft SQL Server") ?: false -> DBType.SQLSERVER
          else -> DBType.OTHER
        }
      }
    } catch (e: MetaDataAccessException) {
      DBType.OTHER
    }
  }

  /**
   * Retrieves the names of the tables in the current schema
   */
  fun tableNames(dataSource: DataSource): List<String> {
    return dataSource.connection.use { connection ->
      val currentSchema = DBMeta.getDialect(dataSource).getCurrentSchema(dataSource)
      val tables = connection.metaData.getTables(null, currentSchema, "%", arrayOf("TABLE"))
      tables.iterator().asSequence().map { it.getString("TABLE_NAME") }.toList()
    }
  }

  /**
   * Runs the block on the resource and closes the resource afterwards
   */
  private fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    try {
      return block(this)
    } finally {
      this?.close()
    }
  }

  /**
   * Transforms a [java.sql.ResultSet] into a simple and idiomatic Kotlin iterator
   */
  operator fun ResultSet.iterator(): Iterator<ResultSet> = object : Iterator<ResultSet> {
    override fun hasNext(): Boolean = this@iterator.next()
    override fun next(): ResultSet = this@iterator
  }
}
