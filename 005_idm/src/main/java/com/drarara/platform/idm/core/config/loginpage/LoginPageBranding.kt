/*
 * Holds an optional login page image URL and message; nullBranding leaves both null.
 */
package com.drarara.platform.idm.core.config.loginpage

data class LoginPageBranding(val imageUrl: String? = null, val message: String? = null) {
    companion object {
        @JvmStatic
        fun nullBranding(): LoginPageBranding {
            return LoginPageBranding()
        }
    }
}
