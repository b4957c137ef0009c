/*
 * Sealed set of unchecked user-administration errors, so a when over this type can be exhaustive.
 * Most cases keep the username as a property and also put it in the message.
 */
package com.drarara.platform.idm.service.admin

sealed class UserAdminException(message: String) : RuntimeException(message) {
    class NotFound(val username: String) : UserAdminException("User $username does not exist")
    class NoPassword(val username: String) : UserAdminException("User $username has no password")
    class NoEmailAddress(val username: String) : UserAdminException("User $username has no email address")
    class DisablingCurrentIDP(val username: String) : UserAdminException(
        "User $username is connected with the internal IDM and cannot disable it"
    )

    class CannotRemoveCurrentUser(val username: String) : UserAdminException("User $username is the current user")
    /**
     * These two cases take no username and always carry fixed messages.
     */
    class NoEmailServerConfigured : UserAdminException("No email server configured")
    class UnsecurePassword : UserAdminException("Password is not secure enough")
}
