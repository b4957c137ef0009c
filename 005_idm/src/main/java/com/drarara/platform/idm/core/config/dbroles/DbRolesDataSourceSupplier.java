/*
 * Turns a DataSourceDescriptor into a DataSource, or throws CannotGetDbRolesDataSourceException.
 */
package com.drarara.platform.idm.core.config.dbroles;

import javax.sql.DataSource;

public interface DbRolesDataSourceSupplier {

    DataSource getDataSource(DataSourceDescriptor dataSourceDescriptor) throws CannotGetDbRolesDataSourceException;
}
