package com.drarara.platform.idm.core.config.idp

/**
 * Utility class to compute changes between two versions of the same identity provider.
 */
class IdentityProviderChangesHelper(
        private val first: IdentityProvider,
        private val second: IdentityProvider
) {
    init {
        // Comparison is only meaningful between instances of the exact same runtime class, not
        // merely a shared supertype.
        check(first::class.java == second::class.java) {
            "Unable to compare changes for different identity provider types (${first::class.java}, ${second::class.java}"
        }
    }

    /**
     * Return true if the changes between the two instances requires reseting the test connection state
     */
    fun requiresTestReset(): Boolean {
        // default roles have changed
        return if (first.defaultRoles != second.defaultRoles) {
            // The branches are checked in order and the first difference found returns true.
            true
        }
        // user profile sync settings have changed
        else if (!first.userProfileSettings.sameSync(second.userProfileSettings)) {
            true
        }
        // Service settings have changed
        else if (first is ExternalIdP && second is ExternalIdP
                && first.serviceSettings != second.serviceSettings) {
            true
        }
        else {
            // Any other change leaves the test connection state untouched.
            false
        }
    }
}
