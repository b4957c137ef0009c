/*
 * Describes a plugin task: the SQL whose rows feed the plugins, each plugin's id, parameters,
 * input expressions and match condition, and the task's fetch size, retry count, error behaviour,
 * thread pool size and commit mode.
 */
package com.drarara.platform.engine.domain;

import com.drarara.platform.engine.core.IConnectionDefinition;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A task passing the rows of its SQL to plugins.
 */
public interface IPluginTaskDefinition extends IAtomicTaskDefinition {

    int getNumberOfPlugins();

    String getSQL();

    boolean isCloseConnection();

    /**
     * The int argument of this and the other per-plugin getters selects one plugin among the
     * getNumberOfPlugins() configured.
     */
    String getPluginID(int number);

    boolean isSelectCounter();

    Collection<IPluginParam> getPluginParams(int number);

    Integer getFetchSize();

    Map<String, Set<String>> getPluginInputPerColumns();

    Set<String> getPluginIDColumnNames();

    int getNumberOfRetry();

    OnErrorBehavior getOnErrorBehavior();

    int getThreadPoolSize();

    Map<String, String> getExpressionPerLocalInput(int number);

    Map<String, String> getExpressionPerGlobalInput();

    String getMatchedConditionExpression(int number);

    CommitMode getCommitMode();

    IConnectionDefinition getConnectionDefinition();
}
