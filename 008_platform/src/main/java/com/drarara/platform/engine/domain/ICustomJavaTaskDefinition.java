package com.drarara.platform.engine.domain;

/**
 * A task running the IRunnable registered under its key in the job's configuration.
 */
public interface ICustomJavaTaskDefinition extends IAtomicTaskDefinition {

    String getRunnableKey();
}
