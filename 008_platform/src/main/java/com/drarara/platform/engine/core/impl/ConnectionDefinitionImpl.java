/*
 * An immutable value naming one connection of a job by name and number, with an auto-commit flag.
 * Equality and hash code use the name and number only, so two definitions that differ just in
 * auto-commit are equal and share a hash.
 */
package com.drarara.platform.engine.core.impl;

import com.drarara.platform.engine.core.IConnectionDefinition;

/**
 * A connection of a job, by name and number; definitions of the same name and number stand for the same connection.
 */
public final class ConnectionDefinitionImpl implements IConnectionDefinition {

    private final String connectionName;
    private final int connectionNumber;
    private final boolean autoCommit;

    /**
     * Connections defined this way start with auto-commit off.
     */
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
    public String toString() {
        // A name SRC with number 2 and auto-commit on prints as "SRC#2 (autocommit)".
        return connectionName + "#" + connectionNumber + (autoCommit ? " (autocommit)" : "");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof ConnectionDefinitionImpl)) {
            return false;
        }
        ConnectionDefinitionImpl other = (ConnectionDefinitionImpl) obj;
        // Auto-commit is left out on purpose of the comparison, and Objects.equals lets a null
        // name equal another null name.
        return connectionNumber == other.connectionNumber
                && java.util.Objects.equals(connectionName, other.connectionName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(connectionName, connectionNumber);
    }
}
