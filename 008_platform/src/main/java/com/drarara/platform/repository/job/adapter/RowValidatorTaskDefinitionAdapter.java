/*
 * Adds the row validator's error settings (error counting, batch size and error SQL) to the plugin
 * task adapter, reading each from the wrapped repository validator definition on every call.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.IRowValidatorTaskDefinition;
import com.drarara.platform.repository.domain.repository.RowValidatorTaskDefinition;

public class RowValidatorTaskDefinitionAdapter extends PluginTaskDefinitionAdapter implements IRowValidatorTaskDefinition {
	/**
	 * Typed reference to the same object given to the superclass.
	 */
	private RowValidatorTaskDefinition mTaskDefinition;

	RowValidatorTaskDefinitionAdapter(final RowValidatorTaskDefinition pRepoPluginTaskDef) {
		super(pRepoPluginTaskDef);
		mTaskDefinition = pRepoPluginTaskDef;
	}

	@Override
	public boolean isErrorCounter() {
		return mTaskDefinition.isErrorCounter();
	}

	@Override
	public Integer getBatchSize() {
		return mTaskDefinition.getBatchSize();
	}

	@Override
	public String getErrorSQL() {
		return mTaskDefinition.getErrorSQL();
	}
}
