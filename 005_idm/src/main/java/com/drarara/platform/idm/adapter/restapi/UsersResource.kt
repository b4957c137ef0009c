/*
 * Exposes the user administration REST resource, returning HAL+JSON representations built from the
 * user application service. Each request decodes the username from the path with the shared
 * special-characters encoder, and each link re-encodes it the same way, so the two steps must stay
 * in step. Read endpoints load a user and fail with 404 when it is absent. Write endpoints map an
 * Api request class to a command object and hand it to the user application service. The injected
 * services are lateinit and must be set before the first request.
 */
package com.drarara.platform.idm.adapter.restapi

import com.drarara.commons.rest.Link
import com.drarara.commons.rest.RelSemantic
import com.drarara.commons.rest.Representation
import com.drarara.commons.rest.jaxrs.meta.Endpoint
import com.drarara.commons.util.http.SpecialCharactersEncoder
import com.drarara.platform.idm.adapter.restapi.data.PasswordStrengthRequestData
import com.drarara.platform.idm.adapter.restapi.data.PasswordStrengthResponseData
import com.drarara.platform.idm.core.config.idp.ProfileProperty
import com.drarara.platform.idm.core.user.DisplaySettings
import com.drarara.platform.idm.core.user.PersonalInformation
import com.drarara.platform.idm.core.user.User
import com.drarara.platform.idm.core.user.UserNotificationService
import com.drarara.platform.idm.service.admin.UserApplicationService
import com.drarara.platform.idm.service.admin.command.AssignRolesToUsersCommand
import com.drarara.platform.idm.service.admin.command.ProvisionUserCommand
import com.drarara.platform.idm.service.admin.command.RemoveUsersCommand
import com.drarara.platform.idm.service.admin.command.ReplaceUsersAssignedRolesCommand
import com.drarara.platform.idm.service.admin.command.UpdateUserInternalLoginAndAssignedRolesCommand
import com.drarara.platform.idm.service.admin.data.InternalLoginData
import com.drarara.platform.idm.service.idp.IdPApplicationService
import com.drarara.platform.idm.service.idp.UnknownIdPException
import com.drarara.platform.idm.service.user.PasswordStrengthApplicationService

import jakarta.ws.rs.DELETE
import jakarta.ws.rs.GET
import jakarta.ws.rs.NotFoundException
import jakarta.ws.rs.POST
import jakarta.ws.rs.PUT
import jakarta.ws.rs.Path
import jakarta.ws.rs.PathParam
import jakarta.ws.rs.Produces
import jakarta.ws.rs.QueryParam
import jakarta.ws.rs.core.Response

import java.util.Date

/**
 * Every representation builds its links from this class's endpoint metadata, so renaming a
 * resource method breaks the string method names passed to Endpoint.of below.
 */
@Path("users")
@Produces("application/hal+json")
class UsersResource : IdmResourceSupport() {

    /**
     * Captured once so the link builders can resolve this resource's endpoints by method name.
     */
    private val resourceClass = this.javaClass

    /**
     * Decodes incoming path and query usernames and encodes usernames placed into link parameters.
     * Both directions use this one instance, so a name that is encoded in a link decodes back to
     * the same value.
     */
    private val specialCharactersEncoder = SpecialCharactersEncoder()

    /**
     * Used for lookups, commands and the privilege check. Accessing it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userApplicationService: UserApplicationService

    /**
     * Only consulted for the collection's emailAbility flag.
     */
    lateinit var userNotificationService: UserNotificationService

    lateinit var passwordStrengthApplicationService: PasswordStrengthApplicationService

    /**
     * Only used to probe whether the IdP of a user's latest login is still known.
     */
    lateinit var idpApplicationService: IdPApplicationService

    /**
     * Returns all users as one collection representation with embedded items and item links.
     */
    @GET
    fun getUsers(): Response {
        val users = userApplicationService.allUsers()

        return Response.ok(representation(users)).build()
    }

    @GET
    @Path("{username}")
    fun getUser(@PathParam(USERNAME) encodedUsername: String): Response {
        // The path segment arrives encoded; decoding first means the lookup uses the real
        // username.
        val username = specialCharactersEncoder.decode(encodedUsername)
        val user = requireUser(username)

        return Response.ok(representation(user)).build()
    }

