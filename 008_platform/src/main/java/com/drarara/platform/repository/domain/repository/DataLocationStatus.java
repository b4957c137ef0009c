/*
 * Fixed set of nine status constants for a data location, with no fields or behaviour.
 */
package com.drarara.platform.repository.domain.repository;

public enum DataLocationStatus {

    CREATING_REPO_OBJECTS( ),
    DEPLOYING_ME_AND_JOBS( ),
    DL_READY( ),
    INSTALLING_STATIC_DDL( ),
    INSTALL_JOB_FAILED( ),
    INSTALL_JOB_RUNNING( ),
    MAINTENANCE( ),
    UPGRADE_FAILED( ),
    UPGRADING( );
}
