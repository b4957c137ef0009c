/*
 * Exposes the parameter values held on a job instance as IJobParams. The map is captured at
 * construction, the names come from its key set, and a name not in the map yields null.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.IJobParams;
import com.drarara.platform.repository.domain.repository.JobInstance;

import java.util.Map;
import java.util.Set;

public class JobParamsAdapter implements IJobParams
{
  private final Map<String, Object> params;
  public JobParamsAdapter(final JobInstance pRepoJobInstance)
  {
    this.params = pRepoJobInstance.getParamValues();
  }

  @Override
  public Set<String> getSupportedParamNames()
  {
    return params.keySet();
  }

  @Override
  public Object getParamValue(final String pParamName)
  {
    return params.get(pParamName);
  }

}
