/*
 * Declares two constants, AUTOMATIC and MANUAL, with no behavior.
 */
package com.drarara.platform.repository.domain.repository;

public enum  DeploymentInstallMode {
    AUTOMATIC,
    MANUAL
}
