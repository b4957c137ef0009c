/*
 * Holds the password string sent in a password check request.
 */
package com.drarara.platform.idm.adapter.restapi.data

class PasswordCheckRequestData(
        val password: String
)
