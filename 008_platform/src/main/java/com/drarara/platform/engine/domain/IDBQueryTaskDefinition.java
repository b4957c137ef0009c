package com.drarara.platform.engine.domain;

/**
 * A task running a query.
 */
public interface IDBQueryTaskDefinition extends IDBTaskDefinition {

    /** Whether the rows read are counted as selected rows. */
    boolean isSelectCounter();

    /** Whether all the rows are read, or only the first one. */
    boolean isFullResultSet();
}
