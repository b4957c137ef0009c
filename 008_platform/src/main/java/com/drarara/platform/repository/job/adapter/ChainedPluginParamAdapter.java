/*
 * Exposes a repository chained plugin parameter as the engine's IPluginParam, reading name and
 * value from it on each call; the package-private constructor keeps creation inside this package.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.IPluginParam;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefPluginParam;

public class ChainedPluginParamAdapter implements IPluginParam {

  private ChainedTaskDefPluginParam mRepoPluginParam;

  ChainedPluginParamAdapter(final ChainedTaskDefPluginParam pRepoPluginParam) {
    this.mRepoPluginParam = pRepoPluginParam;
  }

  @Override
  public String getParamName() {
    return this.mRepoPluginParam.getParamName();
  }

  @Override
  public String getParamValue() {
    return this.mRepoPluginParam.getParamValue();
  }

}
