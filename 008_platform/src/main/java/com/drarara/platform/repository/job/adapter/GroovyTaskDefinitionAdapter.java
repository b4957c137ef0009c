/*
 * Adapts a stored Groovy task for the engine, exposing its task code on top of the atomic-task
 * settings.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.GroovyTaskDefinition;

/**
 * Adapter of GroovyTaskDefinition
 *
 */
public class GroovyTaskDefinitionAdapter extends AtomicTaskDefinitionAdapter implements GroovyTaskDefinition {

    private com.drarara.platform.repository.domain.repository.GroovyTaskDefinition groovyTaskDefinition;

    public GroovyTaskDefinitionAdapter(com.drarara.platform.repository.domain.repository.GroovyTaskDefinition groovyTaskDefinition) {
        super(groovyTaskDefinition);
        this.groovyTaskDefinition = groovyTaskDefinition;
    }

    @Override
    public String getTaskCode() {
        // Returns the stored code text as is, with no processing in this adapter.
        return groovyTaskDefinition.getTaskCode();
    }

}
