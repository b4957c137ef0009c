/*
 * Abstracts how the platform gets its system-command executor and its platform data source
 * provider; the provider lookup may fail with a NamingException.
 */
package com.drarara.platform.infra;

import com.drarara.platform.infra.datasource.IPlatformDataSourceProvider;

import java.util.concurrent.Executor;

import javax.naming.NamingException;

public interface IInfraProviderFactory {
   Executor createPlatformExecutor();

   IPlatformDataSourceProvider getPlatformDataSourceProviderInstance() throws NamingException;
}
