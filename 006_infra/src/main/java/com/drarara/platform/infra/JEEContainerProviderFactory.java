package com.drarara.platform.infra;

import java.util.concurrent.Executor;

public class JEEContainerProviderFactory implements IInfraProviderFactory {

   @Override
   public Executor createPlatformExecutor() {
      return new OsgiExecutor();
   }

}
