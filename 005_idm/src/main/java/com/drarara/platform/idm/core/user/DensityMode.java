package com.drarara.platform.idm.core.user;

/**
 * Selects between the two display densities a user can choose.
 */
public enum DensityMode {
    STANDARD,
    COMPACT;
}
