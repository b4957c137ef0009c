/*
 * Serves the signed-in user's own account over REST as HAL JSON. It reads identity, roles,
 * profile, display settings and avatar, and it changes profile, avatar and password. Each handler
 * starts from CurrentUserApplicationService, which supplies the current user's data and, for
 * profile work, a map of per-property access modes. The companion helpers apply that map: writes
 * go through only for READ_WRITE properties, and reads blank out HIDDEN ones. Responses are
 * Representation objects whose links name handlers of this class, so the links tell a client which
 * follow-up calls it can make. The injected services and data source must be set before the first
 * request, because the lazy preference store reads idmDataSource on first use.
 */
package com.drarara.platform.idm.adapter.restapi

import com.drarara.commons.rest.Representation
import com.drarara.commons.rest.jaxrs.meta.Endpoint
import com.drarara.commons.util.exceptions.AvatarSizeException
import com.drarara.commons.util.validator.AvatarSizeValidator
import com.drarara.platform.idm.adapter.restapi.data.PasswordCheckRequestData
import com.drarara.platform.idm.adapter.restapi.data.PasswordCheckResponseData
import com.drarara.platform.idm.adapter.restapi.data.PasswordStrengthRequestData
import com.drarara.platform.idm.adapter.restapi.data.PasswordStrengthResponseData
import com.drarara.platform.idm.core.config.idp.InternalIdP
import com.drarara.platform.idm.core.config.idp.ProfileProperty
import com.drarara.platform.idm.core.config.idp.UserAccessMode
import com.drarara.platform.idm.core.user.Country
import com.drarara.platform.idm.core.user.DateFormat
import com.drarara.platform.idm.core.user.DateTimeFormat
import com.drarara.platform.idm.core.user.DensityMode
import com.drarara.platform.idm.core.user.EmailAddress
import com.drarara.platform.idm.core.user.Language
import com.drarara.platform.idm.core.user.Profile
import com.drarara.platform.idm.core.user.Timezone
import com.drarara.platform.idm.service.role.PlatformRoleQueryService
import com.drarara.platform.idm.service.user.CurrentUserApplicationService
import com.drarara.platform.idm.service.user.PasswordStrengthApplicationService
import com.drarara.platform.idm.service.user.command.ChangeCurrentUserAvatarImageCommand
import com.drarara.platform.idm.service.user.command.ChangeCurrentUserPasswordCommand
import com.drarara.platform.idm.service.user.command.ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand
import com.drarara.platform.infra.data.PreferenceStoreProvider

import jakarta.ws.rs.Consumes
import jakarta.ws.rs.GET
import jakarta.ws.rs.PATCH
import jakarta.ws.rs.POST
import jakarta.ws.rs.PUT
import jakarta.ws.rs.Path
import jakarta.ws.rs.Produces
import jakarta.ws.rs.core.Response

import javax.sql.DataSource

/**
 * Mounted at the user path with HAL JSON declared as the response type for all handlers; each
 * handler adds its own sub-path.
 */
@Path("user")
@Produces("application/hal+json")
class CurrentUserResource : IdmResourceSupport() {
    /**
     * Stateless helpers that combine a payload or stored value with the access-mode map; they use
     * nothing from the instance.
     */
    companion object {
        /**
         * Passes value through only when the property's mode is exactly READ_WRITE. A property
         * missing from the map yields null, just like a non-writable one, and callers then fall
         * back to the stored value with ?:. Example: with settings {CITY: READ_WRITE}, property
         * CITY and value "Oslo" give "Oslo", while property ADDRESS with the same map gives null.
         */
        @JvmStatic
        private fun valueIfWritable(
            settings: Map<ProfileProperty, UserAccessMode>, property: ProfileProperty, value: String?
        ) = if (settings[property] == UserAccessMode.READ_WRITE) value else null

        /**
         * Decides which e-mail address to store. The payload value wins only when it is non-null
         * and EMAIL_ADDRESS is READ_WRITE; otherwise the current address is kept. Unlike the other
         * text fields, an empty string here has its own meaning: "" removes the address, while
         * null leaves it alone.
         */
        @JvmStatic
        private fun changedEmailAddress(
            settings: Map<ProfileProperty, UserAccessMode>,
            payloadEmail: String?,
            currentEmailAddress: EmailAddress?
        ) =
            when {
                // valueIfWritable returns payloadEmail itself here, so this test amounts to the
                // null check on the payload plus the access-mode check.
                payloadEmail != null && valueIfWritable(
                    settings,
                    ProfileProperty.EMAIL_ADDRESS,
                    payloadEmail
                ) != null -> {
                    // An empty e-mail clears the address
                    if (payloadEmail.isEmpty()) null else EmailAddress(payloadEmail)
                }
                else -> currentEmailAddress
            }

        /**
         * Read-side counterpart of valueIfWritable that hides the value only when the mode is
         * HIDDEN. A property missing from the map is therefore still shown, which is the reverse
         * default of valueIfWritable, where a missing entry blocks writing.
         */
        @JvmStatic
        private fun valueIfNotHidden(
            settings: Map<ProfileProperty, UserAccessMode>, property: ProfileProperty, value: String?
        ) = if (settings[property] == UserAccessMode.HIDDEN) null else value
    }

