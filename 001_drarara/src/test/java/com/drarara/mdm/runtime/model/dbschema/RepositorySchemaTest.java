/*
 * Builds the repository schema on a fresh test database from its PostgreSQL description and checks
 * that reading it back gives no differences. It then damages the schema and checks that the
 * generated modify DDL repairs it. The diff helper reads back the live schema and compares it with
 * the expected one, only for tables whose names start with MTA_, PDS_, IDM_ or PRF_.
 */
package com.drarara.mdm.runtime.model.dbschema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.commons.sql.meta.DBType;
import com.drarara.commons.test.TestDatabase;
import com.drarara.commons.util.progress.LazySemProgressMonitor;
import com.drarara.mdm.runtime.model.dbschema.ddl.DBSchemaDDLFactory;
import com.drarara.mdm.runtime.model.dbschema.ddl.DDLStatement;
import com.drarara.mdm.runtime.model.dbschema.diffing.DBSchemaDiff;
import com.drarara.mdm.runtime.model.dbschema.diffing.DBSchemaDiffer;
import com.drarara.platform.setup.CreateRepoJobFactory;
import com.drarara.platform.setup.RepoRevengSchemaFactory;

import java.util.List;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The repository schema created from xml/repository.xml, read back from the database and compared, as the
 * post-upgrade check does.
 */
class RepositorySchemaTest {

    private static DBSchemaDiff diff(DataSource dataSource, IDBSchema expected) {
        DBSchemaDiffer differ = new DBSchemaDiffer(DBType.POSTGRESQL);
        differ.addIncludedTableRegExp("^MTA_.*");
        differ.addIncludedTableRegExp("^PDS_.*");
        differ.addIncludedTableRegExp("^IDM_.*");
        differ.addIncludedTableRegExp("^PRF_.*");
        // The live schema comes first and the expected one second, which is why a table found only
        // in the database is reported as extra.
        return differ.diffDBSchemas(RepoRevengSchemaFactory.reverseSchema(dataSource, new LazySemProgressMonitor()), expected);
    }

    @Test
    void theCreatedSchemaReadsBackAsDescribedAndDifferencesAreRepaired() {
        DataSource dataSource = TestDatabase.create().dataSource();
        IDBSchema expected = CreateRepoJobFactory.repositoryDBSchema(DBType.POSTGRESQL);
        DBSchemaDDLFactory factory = DBSchemaDDLFactory.forDataSource(dataSource);
        DDLStatement.executeDDLStatements(dataSource, factory.buildCreateSchemaDDL(expected));

        DBSchemaDiff none = diff(dataSource, expected);
        // Only when the check fails, the message supplier prints the SQL that would repair the
        // differences.
        assertFalse(none.haveDiffs(), () -> DDLStatement.buildSqlScript(factory.buildModifySchemaDDL(none)));

        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // Four kinds of damage follow: a dropped column, a narrowed column type, a dropped index
        // and an unexpected table, whose MTA_ prefix puts it inside the differ's filter.
        jdbc.execute("alter table PDS_USER_PREFS drop column PREFERENCES");
        jdbc.execute("alter table MTA_DASH_OBJECT alter column CONTENT type varchar(10)");
        jdbc.execute("drop index MTA_DATA_LOC_JOB_R_JOBDEF_IX");
        jdbc.execute("create table MTA_UNEXPECTED (ID integer)");
        DBSchemaDiff diff = diff(dataSource, expected);
        assertTrue(diff.haveDiffs());
        assertEquals(List.of("MTA_UNEXPECTED"), diff.getExtraTables().stream().map(IDBTable::getName).toList());
        // The column and index changes touch three different tables, giving three table diffs,
        // while the unexpected table is reported separately as extra.
        assertEquals(3, diff.getTableDiffs().size());

        // After the modify DDL built from this diff runs, a fresh diff must find nothing left.
        DDLStatement.executeDDLStatements(dataSource, factory.buildModifySchemaDDL(diff));
        assertFalse(diff(dataSource, expected).haveDiffs());
    }
}
