/*
 * Reads the database schema behind a data source by delegating to SchemaRevengFactory, always
 * passing the fixed string "QRTZ_" along with the data source and progress monitor.
 */
package com.drarara.platform.setup;

import com.drarara.commons.util.progress.ISemProgressMonitor;
import com.drarara.mdm.runtime.model.dbschema.IDBSchema;
import com.drarara.mdm.runtime.model.dbschema.reveng.SchemaRevengFactory;

import javax.sql.DataSource;

public class RepoRevengSchemaFactory {
	public static IDBSchema reverseSchema(DataSource pDataSource, ISemProgressMonitor pProgressMonitor) {
		return SchemaRevengFactory.reverseSchema(pDataSource, "QRTZ_", pProgressMonitor);
	}
}