    /**
     * Class object passed to every Endpoint.of call, so that links are built against the handlers
     * of this resource.
     */
    private val resourceClass = javaClass

    /**
     * Supplies the current user's data and access modes and receives all change commands. It must
     * be assigned before any handler runs, or the lateinit access throws.
     */
    lateinit var currentUserApplicationService: CurrentUserApplicationService

    /**
     * Used only by getCurrentUser to turn role names into labels.
     */
    lateinit var platformRoleQueryService: PlatformRoleQueryService

    /**
     * Used only by estimatePasswordStrength.
     */
    lateinit var passwordStrengthApplicationService: PasswordStrengthApplicationService

    /**
     * Read when preferenceStoreProvider is first accessed, so it has to be assigned by then.
     */
    lateinit var idmDataSource: DataSource

    /**
     * Built lazily so that idmDataSource can be injected after construction; the same provider is
     * then reused by every later call to representation.
     */
    private val preferenceStoreProvider by lazy { PreferenceStoreProvider(idmDataSource) }

    /**
     * Entry point for a client: returns username, IdP name, roles and privileges, plus links to
     * the other handlers. Which links appear depends on the user, since password links need the
     * internal IdP and the icon link needs a stored avatar.
     */
    @GET
    fun getCurrentUser(): Representation {
        val user = currentUserApplicationService.userInformationDataOfCurrentUser()
        // Label lookup by role name, built on each request. A user role that is missing from this
        // map keeps its name as its label; for example, role "auditor" with no platform entry
        // becomes Role("auditor", "auditor").
        val platformRoles = platformRoleQueryService.allPlatformRoles(true).associate { it.name to it.label }
        val currentIdP = user.idpName
        val currentRoles = user.roles
        val currentPrivileges = user.privs

        val userRep =
            Representation(
                mapOf(
                    "username" to user.username,
                    "idpName" to currentIdP,
                    "roles" to currentRoles.map { Role(it, platformRoles[it] ?: it) },
                    "privileges" to currentPrivileges
                )
            )
        // Password change, check and strength links are offered only when the user's IdP name
        // equals the internal IdP's name. Users of any other IdP get none of these three links.
        if (InternalIdP.INTERNAL_IDP_NAME.name == currentIdP) {
            userRep.addLinks(
                linkTo(Endpoint.of(resourceClass, "changePassword")).withRel(IdmLinkRels.CHANGE_PASSWORD),
                linkTo(Endpoint.of(resourceClass, "checkPassword")).withRel(IdmLinkRels.CHECK_PASSWORD),
                linkTo(Endpoint.of(resourceClass, "estimatePasswordStrength")).withRel(
                    IdmLinkRels.ESTIMATE_PASSWORD_STRENGTH
                )
            )
        }
        // An empty stored avatar means no icon link is added.
        if (!user.profile.avatarImage.isEmpty()) {
            userRep.addLinks(linkTo(Endpoint.of(resourceClass, "getAvatar")).withRel("icon"))
        }
        // These links are added for every user, whatever the IdP or avatar state.
        return userRep.addLinks(
            linkTo(Endpoint.of(resourceClass)).withSelfRel(),
            linkTo(Endpoint.of(resourceClass, "getProfileSettings")).withRel(
                IdmLinkRels.PROFILE_SETTINGS
            ),
            linkTo(Endpoint.of(resourceClass, "getProfile")).withRel(IdmLinkRels.USER_PROFILE),
            linkTo(Endpoint.of(resourceClass, "getDisplaySettings")).withRel(IdmLinkRels.USER_DISPLAY_SETTINGS),
            linkTo(Endpoint.of(resourceClass, "getDisplayCard")).withRel(IdmLinkRels.USER_DISPLAY_CARD),
            linkTo(Endpoint.of(resourceClass, "putAvatar")).withRel(IdmLinkRels.UPLOAD_AVATAR)
        )
    }

