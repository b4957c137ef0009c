/*
 * Lists four stepper start modes: one for multiple records and three single-record modes named
 * after the copy, create and edit actions.
 */
package com.drarara.platform.repository.domain.repository;

/**
 * Stepper Start Mode
 */

//##GEN::BEGIN::[BlockId:1533267770731L]---------------------------------------------------

public enum StepperStartMode {
    MULTI_RECORDS,
    SINGLE_COPY,
    SINGLE_CREATE,
    SINGLE_EDIT,
}
//##GEN::END::[BlockId:1533267770731L]---------------------------------------------------
