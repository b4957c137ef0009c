/*
 * Serves platform roles as HAL+JSON over JAX-RS: listing, per-role detail, provisioning, bulk or
 * single removal and partial update. Write requests become command objects handed to
 * PlatformRoleApplicationService, and reads fetch PlatformRole objects and wrap them in
 * Representation instances whose links are built with linkTo and Endpoint. The two GET methods on
 * the bare path differ only in the media-type profile they produce, so the client's Accept header
 * picks the view. The service's hasHigherPrivileges answer drives both the ASSIGNABLE filter and
 * whether delete and patch links appear on a role. The lateinit service fields must be assigned
 * before any request method runs.
 */
package com.drarara.platform.idm.adapter.restapi

import com.drarara.commons.rest.Link
import com.drarara.commons.rest.RelSemantic
import com.drarara.commons.rest.Representation
import com.drarara.commons.rest.jaxrs.meta.Endpoint
import com.drarara.platform.idm.core.xdmrole.AccessMode
import com.drarara.platform.idm.core.xdmrole.PlatformRole
import com.drarara.platform.idm.core.xdmrole.PrivilegeType
import com.drarara.platform.idm.service.admin.PlatformRoleApplicationService
import com.drarara.platform.idm.service.admin.command.ChangePlatformRoleDetailsCommand
import com.drarara.platform.idm.service.admin.command.ProvisionPlatformRoleCommand
import com.drarara.platform.idm.service.admin.command.RemovePlatformRolesCommand
import com.drarara.platform.idm.service.user.CurrentUserApplicationService

import jakarta.ws.rs.DELETE
import jakarta.ws.rs.GET
import jakarta.ws.rs.NotFoundException
import jakarta.ws.rs.PATCH
import jakarta.ws.rs.POST
import jakarta.ws.rs.Path
import jakarta.ws.rs.PathParam
import jakarta.ws.rs.Produces
import jakarta.ws.rs.QueryParam
import jakarta.ws.rs.core.Response

@Path("platform-roles")
@Produces("application/hal+json")
class PlatformRolesResource : IdmResourceSupport() {

    /**
     * Captured once so every Endpoint.of call can refer to this class's methods by name; those
     * name strings must match the method names exactly, or the links will not resolve.
     */
    private val resourceClass = javaClass

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var platformRoleApplicationService: PlatformRoleApplicationService
    lateinit var currentUserApplicationService: CurrentUserApplicationService

    /**
     * Chosen when the client asks for the object-collection profile; the list-view profile on the
     * same path goes to getPlatformRolesDetails instead.
     */
    @GET
    @Produces(MIME_TYPE_OBJECT_COLLECTION)
    fun getPlatformRoles(@QueryParam(RESTRICT) restrict: RestrictionMode?): Response {
        // The when covers the null case and both enum constants, so it needs no else branch; a
        // missing restrict parameter arrives as null and returns every role.
        val roles = when (restrict) {
            null -> platformRoleApplicationService.allPlatformRoles()
            // Keeps only roles for which the service's hasHigherPrivileges returns false; the
            // service is asked once per role.
            RestrictionMode.ASSIGNABLE -> platformRoleApplicationService.allPlatformRoles()
                .filterNot { platformRoleApplicationService.hasHigherPrivileges(it) }
            RestrictionMode.NOT_BUILT_IN -> platformRoleApplicationService.allPlatformRoles()
                .filterNot { it.isBuiltIn }
        }
        return ok(platformRolesRepresentation(roles))
    }

    @GET
    @Produces(MIME_TYPE_PLATFORM_ROLES_LIST_VIEW)
    fun getPlatformRolesDetails(): Response {
        val roles = platformRoleApplicationService.allPlatformRoles()
        return ok(rolesDetailsRepresentation(roles))
    }

    /**
     * Only name, label, description, emails and privileges reach the command; builtIn and
     * upperPriv in the request body are ignored.
     */
    @POST
    fun addPlatformRole(role: Api.PlatformRole): Response {
        val command = ProvisionPlatformRoleCommand.create(
            role.name,
            role.label,
            role.description,
            role.emails,
            role.privileges
        )
        platformRoleApplicationService.provisionPlatformRole(command)
        return noContent()
    }

