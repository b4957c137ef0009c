package com.drarara.platform.engine.core;

/**
 * A job while the engine runs it.
 */
public interface IRuntimeJob {
}