    /**
     * Returns all seven display settings as plain strings taken from their typed values. Unlike
     * getProfile, it does not consult the access-mode map, so HIDDEN properties are still included
     * here.
     */
    @GET
    @Path("display-settings")
    fun getDisplaySettings(): Representation {
        val profile = currentUserApplicationService.userInformationDataOfCurrentUser().profile
        val userDisplaySettings =
            Representation(
                UserDisplaySettings(
                    language = profile.displaySettings.language.tag,
                    timezone = profile.displaySettings.timezone.zoneName,
                    dateFormat = profile.displaySettings.dateFormat.pattern,
                    datetimeFormat = profile.displaySettings.dateTimeFormat.pattern,
                    decimalSeparator = profile.displaySettings.decimalSeparator,
                    thousandSeparator = profile.displaySettings.thousandSeparator,
                    densityMode = profile.displaySettings.densityMode.name
                )
            )
        return userDisplaySettings.addLinks(linkTo(Endpoint.of(resourceClass, "getDisplaySettings")).withSelfRel())
    }

    /**
     * Small identity view with the username and the first and last name, either of which may be
     * null.
     */
    @GET
    @Path("display-card")
    fun getDisplayCard(): Representation {
        val currentUser = currentUserApplicationService.userInformationDataOfCurrentUser()
        val profile = currentUser.profile
        val userDisplaySettings =
            Representation(
                UserDisplayCard(
                    username = currentUser.username,
                    firstName = profile.personalInformation.firstName,
                    lastName = profile.personalInformation.lastName
                )
            ).addLinks(linkTo(Endpoint.of(resourceClass, "getDisplayCard")).withSelfRel())
        // The icon link is added only when the stored avatar content is non-empty.
        if (!currentUser.profile.avatarImage.isEmpty()) {
            userDisplaySettings.addLinks(linkTo(Endpoint.of(resourceClass, "putAvatar")).withRel("icon"))
        }
        return userDisplaySettings
    }

    /**
     * Tells the client which profile properties it may see and how. It returns the access-mode map
     * with HIDDEN entries removed and keys turned into their names. Example: {CITY: READ_WRITE,
     * ADDRESS: HIDDEN} becomes {"CITY": READ_WRITE}; the mode values themselves are left as they
     * are.
     */
    @Path("profile-settings")
    @GET
    fun getProfileSettings(): Representation = Representation(
        currentUserApplicationService.profilePropertiesAccessModeOfCurrentUser()
            .filterValues { it != UserAccessMode.HIDDEN }.mapKeys { it.key.name },
        linkTo(Endpoint.of(resourceClass, "getProfileSettings")).toUri()
    )

    /**
     * Loads the user and the access modes separately, then lets representation drop HIDDEN values.
     */
    @Path("profile")
    @GET
    fun getProfile(): Response {
        val user = currentUserApplicationService.userInformationDataOfCurrentUser()
        val settings = currentUserApplicationService.profilePropertiesAccessModeOfCurrentUser()
        val profile = user.profile
        return ok(representation(profile, settings))
    }

    /**
     * Returns the stored image bytes as the body, with no links.
     */
    @Path("avatar")
    @GET
    fun getAvatar() =
        currentUserApplicationService.userInformationDataOfCurrentUser().profile.avatarImage.content

    /**
     * Accepts the body only as PNG, JPEG, GIF or progressive JPEG and stores it as the user's
     * avatar.
     */
    @Path("avatar")
    @PUT
    @Consumes("image/png", "image/jpeg", "image/gif", "image/pjpeg")
    fun putAvatar(image: ByteArray): Response {
        // The size is checked before anything is stored, so an oversized upload changes nothing.
        // It gets a request-too-large response carrying the validator's message, or the fixed text
        // when that message is null.
        try {
            AvatarSizeValidator.checkAvatarUploadSize(image)
        } catch (ex: AvatarSizeException) {
            return requestEntityTooLargeResponse(ex.message ?: "Avatar image size exceeds the maximum allowed size of 1048576 bytes")
        }
        // The service result is not used; a successful change is answered with 204 No Content and
        // no body.
        return currentUserApplicationService.changeCurrentUserAvatarImage(
            ChangeCurrentUserAvatarImageCommand.create(image)
        ).let {
            noContent()
        }
    }

