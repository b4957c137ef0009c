/*
 * Three access levels: hidden, read-only, and read and write.
 */
package com.drarara.platform.idm.core.config.idp;

public enum UserAccessMode {

    HIDDEN, READ, READ_WRITE;

}