    @DELETE
    fun removePlatformRoles(@QueryParam(ROLE_NAMES) roleNames: Set<String>): Response {
        val command = RemovePlatformRolesCommand.create(roleNames)
        platformRoleApplicationService.removePlatformRoles(command)
        return noContent()
    }

    @Path("{role_name}")
    @GET
    fun getPlatformRoleDetails(@PathParam(ROLE_NAME) roleName: String): Response {
        // An unknown name ends here with a 404 through NotFoundException.
        val role = requirePlatformRole(roleName)
        return ok(roleDetailRepresentation(role))
    }

    @Path("{role_name}/delete")
    @DELETE
    fun deletePlatformRole(@PathParam(ROLE_NAME) roleName: String): Response {
        // Reuses the bulk removal command with a one-element set.
        val command = RemovePlatformRolesCommand.create(setOf(roleName))
        platformRoleApplicationService.removePlatformRoles(command)
        return noContent()
    }

    @Path("{role_name}/patch")
    @PATCH
    fun patchPlatformRole(
        @PathParam(ROLE_NAME) roleName: String,
        payload: Api.PatchPlatformRole
    ): Response {
        // The lookup runs first so a missing role yields 404 before any command is built, and the
        // command's name comes from the stored role.
        val aRole = requirePlatformRole(roleName)
        val aName = aRole.name
        // Fields absent from the payload keep the role's current values
        val aLabel = payload.label ?: aRole.label
        val aDescription = payload.description ?: aRole.description
        // A null emails field keeps the current addresses, while an empty set replaces them with
        // none; for example, a payload carrying only label "Ops" keeps the description, emails and
        // privileges unchanged.
        val someEmails = payload.emails ?: aRole.emailAddresses.map { it.address }
        val somePrivileges = payload.privileges ?: aRole.grantedPrivileges.toMap()

        val command = ChangePlatformRoleDetailsCommand.create(
            aName,
            aLabel,
            aDescription,
            someEmails,
            somePrivileges
        )
        platformRoleApplicationService.changePlatformRoleDetails(command)
        return noContent()
    }

    /**
     * Turns a null lookup result into NotFoundException, which JAX-RS answers with 404 and the
     * message naming the role.
     */
    private fun requirePlatformRole(roleName: String): PlatformRole {
        return platformRoleApplicationService.platformRole(roleName)
            ?: throw NotFoundException("$roleName: role does not exist")

    }

    /**
     * Builds a links-only collection: one self link plus one item link per role, with nothing
     * embedded.
     */
    private fun platformRolesRepresentation(roles: Collection<PlatformRole>): Representation {
        return Representation()
            .setRelSemantic("item", RelSemantic.COLLECTION)
            .addLinks(
                linkTo(Endpoint.of(resourceClass, "getPlatformRoles"))
                    .withSelfRel()
                    .withProfile("urn:drarara.mdm:rep-types/idm/object-collection")
            )
            .addLinks(
                roles.map { role ->
                    linkTo(Endpoint.of(resourceClass, "getPlatformRoleDetails"), mapOf(ROLE_NAME to role.name))
                        .withRel("item")
                        .withProfile(IdmProfiles.PLATFORM_ROLE)
                        .withName(role.name)
                        .withTitle(role.label.takeUnless { it.isNullOrBlank() } ?: role.name)
                }
            )
    }

