/*
 * Presents a task definition's plugin parameter to the engine, reading its name and value from the
 * wrapped object. The constructor is package-private, so only this package creates it.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.IPluginParam;
import com.drarara.platform.repository.domain.repository.TaskDefPluginParam;

public class PluginParamAdapter implements IPluginParam
{
	private TaskDefPluginParam mRepoPluginParam;
	PluginParamAdapter(final TaskDefPluginParam pRepoPluginParam)
	{
		mRepoPluginParam = pRepoPluginParam;
	}

	public String getParamName()
	{
		return mRepoPluginParam.getParamName();
	}

	public String getParamValue()
	{
		return mRepoPluginParam.getParamValue();
	}

}