    /**
     * The username comes from the path, not the body. The command is built from the body's roles,
     * internal-login flag, password and email flags.
     */
    @PUT
    @Path("{username}")
    fun updateUser(
        @PathParam(USERNAME) encodedUsername: String,
        updateUser: Api.UpdateUser,
    ): Response {
        val username = specialCharactersEncoder.decode(encodedUsername)

        userApplicationService.updateUserInternalLoginAndAssignedRoles(toUpdateUserCommand(updateUser, username))

        return ok()
    }

    @DELETE
    fun removeUsers(@QueryParam(USERNAMES) encodedUsernames: Set<String>): Response {
        // Each value is decoded before the set is built, so two encodings of the same name
        // collapse into one entry. An empty query yields an empty set, which is passed on
        // unchanged.
        val usernames = encodedUsernames.map { specialCharactersEncoder.decode(it) }.toSet()

        userApplicationService.removeUsers(RemoveUsersCommand.create(usernames))
        return noContent()
    }

    @POST
    fun addUser(createUser: Api.CreateUser): Response {
        // Returns 204 with no body. Any failure in provisioning propagates from the service.
        userApplicationService.provisionUser(toProvisionUserCommand(createUser))

        return noContent()
    }

    @GET
    @Path("{username}/profile")
    fun getUserProfile(@PathParam(USERNAME) encodedUsername: String): Response {
        val username = specialCharactersEncoder.decode(encodedUsername)
        // An unknown user yields 404 before any profile data is read.
        val user = requireUser(username)
        val personalInformation = user.profile.personalInformation
        val displaySettings = user.profile.displaySettings

        return ok(representation(username, personalInformation, displaySettings))
    }

    @GET
    @Path("{username}/avatar")
    @Produces("image/png", "image/jpeg", "image/pjpeg", "image/gif")
    fun getUserAvatar(@PathParam(USERNAME) encodedUsername: String): ByteArray? {
        val username = specialCharactersEncoder.decode(encodedUsername)
        val user = requireUser(username)

        // The raw bytes are returned as stored; the icon link is only advertised when the image is
        // non-empty.
        return user.profile.avatarImage.content
    }

    @POST
    @Path("assign-roles")
    fun assignRoles(roleAssignment: Api.RoleAssignment): Response {
        // A true flag replaces each listed user's roles with the given set. False adds the given
        // roles to the ones already held.
        if (roleAssignment.replace == true) {
            userApplicationService.replaceUsersAssignedRoles(toReplaceUsersAssignedRolesCommand(roleAssignment))
        } else {
            userApplicationService.assignRolesToUsers(toAddUsersAssignedRolesCommand(roleAssignment))
        }
        return ok()
    }

    @POST
    @Path("estimate-password-strength")
    fun estimatePasswordStrength(password: PasswordStrengthRequestData) : Response {
        val strength = passwordStrengthApplicationService.measurePasswordStrength(password.password)
        // The response carries the submitted password alongside the score, the score's numeric
        // value and whether it meets the acceptability threshold.
        return ok(PasswordStrengthResponseData(password.password, strength.strengthScore, strength.strengthScore.value(), strength.isAcceptableStrength))
    }

    /**
     * Shared by the read endpoints; a null from the service becomes a 404 whose message includes
     * the decoded username.
     */
    private fun requireUser(username: String) =
        userApplicationService.user(username) ?: throw NotFoundException("$username: user does not exist")