    /**
     * Reuses patchProfile with only the first name, last name and e-mail filled in. Display
     * settings stay null, so they and all other personal fields keep their stored values. The same
     * access-mode rules apply, so a non-writable name in the payload is ignored rather than
     * rejected.
     */
    @Path("patch-minimal-profile")
    @PATCH
    fun patchMinimalProfile(payload: MinimalUserProfile) =
        patchProfile(
            UserProfile(
                UserProfile.PersonalInformation(
                    payload.firstName,
                    payload.lastName,
                    payload.email,
                )
            )
        )

    /**
     * Merges the payload into the stored profile field by field and saves the whole result in one
     * command. Each field takes the payload value only when that value is non-null and its
     * property is READ_WRITE; otherwise the stored value is kept. Omitting a field, sending null
     * and sending a non-writable field all leave it unchanged. Example: a payload with firstName
     * "Ann" and city "Rome", where only FIRST_NAME is writable, stores Ann and keeps the old city.
     */
    @Path("profile")
    @PATCH
    fun patchProfile(payload: UserProfile): Response {
        val user = currentUserApplicationService.userInformationDataOfCurrentUser()
        val settings = currentUserApplicationService.profilePropertiesAccessModeOfCurrentUser()
        // Every field is set explicitly from either the payload or the stored profile, so the
        // saved object carries the complete personal information. Apart from e-mail, an empty
        // string is non-null and is stored as an empty value; it does not fall back to the stored
        // one.
        val personalInformation =
            com.drarara.platform.idm.core.user.PersonalInformation.builder()
                .firstName(
                    valueIfWritable(
                        settings,
                        ProfileProperty.FIRST_NAME,
                        payload.personalInformation?.firstName
                    )
                        ?: user.profile.personalInformation.firstName)
                .lastName(
                    valueIfWritable(
                        settings,
                        ProfileProperty.LAST_NAME,
                        payload.personalInformation?.lastName
                    )
                        ?: user.profile.personalInformation.lastName)
                .emailAddress(
                    changedEmailAddress(
                        settings,
                        payload.personalInformation?.email,
                        user.profile.personalInformation.emailAddress
                    )
                )
                .primaryPhone(
                    valueIfWritable(
                        settings,
                        ProfileProperty.PRIMARY_PHONE,
                        payload.personalInformation?.primaryPhone
                    )
                        ?: user.profile.personalInformation.primaryPhone)
                .secondaryPhone(
                    valueIfWritable(
                        settings,
                        ProfileProperty.SECONDARY_PHONE,
                        payload.personalInformation?.secondaryPhone
                    )
                        ?: user.profile.personalInformation.secondaryPhone)
                .jobTitle(
                    valueIfWritable(
                        settings, ProfileProperty.JOB_TITLE, payload.personalInformation?.jobTitle
                    ) ?: user.profile.personalInformation.jobTitle)
                .department(
                    valueIfWritable(
                        settings,
                        ProfileProperty.DEPARTMENT,
                        payload.personalInformation?.department
                    ) ?: user.profile.personalInformation.department)
                .companyName(
                    valueIfWritable(
                        settings,
                        ProfileProperty.COMPANY_NAME,
                        payload.personalInformation?.companyName
                    )
                        ?: user.profile.personalInformation.companyName)
                .address(
                    valueIfWritable(
                        settings, ProfileProperty.ADDRESS, payload.personalInformation?.address
                    ) ?: user.profile.personalInformation.address)
                .city(
                    valueIfWritable(
                        settings, ProfileProperty.CITY, payload.personalInformation?.city
                    ) ?: user.profile.personalInformation.city)
                .country(
                    valueIfWritable(
                        settings, ProfileProperty.COUNTRY, payload.personalInformation?.country
                    )?.let { Country.valueOf(it) }
                        ?: user.profile.personalInformation.country)
                .postalCode(
                    valueIfWritable(
                        settings,
                        ProfileProperty.POSTAL_CODE,
                        payload.personalInformation?.postalCode
                    )
                        ?: user.profile.personalInformation.postalCode)
                .build()

        // Typed settings are built from the accepted strings through Language, Timezone.of,
        // DateFormat, DateTimeFormat and DensityMode.valueOf, just as Country.valueOf is used
        // above. If any of these conversions throws, the exception leaves the method before the
        // save below, so nothing is stored.
        val displaySettings =
            com.drarara.platform.idm.core.user.DisplaySettings.builder()
                .language(
                    valueIfWritable(
                        settings, ProfileProperty.LANGUAGE, payload.displaySettings?.language
                    )?.let { Language(it) }
                        ?: user.profile.displaySettings.language
                )
                .timezone(
                    valueIfWritable(
                        settings, ProfileProperty.TIMEZONE, payload.displaySettings?.timezone
                    )?.let { Timezone.of(it) }
                        ?: user.profile.displaySettings.timezone
                )
                .dateFormat(
                    valueIfWritable(
                        settings, ProfileProperty.DATE_FORMAT, payload.displaySettings?.dateFormat
                    )?.let { DateFormat(it) }
                        ?: user.profile.displaySettings.dateFormat
                )
                .dateTimeFormat(
                    valueIfWritable(
                        settings,
                        ProfileProperty.DATE_TIME_FORMAT,
                        payload.displaySettings?.datetimeFormat
                    )
                        ?.let { DateTimeFormat(it) }
                        ?: user.profile.displaySettings.dateTimeFormat
                )
                .decimalSeparator(
                    valueIfWritable(
                        settings,
                        ProfileProperty.DECIMAL_SEPARATOR,
                        payload.displaySettings?.decimalSeparator
                    )
                        ?: user.profile.displaySettings.decimalSeparator
                )
                .thousandSeparator(
                    valueIfWritable(
                        settings,
                        ProfileProperty.THOUSAND_SEPARATOR,
                        payload.displaySettings?.thousandSeparator
                    )
                        ?: user.profile.displaySettings.thousandSeparator
                )
                .densityMode(
                    valueIfWritable(
                        settings,
                        ProfileProperty.DENSITY_MODE,
                        payload.displaySettings?.densityMode
                    )?.let { DensityMode.valueOf(it) }
                        ?: user.profile.displaySettings.densityMode)
                .build()
        // Personal information and display settings are saved together in a single command, only
        // after both have been fully built.
        currentUserApplicationService
            .changeCurrentUserPersonalInformationAndDisplaySettings(
                ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand.create(personalInformation, displaySettings)
            )
        // The response carries no body, so the new values must be read back with getProfile.
        return noContent()
    }

