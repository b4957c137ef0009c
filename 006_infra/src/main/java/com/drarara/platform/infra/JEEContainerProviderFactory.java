/*
 * Production provider factory: each call returns a new OsgiExecutor or a new data source provider
 * built with the JEE label.
 */
package com.drarara.platform.infra;

import com.drarara.platform.infra.datasource.IPlatformDataSourceProvider;
import com.drarara.platform.infra.datasource.JEEPlatformDataSourceProviderImpl;

import java.util.concurrent.Executor;

import javax.naming.NamingException;

public class JEEContainerProviderFactory implements IInfraProviderFactory {

   @Override
   public Executor createPlatformExecutor() {
      // Each call creates a separate executor, and so a separate single worker thread.
      return new OsgiExecutor();
   }

   @Override
   public IPlatformDataSourceProvider getPlatformDataSourceProviderInstance() throws NamingException {
      return new JEEPlatformDataSourceProviderImpl("JEE");
   }

}