    private fun representation(user: User): Representation = let {
        val encodedUsername = specialCharactersEncoder.encode(user.username)
        val username = user.username
        val firstName = user.profile.personalInformation.firstName
        val lastName = user.profile.personalInformation.lastName
        val email = user.profile.personalInformation.emailAddress?.address
        // hasPassword reports only whether a hash is stored for the internal IdP, never the hash
        // itself.
        val hasPassword = user.internalIdpConfiguration.passwordHash != null
        val assignedRoles = user.assignedRoles
        // This is null when the user has never logged in, so the Api field is omitted or null.
        // Otherwise it holds the login date, the IdP name with its existence flag, and the role
        // names effective at that login.
        val latestAuthentication = user.latestLoginResult?.let { latestLoginResult ->
            val loginDate = latestLoginResult.loginDate
            val idpName = latestLoginResult.idpName
            // An unknown IdP means it has been removed since the login
            val stillExists = try {
                // The returned enabled flag is discarded; only whether the lookup throws matters.
                // For example, a known but disabled IdP yields stillExists = true, while a deleted
                // one throws UnknownIdPException and yields false.
                idpApplicationService.isIdPEnabled(latestLoginResult.idpName); true
            } catch (e: UnknownIdPException) {
                false
            }
            val idp = Api.User.LatestAuthentication.Idp(idpName, stillExists)
            val roles = latestLoginResult.effectiveRoles.roleNames()

            Api.User.LatestAuthentication(loginDate, idp, roles)
        }

        val internalAuthenticationEnabled = user.internalIdpConfiguration.isLoginEnabled

        // Computed per user, so rendering a collection calls the service once for each user.
        val upperPriv = userApplicationService.hasHigherPrivileges(user)
        val userRep = Api.User(
            username, firstName, lastName, email, hasPassword, assignedRoles, latestAuthentication,
            internalAuthenticationEnabled, upperPriv)

        // The self link and the profile link use the encoded username. A username containing a
        // slash, for instance, still resolves to the single {username} segment.
        Representation(userRep)
            .addLinks(
                Link.of(IdmProfiles.USER, "profile"),
                linkTo(Endpoint.of(resourceClass, "getUser"), mapOf(USERNAME to encodedUsername))
                    .withSelfRel()
                    .withProfile(IdmProfiles.USER),
                linkTo(Endpoint.of(resourceClass, "estimatePasswordStrength"))
                    .withRel(IdmLinkRels.ESTIMATE_PASSWORD_STRENGTH),
                linkTo(Endpoint.of(resourceClass, "getUserProfile"), mapOf(USERNAME to encodedUsername))
                    .withRel(IdmLinkRels.USER_PROFILE)
            ).also {
                // An empty avatar gets no icon link, so clients only request images that have
                // content.
                if (!user.profile.avatarImage.isEmpty) {
                    it.addLinks(linkTo(Endpoint.of(resourceClass, "getUserAvatar"), mapOf(USERNAME to encodedUsername))
                        .withRel("icon")
                    )
                }
            }
    }

    private fun representation(
        username: String,
        personalInformation: PersonalInformation,
        displaySettings: DisplaySettings
    ): Representation = let {
        val encodedUsername = specialCharactersEncoder.encode(username)

        // Null profile values are kept as entries, so every profile property key appears in the
        // output even when it is unset.
        val personalInformationMap = mapOf(
            ProfileProperty.FIRST_NAME to personalInformation.firstName,
            ProfileProperty.LAST_NAME to personalInformation.lastName,
            ProfileProperty.EMAIL_ADDRESS to personalInformation.emailAddress?.address,
            ProfileProperty.PRIMARY_PHONE to personalInformation.primaryPhone,
            ProfileProperty.SECONDARY_PHONE to personalInformation.secondaryPhone,
            ProfileProperty.JOB_TITLE to personalInformation.jobTitle,
            ProfileProperty.DEPARTMENT to personalInformation.department,
            ProfileProperty.COMPANY_NAME to personalInformation.companyName,
            ProfileProperty.ADDRESS to personalInformation.address,
            ProfileProperty.CITY to personalInformation.city,
            ProfileProperty.COUNTRY to personalInformation.country,
            ProfileProperty.POSTAL_CODE to personalInformation.postalCode,
        )
        val displaySettingsMap = mapOf(
            ProfileProperty.LANGUAGE to displaySettings.language.tag,
            ProfileProperty.TIMEZONE to displaySettings.timezone.zoneName,
            ProfileProperty.DATE_FORMAT to displaySettings.dateFormat.pattern,
            ProfileProperty.DATE_TIME_FORMAT to displaySettings.dateTimeFormat.pattern,
            ProfileProperty.DECIMAL_SEPARATOR to displaySettings.decimalSeparator,
            ProfileProperty.THOUSAND_SEPARATOR to displaySettings.thousandSeparator,
            ProfileProperty.DENSITY_MODE to displaySettings.densityMode,
        )

        // Keys become enum constant names; for example, ProfileProperty.FIRST_NAME becomes
        // "FIRST_NAME". plus lets later entries win on a key clash, so a display setting would
        // override a personal field with the same key.
        Representation(personalInformationMap.plus(displaySettingsMap).mapKeys { it.key.name })
            .addLinks(
                Link.of(IdmProfiles.USER_PROFILE, "profile"),
                linkTo(Endpoint.of(resourceClass, "getUserProfile"), mapOf(USERNAME to encodedUsername))
                    .withSelfRel()
                    .withProfile(IdmProfiles.USER_PROFILE)
            )
    }

