package com.drarara.platform.engine.core.impl;

import com.drarara.platform.engine.core.IConnectionDefinition;

import java.util.Objects;

/**
 * A connection of a job, by name and number; equal definitions stand for the same connection.
 */
public final class ConnectionDefinitionImpl implements IConnectionDefinition {

    private final String connectionName;
    private final int connectionNumber;
    private final boolean autoCommit;

    public ConnectionDefinitionImpl(String connectionName, int connectionNumber) {
        this(connectionName, connectionNumber, false);
    }

    public ConnectionDefinitionImpl(String connectionName, int connectionNumber, boolean autoCommit) {
        this.connectionName = connectionName;
        this.connectionNumber = connectionNumber;
        this.autoCommit = autoCommit;
    }

    @Override
    public String getConnectionName() {
        return connectionName;
    }

    @Override
    public int getConnectionNumber() {
        return connectionNumber;
    }

    @Override
    public boolean isAutoCommit() {
        return autoCommit;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectionDefinitionImpl other && connectionName.equals(other.connectionName)
                && connectionNumber == other.connectionNumber && autoCommit == other.autoCommit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(connectionName, connectionNumber, autoCommit);
    }

    @Override
    public String toString() {
        return connectionName + "#" + connectionNumber + (autoCommit ? " (autocommit)" : "");
    }
}
