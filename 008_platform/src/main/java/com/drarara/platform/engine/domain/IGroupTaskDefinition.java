package com.drarara.platform.engine.domain;

import java.util.List;

/**
 * A task made of tasks run in order.
 */
public interface IGroupTaskDefinition extends ITaskDefinition {

    List<ITaskDefinition> getTaskDefinitions();
}