    /**
     * Embeds a full detail representation for each role and adds links for adding, removing and
     * the collection's UI preferences, then one item link per role with the detail profile.
     */
    private fun rolesDetailsRepresentation(roles: Collection<PlatformRole>): Representation {
        return Representation()
            .setRelSemantic("item", RelSemantic.COLLECTION)
            .embed("item", roles.map { role -> roleDetailRepresentation(role) })
            .addLinks(
                Link.of("urn:drarara.mdm:rep-types/idm/platform-roles/list-view", "profile"),
                linkTo(Endpoint.of(resourceClass)).withSelfRel()
                    .withProfile("urn:drarara.mdm:rep-types/idm/platform-roles/list-view"),
                linkTo(Endpoint.of(resourceClass, "addPlatformRole")).withRel(IdmLinkRels.ADD_TO),
                linkTo(Endpoint.of(resourceClass, "removePlatformRoles")).withRel(IdmLinkRels.REMOVE_FROM),
                linkTo(
                    Endpoint.of(UIPrefsResource::class.java, "preferences"),
                    mapOf("pref_key" to "platform-role-collection")
                ).withRel(IdmLinkRels.PREFS).withProfile(IdmProfiles.PLATFORM_ROLES_COLLECTION_PREFS)
            )
            .addLinks(
                roles.map { role ->
                    linkTo(
                        Endpoint.of(resourceClass, "getPlatformRoleDetails"),
                        mapOf(ROLE_NAME to role.name)
                    ).withRel("item").withProfile(IdmProfiles.PLATFORM_ROLE_DETAIL)
                }
            )
    }

    private fun roleDetailRepresentation(role: PlatformRole): Representation {
        // Computed once and used for both the upperPriv flag and the gating of the delete and
        // patch links below.
        val isOutOfReach = platformRoleApplicationService.hasHigherPrivileges(role)
        return Representation(
            Api.PlatformRole(
                name = role.name,
                builtIn = role.isBuiltIn,
                label = role.label,
                description = role.description,
                emails = role.emailAddresses.map { it.address }.toSet(),
                privileges = role.grantedPrivileges.toMap(),
                upperPriv = isOutOfReach
            )
        )
            .addLinks(
                Link.of(IdmProfiles.PLATFORM_ROLE_DETAIL, "profile"),
                linkTo(Endpoint.of(resourceClass, "getPlatformRoleDetails"), mapOf(ROLE_NAME to role.name))
                    .withSelfRel().withProfile(IdmProfiles.PLATFORM_ROLE_DETAIL)
            )
            .run {
                // Delete and patch are only offered for roles not above the caller's privileges
                if (!isOutOfReach) {
                    this.addLinks(
                        linkTo(Endpoint.of(resourceClass, "deletePlatformRole"), mapOf(ROLE_NAME to role.name))
                            .withRel(IdmLinkRels.DELETE_PLATFORM_ROLE),
                        linkTo(Endpoint.of(resourceClass, "patchPlatformRole"), mapOf(ROLE_NAME to role.name))
                            .withRel(IdmLinkRels.PATCH_PLATFORM_ROLE)
                    )
                }
                // run returns this, so the chain always yields the same Representation whether or
                // not the links were added.
                this
            }
    }

    /**
     * Wire shapes for request and response bodies: PlatformRole is both the POST body and the
     * detail payload.
     */
    class Api {
        class PlatformRole(
            val name: String,
            val builtIn: Boolean,
            val label: String?,
            val description: String?,
            val emails: Set<String>,
            val privileges: Map<PrivilegeType, AccessMode>,
            val upperPriv: Boolean
        )

        /**
         * Every field is nullable; a null field means the role's current value is kept by
         * patchPlatformRole.
         */
        class PatchPlatformRole(
            val label: String?,
            val description: String?,
            val emails: Set<String>?,
            val privileges: Map<PrivilegeType, AccessMode>?
        )
    }

    /**
     * Values of the restrict query parameter, matched by their exact constant names such as
     * ASSIGNABLE.
     */
    enum class RestrictionMode {
        ASSIGNABLE,
        NOT_BUILT_IN
    }


    companion object {
        /**
         * Only the restrict parameter name is public; the other constants are private to this
         * class.
         */
        const val RESTRICT = "restrict"

        private const val ROLE_NAME = "role_name"
        private const val ROLE_NAMES = "role_names"

        /**
         * The profile parameter repeats the URN used in the self links, so the negotiated media
         * type matches the links' profile.
         */
        private const val MIME_TYPE_OBJECT_COLLECTION =
            "application/hal+json;profile=\"urn:drarara.mdm:rep-types/idm/object-collection\""
        private const val MIME_TYPE_PLATFORM_ROLES_LIST_VIEW =
            "application/hal+json;profile=\"urn:drarara.mdm:rep-types/idm/platform-roles/list-view\""
    }
}
