package com.drarara.platform.engine.core;

/**
 * One of the connections a job holds on its datasource while it runs: the tasks with equal connection
 * definitions share one connection.
 */
public interface IConnectionDefinition {

    String getConnectionName();

    int getConnectionNumber();

    boolean isAutoCommit();
}
