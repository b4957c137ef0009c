package com.drarara.platform.setup.java;

import com.google.auto.value.AutoValue;
import com.drarara.platform.engine.core.IExecutionContext;
import com.drarara.platform.engine.core.IRunnable;
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider;

import java.util.Map;
import java.util.UUID;

/**
 * Upgrade of the record ids held in the JSON columns of the stepper instances.
 * The stepper instance tables and their JSON forms are not part of this source tree (no mapping or SQL names them),
 * so this step cannot run here; no upgrade script shipped with the platform refers to it.
 */
public class UpgradeStepperJsonRecordIds implements IRunnable {

  /**
   * The JSON columns (column name to JSON) of one row, identified by its holder id.
   */
  @AutoValue
  abstract static class JsonColumnsHolder {

    public abstract UUID getHolderId();

    abstract Map<String, String> getJsons();
  }

  public UpgradeStepperJsonRecordIds(RepositoryDataSourceProvider repositoryDataSourceProvider) {
  }

  @Override
  public long run(IExecutionContext context) {
    throw new UnsupportedOperationException("The stepper JSON record ids upgrade is not part of this platform build");
  }

  @Override
  public void suspend() {
  }
}
