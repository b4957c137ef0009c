/*
 * Three profile sync choices: first login, each login, never.
 */
package com.drarara.platform.idm.core.config.idp;

public enum ProfileSyncMode {
    FIRST_LOGIN, EACH_LOGIN, NEVER
}
