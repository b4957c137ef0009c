/*
 * Stores the one providers configuration under a fixed key, reading and writing it through a
 * MyBatis mapper. Reads throw an IllegalStateException when nothing is found under that key, so a
 * configuration must already be stored before getProvidersConfiguration is called. Saving follows
 * the same rule as the other repositories, where the object's new flag chooses between insert and
 * update.
 */
package com.drarara.platform.idm.adapter.persistence;

import com.google.common.base.Preconditions;
import com.drarara.platform.idm.adapter.persistence.mybatis.ProvidersConfigurationMapper;
import com.drarara.platform.idm.core.config.ProvidersConfiguration;
import com.drarara.platform.idm.core.config.ProvidersConfigurationRepository;

import java.util.Objects;

/**
 * MyBatis implementation of {@link ProvidersConfigurationRepository} which relies on a
 * {@link com.drarara.platform.idm.adapter.persistence.mybatis.ProvidersConfigurationMapper}.
 *
 */
public class MyBatisProvidersConfigurationRepository implements ProvidersConfigurationRepository {

  /**
   * Every read uses this one key, so only a single configuration can ever be fetched, whatever
   * else the mapper's table may hold.
   */
  private static final String SINGLETONKEY = "SINGLETON";

  private final ProvidersConfigurationMapper providersConfigurationMapper;

  /**
   * Constructor.
   *
   * @param providersConfigurationMapper providers configuration
   */
  public MyBatisProvidersConfigurationRepository(final ProvidersConfigurationMapper providersConfigurationMapper) {
    this.providersConfigurationMapper = Preconditions.checkNotNull(providersConfigurationMapper);
  }

  @Override
  public ProvidersConfiguration getProvidersConfiguration() {
    ProvidersConfiguration providersConfiguration = providersConfigurationMapper.selectById(SINGLETONKEY);
    if (providersConfiguration == null) {
      // There should always be one.
      throw new IllegalStateException("No providers configuration found");
    }
    return providersConfiguration;
  }

  @Override
  public void saveProvidersConfiguration(ProvidersConfiguration providersConfiguration) {
    Objects.requireNonNull(providersConfiguration);
    // A configuration marked new is inserted and any other is sent as an update; a null argument
    // has already failed on the line above.
    if (providersConfiguration.isNew()) {
      providersConfigurationMapper.insert(providersConfiguration);
    } else {
      providersConfigurationMapper.update(providersConfiguration);
    }
  }
}
