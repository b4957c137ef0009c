/*
 * Runs a classpath SQL script, chosen by database type, on a connection from the given data source
 * to create tables.
 */
package com.drarara.platform.setup.quartz;

import com.drarara.commons.sql.SQLUtils;
import com.drarara.commons.sql.meta.DBType;

import javax.sql.DataSource;

import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

public class QuartzDbInstaller {
    public static void createQuartzTable(DataSource dataSource, DBType dbType) {
        SQLUtils.execute(dataSource, c -> {
            // The path is resolved next to this class's package, using the enum constant's exact
            // name, such as tables_X.sql for constant X.
            ScriptUtils.executeSqlScript(c, new ClassPathResource("tables_" + dbType.name() + ".sql", QuartzDbInstaller.class));
            return null;
        });
    }
}
