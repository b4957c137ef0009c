package com.drarara.platform.engine.core;

import com.drarara.platform.engine.domain.ITaskDefinition;

/**
 * A task while the engine runs it.
 */
public interface IRuntimeTask<T extends ITaskDefinition> {

    T getTaskDefinition();
}