    /**
     * Answers whether the given password is the current user's, returning the submitted password
     * next to the match flag.
     */
    @Path("check-password")
    @POST
    fun checkPassword(payload: PasswordCheckRequestData) =
        ok(
            PasswordCheckResponseData(
                password = payload.password,
                match = currentUserApplicationService.isCurrentUserPassword(payload.password)
            )
        )

    /**
     * Measures the submitted password without storing it and reports whether the strength service
     * deems it acceptable.
     */
    @Path("estimate-password-strength")
    @POST
    fun estimatePasswordStrength(payload: PasswordStrengthRequestData): Response {
        // The score object is sent as the strength and its value() as the score, so clients receive
        // both forms of the same measurement.
        val strength = passwordStrengthApplicationService.measurePasswordStrength(payload.password)
        return ok(
            PasswordStrengthResponseData(
                password = payload.password,
                strength = strength.strengthScore,
                score = strength.strengthScore.value(),
                acceptable = strength.isAcceptableStrength
            )
        )
    }

    /**
     * Passes the current and new password to the service as one command; the result is discarded
     * and success is answered with 204.
     */
    @Path("change-password")
    @POST
    fun changePassword(payload: ChangePassword) =
        currentUserApplicationService.changeCurrentUserPassword(
            ChangeCurrentUserPasswordCommand.create(
                payload.currentPassword, payload.newPassword
            )
        ).let {
            noContent()
        }

