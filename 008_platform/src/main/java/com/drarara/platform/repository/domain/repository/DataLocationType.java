/*
 * Two constants, DEV and PROD, typing a data location.
 */
package com.drarara.platform.repository.domain.repository;

public enum DataLocationType {

    DEV( ),
    PROD( );
}
