/*
 * Exposes a chained row-transformer task definition stored in the repository to the engine as an
 * IRowTransformerTaskDefinition. Stored rows become maps, sets and engine enums on each call.
 * Task-wide settings are read straight from the wrapped definition. Per-plugin settings take a
 * zero-based plugin number that indexes the ordered plugin list captured by the constructor.
 * Callers loop from 0 to getNumberOfPlugins() minus one and pass that index to getPluginID,
 * getPluginParams, the expression and binding getters, and the cache and API-type getters. Nothing
 * is cached, so every map or set is rebuilt from the repository objects each time it is requested.
 */
package com.drarara.platform.repository.job.adapter;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap.Builder;
import com.google.common.collect.SetMultimap;
import com.drarara.platform.engine.core.IConnectionDefinition;
import com.drarara.platform.engine.domain.ApiType;
import com.drarara.platform.engine.domain.CommitMode;
import com.drarara.platform.engine.domain.IPluginParam;
import com.drarara.platform.engine.domain.IRowTransformerTaskDefinition;
import com.drarara.platform.engine.domain.OnErrorBehavior;
import com.drarara.platform.engine.jobdefimpl.AbstractDBTaskDefinition;
import com.drarara.platform.repository.domain.repository.ChainedRowTransformerTaskDefinition;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefGlobalInputExpression;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefIDColumnName;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefInputColumn;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefInputExpression;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefOutputBinding;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefOutputExpression;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefPlugin;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefPluginParam;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class ChainedRowTransformerTaskDefinitionAdapter extends AtomicTaskDefinitionAdapter implements IRowTransformerTaskDefinition {
    /**
     * Wrapped repository definition, read on every call for task-wide settings, the plugin ID
     * columns, the input columns and the global input expressions.
     */
    private ChainedRowTransformerTaskDefinition repositoryTaskDefinition;
    /**
     * Plugins in the order given by getOrderedPluginList. Plugin number n in every indexed getter
     * means position n here, and an index outside 0 to size minus one fails with
     * IndexOutOfBoundsException.
     */
    private List<ChainedTaskDefPlugin> pluginList;

	ChainedRowTransformerTaskDefinitionAdapter(ChainedRowTransformerTaskDefinition rowTransformerTaskDefinition) {
        // The superclass receives the same repository object, so atomic-task settings and the
        // settings below come from one source.
        super(rowTransformerTaskDefinition);
        this.repositoryTaskDefinition = rowTransformerTaskDefinition;
        // Fetched once at construction, so all indexed getters share one ordering for the life of
        // the adapter.
        this.pluginList = rowTransformerTaskDefinition.getOrderedPluginList();
    }


    public int getNumberOfPlugins() {
        // Exclusive upper bound for the plugin number accepted by the indexed getters.
        return pluginList.size();
    }

    public Set<String> getPluginIDColumnNames() {
        // Several ID column rows with the same column name collapse into one entry. A fresh
        // mutable set is returned on each call.
        HashSet<String> set = new HashSet<>();
        for(ChainedTaskDefIDColumnName idCol : repositoryTaskDefinition.getPluginIDColumnNames()){
            set.add(idCol.getColumnName());
        }
        return set;
    }

    public String getPluginID(int number) {
        // The argument is a zero-based position in the ordered list, not a plugin identifier.
        return pluginList.get(number).getPluginID();
    }

    public boolean isSelectCounter() {
        return repositoryTaskDefinition.isSelectCounter();
    }

    public Collection<IPluginParam> getPluginParams(int number) {
        // Collections2.transform returns a lazy view. A new ChainedPluginParamAdapter is built for
        // each element every time the view is iterated, and the view follows later changes to the
        // underlying parameter collection.
        return Collections2.transform(pluginList.get(number).getPluginParams(), new Function<ChainedTaskDefPluginParam, IPluginParam>() {

            @Override
            public IPluginParam apply(ChainedTaskDefPluginParam pElement) {
                return new ChainedPluginParamAdapter(pElement);
            }
        });
    }

    public Map<String, Set<String>> getPluginInputPerColumns() {
        Collection<ChainedTaskDefInputColumn> inputCols = repositoryTaskDefinition.getPluginInputColumns();

        // Groups input names by column name. For example, rows (COL_A,in1), (COL_A,in2) and
        // (COL_B,in1) give {COL_A=[in1,in2], COL_B=[in1]}, and a repeated pair is kept once.
        Map<String, Set<String>> pluginInputPerColumns = new HashMap<String, Set<String>>();
        for(ChainedTaskDefInputColumn inputCol : inputCols){
            Set<String> inputSetForCol = pluginInputPerColumns.get(inputCol.getColumnName());
            // The first time a column appears, its set is created and registered before the add
            // below, so later rows for that column reuse it.
            if(inputSetForCol == null){
                inputSetForCol = new HashSet<String>();
                pluginInputPerColumns.put(inputCol.getColumnName(), inputSetForCol);                
            }
            inputSetForCol.add(inputCol.getInputName());
        }
        return pluginInputPerColumns;
    }

    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getNumberOfRetry()
     */
    @Override
    public int getNumberOfRetry() {
        return repositoryTaskDefinition.getNumberOfRetry();
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getOnErrorBehavior()
     */
    @Override
    public OnErrorBehavior getOnErrorBehavior() {
        // Maps the repository enum to the engine enum by constant name. A repository value with no
        // engine constant of the same name throws IllegalArgumentException, and a null value fails
        // on name() with NullPointerException.
        return OnErrorBehavior.valueOf(repositoryTaskDefinition.getOnErrorBehavior().name());
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getThreadPoolSize()
     */
    @Override
    public int getThreadPoolSize() {
        return repositoryTaskDefinition.getThreadPoolSize();
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getFetchSize()
     */
    @Override
    public Integer getFetchSize() {
        return repositoryTaskDefinition.getFetchSize();
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getSQL()
     */
    @Override
    public String getSQL() {
        // The engine's getSQL is served by the stored input SQL, paired with getOutputSQL for the
        // write side.
        return repositoryTaskDefinition.getInputSQL();
    }



    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#isCloseConnection()
     */
    @Override
    public boolean isCloseConnection() {
        return repositoryTaskDefinition.isCloseConnection();
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getBatchUpdateSize()
     */
    @Override
    public Integer getBatchUpdateSize() {
        return repositoryTaskDefinition.getBatchUpdateSize();
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#isUpdateCounter()
     */
    @Override
    public boolean isUpdateCounter() {
        return repositoryTaskDefinition.isUpdateCounter();
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getOutputSQL()
     */
    @Override
    public String getOutputSQL() {
        return repositoryTaskDefinition.getOutputSQL();
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getExpressionPerLocalInput(int)
     */
    @Override
    public Map<String, String> getExpressionPerLocalInput(int number) {
        Collection<ChainedTaskDefInputExpression> inputExpressionMappings = pluginList.get(number).getPluginInputExpression();

        // ImmutableMap.Builder rejects null keys or values, and build() throws
        // IllegalArgumentException if two rows share an input name, so each input name must appear
        // once per plugin.
        final Builder<String, String> mapBuilder = ImmutableMap.builder();
        for(ChainedTaskDefInputExpression chainedTaskDefInputExpression : inputExpressionMappings) {
            mapBuilder.put(chainedTaskDefInputExpression.getInputName(), chainedTaskDefInputExpression.getExpression());
        }
        return mapBuilder.build();
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getExpressionPerGlobalInput()
     */
    @Override
    public Map<String, String> getExpressionPerGlobalInput() {
        Collection<ChainedTaskDefGlobalInputExpression> inputExpressionMapping = repositoryTaskDefinition.getPluginGlobalInputExpression();

        // The same rules as the per-plugin input map apply: one expression per global input name,
        // no nulls, and an immutable result.
        final Builder<String, String> mapBuilder = ImmutableMap.builder();
        for(ChainedTaskDefGlobalInputExpression chainedTaskDefGlobalInputExpression : inputExpressionMapping) {
            mapBuilder.put(chainedTaskDefGlobalInputExpression.getInputName(), chainedTaskDefGlobalInputExpression.getExpression());
        }
        return mapBuilder.build();
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getBindingPerOutput(int)
     */
    @Override
    public Map<String, String> getBindingPerOutput(int number) {
        Collection<ChainedTaskDefOutputBinding> outputBindingMapping = pluginList.get(number).getPluginOutputBinding();

        // One binding per output name; a duplicate output name makes build() throw
        // IllegalArgumentException.
        final Builder<String, String> mapBuilder = ImmutableMap.builder();
        for(ChainedTaskDefOutputBinding chainedTaskDefOutputBinding : outputBindingMapping) {
            mapBuilder.put(chainedTaskDefOutputBinding.getOutputName(), chainedTaskDefOutputBinding.getBinding());
        }
        return mapBuilder.build();
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getExpressionsPerOutput(int)
     */
    @Override
    public SetMultimap<String, String> getExpressionsPerOutput(int number) {
        // Unlike the binding map, an output may carry several expressions. Rows (out1,e1) and
        // (out1,e2) give out1 -> {e1, e2}, and an identical repeated pair is stored once. The
        // multimap is mutable and new on every call.
        SetMultimap<String, String> multimap = HashMultimap.create();

        Collection<ChainedTaskDefOutputExpression> outputExpressionMapping = pluginList.get(number).getPluginOutputExpression();

        for(ChainedTaskDefOutputExpression chainedTaskDefOutputExpression : outputExpressionMapping) {
            multimap.put(chainedTaskDefOutputExpression.getOutputName(), chainedTaskDefOutputExpression.getExpression());
        }
        return multimap;
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getMatchedConditionExpression(int)
     */
    @Override
    public String getMatchedConditionExpression(int number) {
        return pluginList.get(number).getMatchedConditionExpression();
    }    

    @Override
    public CommitMode getCommitMode() {
        // Same name-based conversion as getOnErrorBehavior, with the same exceptions for an
        // unmatched or null stored mode.
        return CommitMode.valueOf(repositoryTaskDefinition.getCommitMode().name());
    }


    @Override
    public int getProcessingBatchSize() {
        return repositoryTaskDefinition.getProcessingBatchSize();
    }


    /* (non-Javadoc)
     * @see com.drarara.platform.engine.domain.IRowTransformerTaskDefinition#getConnectionDefinition()
     */
    @Override
    public IConnectionDefinition getConnectionDefinition() {
        // Only the commit mode chooses the connection: AUTO gives the shared autocommit definition
        // and every other mode the default one. Because getCommitMode is called here, an
        // unmappable stored mode throws from this method too.
        if(getCommitMode() == CommitMode.AUTO) {
            return AbstractDBTaskDefinition.AUTOCOMMIT_CONN_DEF;
        }
        return AbstractDBTaskDefinition.DEFAULT_CONN_DEF;
    }

    @Override
    public Optional<String> getCacheTableName(int pIdx) {
        // A null cache table name becomes Optional.empty(), so callers test for presence rather
        // than null.
        return Optional.ofNullable(pluginList.get(pIdx).getCacheTableName());
    }


    @Override
    public Integer getCacheValidityInHour(int pIdx) {
        return pluginList.get(pIdx).getCacheValidity();
    }

    @Override
    public ApiType getApiType(int pIdx) {
      // Converts the stored enricher type string by exact constant name. A string with no matching
      // ApiType constant throws IllegalArgumentException, and null throws NullPointerException.
      return ApiType.valueOf(pluginList.get(pIdx).getEnricherType());
    }

}
