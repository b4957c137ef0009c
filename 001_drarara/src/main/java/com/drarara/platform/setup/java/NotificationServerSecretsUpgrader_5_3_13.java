package com.drarara.platform.setup.java;

import com.drarara.platform.engine.core.IExecutionContext;
import com.drarara.platform.engine.core.IRunnable;
import com.drarara.platform.secrets.SecretsManagementService;

import javax.sql.DataSource;

/**
 * The 5.3.13 upgrade of the notification server secrets.
 * What it turned into secrets is not part of this source tree (the platform reads the notification server
 * properties as plain values), so this step cannot run here; no upgrade script shipped with the platform refers to it.
 */
public class NotificationServerSecretsUpgrader_5_3_13 implements IRunnable {

  public NotificationServerSecretsUpgrader_5_3_13(SecretsManagementService secretsManagementService, DataSource repositoryDataSource) {
  }

  @Override
  public long run(IExecutionContext context) {
    throw new UnsupportedOperationException("The 5.3.13 notification server secrets upgrade is not part of this platform build");
  }

  @Override
  public void suspend() {
  }
}