    private fun representation(users: Collection<User>): Representation = let {
        Representation(
            mapOf("emailAbility" to userNotificationService.isNotificationServerConfigured())
        )
            .setRelSemantic("item", RelSemantic.COLLECTION)
            .embed("item", users.map { representation(it) })
            .addLinks(
                Link.of(IdmProfiles.USERS_LIST_VIEW, "profile"),
                linkTo(Endpoint.of(resourceClass)).withSelfRel().withProfile(IdmProfiles.USERS_LIST_VIEW),
                linkTo(Endpoint.of(PlatformRolesResource::class.java, "getPlatformRoles"))
                    .withRel(IdmLinkRels.PLATFORM_ROLES)
                    .withProfile("urn:drarara.mdm:rep-types/idm/object-collection"),
                linkTo(
                    Endpoint.of(PlatformRolesResource::class.java, "getPlatformRoles"),
                    mapOf("restrict" to PlatformRolesResource.RestrictionMode.ASSIGNABLE),
                )
                    .withRel(IdmLinkRels.ASSIGNABLE_PLATFORM_ROLES)
                    .withProfile("urn:drarara.mdm:rep-types/idm/object-collection"),
                linkTo(Endpoint.of(resourceClass, "addUser")).withRel(IdmLinkRels.ADD_TO),
                linkTo(Endpoint.of(resourceClass, "removeUsers")).withRel(IdmLinkRels.REMOVE_FROM),
                linkTo(Endpoint.of(resourceClass, "assignRoles")).withRel(IdmLinkRels.ASSIGN_ROLES),
                linkTo(Endpoint.of(resourceClass, "estimatePasswordStrength")).withRel(IdmLinkRels.ESTIMATE_PASSWORD_STRENGTH),
                linkTo(
                    Endpoint.of(UIPrefsResource::class.java, "preferences"),
                    mapOf("pref_key" to "user-collection"),
                )
                    .withRel(IdmLinkRels.PREFS)
                    .withProfile(IdmProfiles.USERS_COLLECTION_PREFS),
                linkTo(Endpoint.of(InternalIdPResource::class.java, "configuration"))
                    .withRel(IdmLinkRels.INTERNAL_IDP_CONFIGURATION)
            )
            .addLinks(users.map {
                // Each user is linked here as well as embedded, using the same encoded username as
                // that user's own self link.
                linkTo(Endpoint.of(resourceClass, "getUser"), mapOf(USERNAME to specialCharactersEncoder.encode(it.username)))
                    .withRel("item")
                    .withProfile(IdmProfiles.USER)
            })
    }

    /**
     * A CreateUser becomes a provisioning command. The internal-login part is attached only when
     * internal authentication is enabled and a password is given.
     */
    private fun toProvisionUserCommand(createUser: Api.CreateUser): ProvisionUserCommand = let {
        val internalLoginData = let {
            val password = createUser.password

            // For example, enabled = true with password "" gives null, enabled = false with
            // password "x" gives null, and enabled = true with password "x" gives login data.
            if (!createUser.internalAuthenticationEnabled || password.isNullOrEmpty()) {
                // This returns from the inner let only, so the builder still runs with a null
                // internal login.
                return@let null
            }

            InternalLoginData.create(password, createUser.shouldChangePasswordAtNextLogin)
        }

        ProvisionUserCommand.builder()
            .username(createUser.username)
            .firstName(createUser.firstName)
            .lastName(createUser.lastName)
            .email(createUser.email)
            .assignedRoles(createUser.assignedRoles)
            .sendInvite(createUser.sendInviteByEmail)
            .internalLogin(internalLoginData)
            .build()
    }

