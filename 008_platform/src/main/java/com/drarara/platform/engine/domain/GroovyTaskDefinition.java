package com.drarara.platform.engine.domain;

/**
 * A task running a Groovy script on the job's variables.
 */
public interface GroovyTaskDefinition extends IAtomicTaskDefinition {

    String getTaskCode();
}
