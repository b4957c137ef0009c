/*
 * Adds the output side of a row transformer to the plugin task adapter: batch sizes, output SQL,
 * update counting, cache settings and the API type, all read from the wrapped repository row
 * transformer definition. Methods that take an output number read the task's single set of
 * settings whatever number is passed.
 */
package com.drarara.platform.repository.job.adapter;

import com.google.common.collect.SetMultimap;
import com.drarara.platform.engine.domain.ApiType;
import com.drarara.platform.engine.domain.IRowTransformerTaskDefinition;
import com.drarara.platform.repository.domain.repository.RowTransformerTaskDefinition;

import java.util.Map;
import java.util.Optional;

public class RowTransformerTaskDefinitionAdapter extends PluginTaskDefinitionAdapter implements IRowTransformerTaskDefinition {

    private RowTransformerTaskDefinition repoRowTransformerPluginTaskDef;

    RowTransformerTaskDefinitionAdapter(RowTransformerTaskDefinition pRepoRowTransformerPluginTaskDef) {
        super(pRepoRowTransformerPluginTaskDef);
        this.repoRowTransformerPluginTaskDef = pRepoRowTransformerPluginTaskDef;
    }

    @Override
    public Integer getBatchUpdateSize() {
        return repoRowTransformerPluginTaskDef.getBatchUpdateSize();
    }

    @Override
    public boolean isUpdateCounter() {
        return repoRowTransformerPluginTaskDef.isUpdateCounter();
    }

    @Override
    public String getOutputSQL() {
        return repoRowTransformerPluginTaskDef.getOutputSQL();
    }

    @Override
    public Map<String, String> getBindingPerOutput(final int number) {
        // Output bindings and expressions are not supplied by this adapter; both methods return
        // null.
        return null;
    }

    @Override
    public SetMultimap<String, String> getExpressionsPerOutput(final int number) {
        return null;
    }

	@Override
	public int getProcessingBatchSize() {
		return repoRowTransformerPluginTaskDef.getProcessingBatchSize();
	}
	
	@Override
	public Optional<String> getCacheTableName(final int number) {
		// A missing cache table name becomes Optional.empty() instead of null.
		return Optional.ofNullable(repoRowTransformerPluginTaskDef.getCacheTableName());
	}

	@Override
	public Integer getCacheValidityInHour(final int number) {
		return repoRowTransformerPluginTaskDef.getCacheValidity();
	}

	@Override
	public ApiType getApiType(final int number) {
		// The stored enricher type string must match an ApiType constant name exactly; otherwise
		// valueOf throws IllegalArgumentException, and a null string throws NullPointerException.
		return ApiType.valueOf(repoRowTransformerPluginTaskDef.getEnricherType());
	}
}
