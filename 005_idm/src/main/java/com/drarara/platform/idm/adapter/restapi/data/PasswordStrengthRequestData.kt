/*
 * Holds the password string whose strength is to be evaluated.
 */
package com.drarara.platform.idm.adapter.restapi.data

class PasswordStrengthRequestData(
        val password: String
)
