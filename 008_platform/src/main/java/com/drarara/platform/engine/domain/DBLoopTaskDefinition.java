package com.drarara.platform.engine.domain;

import java.util.Map;

/**
 * A task running its child task once per row of its query, with the row's columns set as variables.
 */
public interface DBLoopTaskDefinition extends IDBTaskDefinition {

    boolean isSelectCounter();

    ITaskDefinition getChildTaskDefinition();

    /** Column name to variable name. */
    Map<String, String> getVariableColumnMapping();
}