    /**
     * Builds the profile view returned by getProfile. First name, last name and e-mail are always
     * included, with a missing e-mail sent as an empty string. Every other field goes through
     * valueIfNotHidden and becomes null when its property is HIDDEN. Example: with DEPARTMENT
     * HIDDEN and a stored department "Sales", department is null in the output while jobTitle is
     * still shown.
     */
    private fun representation(
        profile: Profile,
        settings: Map<ProfileProperty, UserAccessMode>
    ): Representation {
        val userProfile =
            Representation(
                UserProfile(
                    UserProfile.PersonalInformation(
                        firstName = profile.personalInformation.firstName,
                        lastName = profile.personalInformation.lastName,
                        email = profile.personalInformation.emailAddress?.address ?: "",
                        jobTitle =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.JOB_TITLE,
                                profile.personalInformation.jobTitle
                            ),
                        department =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.DEPARTMENT,
                                profile.personalInformation.department
                            ),
                        companyName =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.COMPANY_NAME,
                                profile.personalInformation.companyName
                            ),
                        primaryPhone =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.PRIMARY_PHONE,
                                profile.personalInformation.primaryPhone
                            ),
                        secondaryPhone =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.SECONDARY_PHONE,
                                profile.personalInformation.secondaryPhone
                            ),
                        address =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.ADDRESS,
                                profile.personalInformation.address
                            ),
                        city =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.CITY,
                                profile.personalInformation.city
                            ),
                        postalCode =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.POSTAL_CODE,
                                profile.personalInformation.postalCode
                            ),
                        country =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.COUNTRY,
                                profile.personalInformation.country?.name
                            )
                    ),
                    UserProfile.DisplaySettings(
                        language =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.LANGUAGE,
                                profile.displaySettings.language.tag
                            ),
                        timezone =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.TIMEZONE,
                                profile.displaySettings.timezone.zoneName
                            ),
                        dateFormat =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.DATE_FORMAT,
                                profile.displaySettings.dateFormat.pattern
                            ),
                        datetimeFormat =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.DATE_TIME_FORMAT,
                                profile.displaySettings.dateTimeFormat.pattern
                            ),
                        decimalSeparator =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.DECIMAL_SEPARATOR,
                                profile.displaySettings.decimalSeparator
                            ),
                        thousandSeparator =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.THOUSAND_SEPARATOR,
                                profile.displaySettings.thousandSeparator
                            ),
                        densityMode =
                            valueIfNotHidden(
                                settings,
                                ProfileProperty.DENSITY_MODE,
                                profile.displaySettings.densityMode.name
                            )
                    )
                ),
                linkTo(Endpoint.of(resourceClass, "getProfile")).toUri()
            )
        // The patchMinimalProfile link is offered only when the stored preferences enable the
        // first-login dialog. This read is also what first creates the lazy preference store.
        if ((preferenceStoreProvider.preferences()).isFirstLoginDialogEnabled) {
            userProfile.addLinks(
                linkTo(Endpoint.of(resourceClass, "patchMinimalProfile")).withRel(
                    IdmLinkRels.PATCH_MINIMAL_USER_PROFILE
                )
            )
        }
        return userProfile
    }

    /**
     * Role name paired with its display label, as listed by getCurrentUser.
     */
    data class Role(
        val name: String,
        val label: String
    )

    /**
     * Flat string view of the display settings for getDisplaySettings, with every field non-null.
     */
    data class UserDisplaySettings(
        val language: String,
        val timezone: String,
        val dateFormat: String,
        val datetimeFormat: String,
        val decimalSeparator: String,
        val thousandSeparator: String,
        val densityMode: String
    )

    /**
     * Body of getDisplayCard; the names stay null when the profile has none.
     */
    data class UserDisplayCard(
        val username: String,
        val firstName: String?,
        val lastName: String?
    )

    /**
     * Body of changePassword; both fields are required.
     */
    data class ChangePassword(
        val currentPassword: String,
        val newPassword: String
    )

    /**
     * Body of patchMinimalProfile; all three fields are required and non-null, unlike in
     * UserProfile.
     */
    data class MinimalUserProfile(
        val firstName: String,
        val lastName: String,
        val email: String
    )

    /**
     * Shared shape for reading and patching the profile. Every part and field defaults to null, so
     * a PATCH body may send any subset. On writes null means keep the stored value; on reads it
     * means absent or hidden.
     */
    data class UserProfile(
        val personalInformation: PersonalInformation? = null,
        val displaySettings: DisplaySettings? = null
    ) {
        /**
         * Country is carried as its name and e-mail as the plain address string.
         */
        data class PersonalInformation(
            val firstName: String? = null,
            val lastName: String? = null,
            val email: String? = null,
            val jobTitle: String? = null,
            val department: String? = null,
            val companyName: String? = null,
            val primaryPhone: String? = null,
            val secondaryPhone: String? = null,
            val address: String? = null,
            val city: String? = null,
            val postalCode: String? = null,
            val country: String? = null
        )

        /**
         * Values are the string forms produced in representation: the language tag, the zone name,
         * the format patterns and the density mode name.
         */
        data class DisplaySettings(
            val language: String? = null,
            val timezone: String? = null,
            val dateFormat: String? = null,
            val datetimeFormat: String? = null,
            val decimalSeparator: String? = null,
            val thousandSeparator: String? = null,
            val densityMode: String? = null
        )
    }
}
