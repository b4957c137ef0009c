/*
 * Exposes the parameter values stored on a job log as IJobParams. The map is taken once at
 * construction, the names come from its key set, and a name not in the map yields null.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.IJobParams;
import com.drarara.platform.repository.domain.repository.JobLog;

import java.util.Map;
import java.util.Set;

public class JobLogParamsAdapter implements IJobParams
{
  private final Map<String, Object> params;
  public JobLogParamsAdapter(final JobLog pRepoJobInstance)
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
