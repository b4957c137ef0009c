package com.drarara.platform.server

import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.idm.core.xdmrole.PlatformRole
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken
import org.springframework.security.core.Authentication
import org.springframework.security.core.authority.SimpleGrantedAuthority

/**
 * Stands in for the login realm of the platform's host container, which gave the setup role (drararaSetup) to the one
 * who installs or upgrades the repository, before any platform user exists: one account from the settings
 * `xdm.setup.username` and `xdm.setup.password` (none by default), signed in with that role only.
 */
class SetupAccountRealm(configuration: ConfigurationSource) {

    private val account = configuration.getProperty("xdm.setup.username")
        ?.let { username -> username to configuration.getRequiredProperty("xdm.setup.password") }

    /** The setup authentication, when [username] and [password] are those of the setup account. */
    fun signIn(username: String, password: String): Authentication? =
        if (account != null && account == username to password) {
            UsernamePasswordAuthenticationToken(username, null,
                listOf(SimpleGrantedAuthority("ROLE_" + PlatformRole.BuiltInRoles.DRARARA_SETUP_ROLE_NAME)))
        } else {
            null
        }
}
