package com.drarara.platform.infra;

import java.util.concurrent.Executor;

public interface IInfraProviderFactory {
   Executor createPlatformExecutor();
}
