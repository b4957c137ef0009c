/*
 * Reports a password with its strength category, numeric score, and whether that strength counts
 * as acceptable.
 */
package com.drarara.platform.idm.adapter.restapi.data

import com.drarara.platform.idm.core.user.PasswordStrength

class PasswordStrengthResponseData (
        val password: String,
        val strength: PasswordStrength.StrengthScore,
        val score: Int,
        val acceptable: Boolean
)
