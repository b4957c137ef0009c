package com.drarara.platform.datasource

import com.drarara.commons.test.TestDatabase
import javax.sql.DataSource

/** A fresh test database with the PDS_* tables of 004's schema script. */
fun pdsTestDatabase(): Pair<TestDatabase, DataSource> {
    val database = TestDatabase.create()
    val dataSource = database.dataSource()
    val script = PlatformDataSourcesTestSchema::class.java
        .getResource("/com/drarara/platform/datasource/schema/pds-schema-POSTGRESQL.sql")!!.readText()
    dataSource.connection.use { c ->
        script.lines().filterNot { it.startsWith("--") }.joinToString("\n").split(";").filter { it.isNotBlank() }
            .forEach { statement -> c.createStatement().use { it.execute(statement) } }
    }
    return database to dataSource
}

private object PlatformDataSourcesTestSchema
