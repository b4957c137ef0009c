/*
 * Returns the checked password along with whether it matched.
 */
package com.drarara.platform.idm.adapter.restapi.data

data class PasswordCheckResponseData(
        val password: String,
        val match: Boolean
)
