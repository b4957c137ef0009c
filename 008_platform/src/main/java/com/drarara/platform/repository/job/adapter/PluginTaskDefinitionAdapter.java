/*
 * Exposes a repository plugin task definition to the engine as a task definition with exactly one
 * plugin, reading each setting from the wrapped repository object on every call. Getters that take
 * a plugin number answer for that single plugin. Repository data is reshaped for the engine:
 * parameters become adapters, input columns are grouped into sets per column, and repository enums
 * are mapped to engine enums by constant name. The connection definition is derived from the
 * commit mode rather than stored.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.function.Function;
import com.drarara.platform.engine.core.IConnectionDefinition;
import com.drarara.platform.engine.domain.CommitMode;
import com.drarara.platform.engine.domain.IPluginParam;
import com.drarara.platform.engine.domain.IPluginTaskDefinition;
import com.drarara.platform.engine.domain.OnErrorBehavior;
import com.drarara.platform.engine.jobdefimpl.AbstractDBTaskDefinition;
import com.drarara.platform.repository.domain.repository.AbstractPluginTaskDefinition;
import com.drarara.platform.repository.domain.repository.TaskDefIDColumnName;
import com.drarara.platform.repository.domain.repository.TaskDefInputColumn;
import com.drarara.platform.repository.domain.repository.TaskDefPluginParam;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class PluginTaskDefinitionAdapter extends AtomicTaskDefinitionAdapter implements IPluginTaskDefinition {

    /**
     * Typed reference to the same object handed to the superclass, so plugin-specific fields can
     * be read without casting.
     */
    private AbstractPluginTaskDefinition repoPluginTaskDef;

    PluginTaskDefinitionAdapter(AbstractPluginTaskDefinition pRepoPluginTaskDef) {
        super(pRepoPluginTaskDef);
        this.repoPluginTaskDef = pRepoPluginTaskDef;
    }

    @Override
    public int getNumberOfPlugins() {
        // Fixed at one; getPluginID and getPluginParams answer for that plugin and do not consult
        // their index.
        return 1;
    }

    @Override
    public String getSQL() {
        return repoPluginTaskDef.getInputSQL();
    }

    @Override
    public boolean isCloseConnection() {
        return repoPluginTaskDef.isCloseConnection();
    }

    @Override
    public String getPluginID(final int number) {
        return repoPluginTaskDef.getPluginID();
    }

    @Override
    public boolean isSelectCounter() {
        return repoPluginTaskDef.isSelectCounter();
    }

    @Override
    public Collection<IPluginParam> getPluginParams(final int number) {
        // Every repository parameter is wrapped in a PluginParamAdapter so the engine receives
        // IPluginParam objects.
        return ListUtil.transform(repoPluginTaskDef.getPluginParams(),
                new Function<TaskDefPluginParam, IPluginParam>() {

                    @Override
                    public IPluginParam apply(final TaskDefPluginParam pElement) {
                        return new PluginParamAdapter(pElement);
                    }
                });
    }

    @Override
    public Integer getFetchSize() {
        return repoPluginTaskDef.getFetchSize();
    }

    @Override
    public Map<String, Set<String>> getPluginInputPerColumns() {
        Collection<TaskDefInputColumn> inputCols = repoPluginTaskDef.getPluginInputColumns();

        // Groups input names by column: entries (COL_A, in1), (COL_A, in2), (COL_B, in1) give
        // {COL_A=[in1, in2], COL_B=[in1]}. A repeated pair adds nothing because each value is a
        // set, and no input columns give an empty map.
        Map<String, Set<String>> pluginInputPerColumns = new HashMap<>();

        for (TaskDefInputColumn inputCol : inputCols) {
            Set<String> inputSetForCol = pluginInputPerColumns.get(inputCol.getColumnName());
            if (inputSetForCol == null) {
                inputSetForCol = new HashSet<>();
                pluginInputPerColumns.put(inputCol.getColumnName(), inputSetForCol);
            }
            inputSetForCol.add(inputCol.getInputName());
        }

        return pluginInputPerColumns;
    }

    @Override
    public Set<String> getPluginIDColumnNames() {
        HashSet<String> set = new HashSet<>();
        for (TaskDefIDColumnName idCol : repoPluginTaskDef.getPluginIDColumnNames()) {
            set.add(idCol.getColumnName());
        }
        return set;
    }

    @Override
    public int getNumberOfRetry() {
        return repoPluginTaskDef.getNumberOfRetry();
    }

    @Override
    public OnErrorBehavior getOnErrorBehavior() {
        // Converts by constant name, so an engine constant must exist for every repository name;
        // an unmatched name makes valueOf throw IllegalArgumentException, and a null repository
        // value fails on name().
        return OnErrorBehavior.valueOf(repoPluginTaskDef.getOnErrorBehavior().name());
    }

    @Override
    public int getThreadPoolSize() {
        return repoPluginTaskDef.getThreadPoolSize();
    }

    @Override
    public Map<String, String> getExpressionPerLocalInput(final int number) {
        // This adapter supplies no expressions: this method and the two below return null rather
        // than empty values, so callers must check for null.
        return null;
    }

    @Override
    public Map<String, String> getExpressionPerGlobalInput() {
        return null;
    }

    @Override
    public String getMatchedConditionExpression(final int number) {
        return null;
    }

    @Override
    public CommitMode getCommitMode() {
        return CommitMode.valueOf(repoPluginTaskDef.getCommitMode().name());
    }

    @Override
    public IConnectionDefinition getConnectionDefinition() {
        // Goes through getCommitMode, so the same by-name conversion applies; AUTO selects the
        // shared autocommit connection definition and every other mode the default one.
        if (getCommitMode() == CommitMode.AUTO) {
            return AbstractDBTaskDefinition.AUTOCOMMIT_CONN_DEF;
        } else {
            return AbstractDBTaskDefinition.DEFAULT_CONN_DEF;
        }
    }

}
