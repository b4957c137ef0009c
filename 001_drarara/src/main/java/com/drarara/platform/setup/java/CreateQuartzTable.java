/*
 * Creates the Quartz scheduler tables in the repository database, passing the installer the data
 * source and the database type detected from it.
 */
package com.drarara.platform.setup.java;

import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.platform.engine.core.IExecutionContext;
import com.drarara.platform.engine.core.IRunnable;
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider;
import com.drarara.platform.setup.quartz.QuartzDbInstaller;

/**
 * Create the quartz tables in the repository database
 */
public class CreateQuartzTable implements IRunnable {

  private final RepositoryDataSourceProvider repositoryDataSourceProvider;

  @Override
  public void suspend() {
  }

  @Override
  public long run(final IExecutionContext context) {
    // The provider is asked for the data source twice, once for the installer and once for the
    // type lookup.
    QuartzDbInstaller.createQuartzTable(repositoryDataSourceProvider.getRepositoryDataSource(), DBMeta
        .getDBType(repositoryDataSourceProvider.getRepositoryDataSource()));
    // Always reports 1, whatever the installer did.
    return 1;
  }

  public CreateQuartzTable(final RepositoryDataSourceProvider repositoryDataSourceProvider) {
    this.repositoryDataSourceProvider = repositoryDataSourceProvider;
  }
}
