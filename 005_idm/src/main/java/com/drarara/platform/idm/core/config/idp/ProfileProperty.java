/*
 * A fixed list of twenty user profile attributes, each of which a ProfilePropDef can attach access
 * and synchronization rules to.
 */
package com.drarara.platform.idm.core.config.idp;

public enum ProfileProperty {
    FIRST_NAME,
    LAST_NAME,
    EMAIL_ADDRESS,
    PRIMARY_PHONE,
    SECONDARY_PHONE,
    JOB_TITLE,
    DEPARTMENT,
    COMPANY_NAME,
    ADDRESS,
    CITY,
    COUNTRY,
    POSTAL_CODE,
    AVATAR_IMAGE,
    LANGUAGE,
    TIMEZONE,
    DATE_FORMAT,
    DATE_TIME_FORMAT,
    DECIMAL_SEPARATOR,
    THOUSAND_SEPARATOR,
    DENSITY_MODE
}
