/*
 * Reads and stores the single ProvidersConfiguration, the only entity it handles.
 */
package com.drarara.platform.idm.core.config;

public interface ProvidersConfigurationRepository {

    ProvidersConfiguration getProvidersConfiguration();

    void saveProvidersConfiguration(ProvidersConfiguration providersConfiguration);
}
