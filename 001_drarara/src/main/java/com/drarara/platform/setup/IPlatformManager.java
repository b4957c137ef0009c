/*
 * Extends the status provider with access to the recorded setup info, registration of platform
 * modules, and the install and upgrade operations that run those modules.
 */
package com.drarara.platform.setup;

import com.drarara.platform.config.ConfigurationSource;

import java.util.Objects;

import javax.annotation.Nullable;

public interface IPlatformManager extends IPlatformStatusProvider {

    @Nullable PlatformManagerSetupInfo getSetupInfo();

    /**
     * Throws NullPointerException with a fixed message when nothing has been recorded yet, for
     * callers that cannot proceed without setup info.
     */
    default PlatformManagerSetupInfo requireSetupInfo() {
        return Objects.requireNonNull(getSetupInfo(), "No setup has been done yet");
    }

    void registerPlatformModule(PlatformModuleName name, PlatformModuleSetup platformModule);

    @Deprecated
    void install(RepositoryType type, String repositoryName, String username, String password, String baseUrl) throws RepositorySetupException;

    void install(ConfigurationSource configurationSource);

    void upgrade() throws RepositorySetupException;

    void upgrade(String username, String password) throws RepositorySetupException;
}
