package com.drarara.platform.engine.domain;

/**
 * A task running its child task once per element of a variable, with the element set as the loop variable.
 */
public interface VarLoopTaskDefinition extends IAtomicTaskDefinition {

    ITaskDefinition getChildTaskDefinition();

    String getIterableVariableName();

    String getLoopVariableName();
}
