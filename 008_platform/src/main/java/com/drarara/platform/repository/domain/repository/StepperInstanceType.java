/*
 * Lists the four action types a stepper instance can take; SubStepperInstance stores one as its
 * SubStepperStartActionType property, read back through the object manager.
 */
package com.drarara.platform.repository.domain.repository;

/**
 * Stepper Instance Type
 */

//##GEN::BEGIN::[BlockId:0D12dc487cU12fc02584c4U7fffL]---------------------------------------------------

public enum StepperInstanceType {
    COPY,
    CREATE,
    EDIT,
    IMPORT,
}
//##GEN::END::[BlockId:0D12dc487cU12fc02584c4U7fffL]---------------------------------------------------
