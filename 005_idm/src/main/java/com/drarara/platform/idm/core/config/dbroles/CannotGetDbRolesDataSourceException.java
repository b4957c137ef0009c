/*
 * Checked exception wrapping the reason a DB roles data source could not be obtained.
 */
package com.drarara.platform.idm.core.config.dbroles;

public class CannotGetDbRolesDataSourceException extends Exception {

    public CannotGetDbRolesDataSourceException(Throwable cause) {
        super(cause);
    }
}