    /**
     * The username argument is the decoded path value; the body has no username field.
     */
    private fun toUpdateUserCommand(updateUser: Api.UpdateUser, username: String): UpdateUserInternalLoginAndAssignedRolesCommand = let {
        UpdateUserInternalLoginAndAssignedRolesCommand.builder()
            .username(username)
            .assignedRoles(updateUser.assignedRoles)
            .internalAuthenticationEnabled(updateUser.internalAuthenticationEnabled)
            .password(updateUser.password)
            .shouldChangePasswordAtNextLogin(updateUser.shouldChangePasswordAtNextLogin)
            .sendPassword(updateUser.sendPasswordByEmail)
            .build()
    }

    /**
     * Feeds the replace branch of assignRoles; each listed user ends up with exactly these roles.
     */
    private fun toReplaceUsersAssignedRolesCommand(roleAssignment: Api.RoleAssignment): ReplaceUsersAssignedRolesCommand = let {
        ReplaceUsersAssignedRolesCommand.create(roleAssignment.usernames, roleAssignment.roles)
    }

    /**
     * Feeds the additive branch, where existing roles are kept.
     */
    private fun toAddUsersAssignedRolesCommand(roleAssignment: Api.RoleAssignment): AssignRolesToUsersCommand = let {
        AssignRolesToUsersCommand.create(roleAssignment.usernames, roleAssignment.roles)
    }

    /**
     * Holds the request and response body shapes exchanged as JSON by this resource.
     */
    class Api {

        /**
         * Outgoing view of one user. upperPriv carries the result of the service's
         * hasHigherPrivileges check.
         */
        class User(
            val username: String,
            val firstName: String?,
            val lastName: String?,
            val email: String?,
            val hasPassword: Boolean,
            val assignedRoles: Set<String>,
            val latestAuthentication: LatestAuthentication?,
            val internalAuthenticationEnabled: Boolean,
            val upperPriv: Boolean,
        ) {
            /**
             * The timestamp is the login date, and roles are the effective role names at that
             * login, not the currently assigned ones.
             */
            class LatestAuthentication(
                val timestamp: Date,
                val idpUsed: Idp,
                val roles: Set<String>,
            ) {
                /**
                 * stillExists is false only when the IdP lookup threw UnknownIdPException.
                 */
                class Idp(
                    val name: String,
                    val stillExists: Boolean,
                )
            }
        }

        /**
         * Request body for PUT on a user. The name and email fields are not copied into the update
         * command.
         */
        class UpdateUser(
            val firstName: String?,
            val lastName: String?,
            val email: String?,
            val assignedRoles: Set<String>,
            val internalAuthenticationEnabled: Boolean,
            val password: String?,
            val sendPasswordByEmail: Boolean,
            val shouldChangePasswordAtNextLogin: Boolean,
        )

        /**
         * Request body for POST. The password is used only together with
         * internalAuthenticationEnabled.
         */
        class CreateUser(
            val username: String,
            val firstName: String?,
            val lastName: String?,
            val email: String?,
            val assignedRoles: Set<String>,
            val internalAuthenticationEnabled: Boolean,
            val sendInviteByEmail: Boolean,
            val password: String?,
            val shouldChangePasswordAtNextLogin: Boolean,
        )

        /**
         * The same role set is applied to every listed username.
         */
        class RoleAssignment(
            val usernames: Set<String>,
            val roles: Set<String>,
            val replace: Boolean,
        )
    }

    companion object {

        private const val USERNAME = "username"
        /**
         * Name of the repeated query parameter read by removeUsers.
         */
        private const val USERNAMES = "usernames"
    }

}
