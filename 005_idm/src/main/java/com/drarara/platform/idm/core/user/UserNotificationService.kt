package com.drarara.platform.idm.core.user

/**
 * Sends notices to users about provisioning and password resets. Callers can check
 * isNotificationServerConfigured() before sending.
 */
interface UserNotificationService {
    /**
     * Notify a user that he has been successfully provisioned
     */
    fun notifyUserProvisioned(user: User)

    /**
     * Notify a user that he has been successfully provisioned with the given [password]
     */
    fun notifyUserProvisioned(user: User, password: String)

    /**
     * Notify a user that his password has been reset to the [password] value
     */
    fun notifyPasswordReset(user: User, password: String)

    /**
     * Indicate if the notification server is configured.
     */
    fun isNotificationServerConfigured(): Boolean
}
