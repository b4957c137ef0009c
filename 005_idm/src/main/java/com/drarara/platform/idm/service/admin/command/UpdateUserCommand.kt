/*
 * Carries the input for updating one user, who is identified by name, as nested plain classes.
 * Profile groups personal information, avatar image and display settings. Every property below
 * name is nullable, so a caller can fill in only the parts it has. None of these are data classes,
 * so they get no generated equals, hashCode or copy.
 */
package com.drarara.platform.idm.service.admin.command

import com.drarara.platform.idm.core.user.AvatarImage
import com.drarara.platform.idm.core.user.Country
import com.drarara.platform.idm.core.user.DateFormat
import com.drarara.platform.idm.core.user.DateTimeFormat
import com.drarara.platform.idm.core.user.DensityMode
import com.drarara.platform.idm.core.user.EmailAddress
import com.drarara.platform.idm.core.user.Language
import com.drarara.platform.idm.core.user.Timezone

class UpdateUserCommand(
    val name: String,
    val profile: Profile?,
    val roles: Set<String>?,
) {
    /**
     * Each of the three sections may itself be null, and inside a present section every field may
     * be null too.
     */
    class Profile(
        val personalInformation: PersonalInformation?,
        val avatarImage: AvatarImage?,
        val displaySettings: DisplaySettings?,
    ) {
        class PersonalInformation(
            val firstName: String?,
            val lastName: String?,
            val emailAddress: EmailAddress?,
            val primaryPhone: String?,
            val secondaryPhone: String?,
            val jobTitle: String?,
            val companyName: String?,
            val department: String?,
            val address: String?,
            val city: String?,
            val country: Country?,
            val postalCode: String?,
        )

        /**
         * The separators are free-form strings, unlike the typed language, timezone, format and
         * density fields.
         */
        class DisplaySettings(
            val language: Language?,
            val timezone: Timezone?,
            val dateFormat: DateFormat?,
            val dateTimeFormat: DateTimeFormat?,
            val decimalSeparator: String?,
            val thousandSeparator: String?,
            val densityMode: DensityMode?,
        )
    }
}
