/*
 * Serves the role-mapping configuration over REST: GET returns it as a HAL representation with
 * links, and PUT replaces its mapping entries and default roles. Both methods read the
 * configuration through the injected application service. Each response carries an ETag built from
 * the configuration's revisionId, so a client can send the tag from a GET back with its PUT as a
 * precondition. The nested Api classes are the JSON format, translated to and from the core
 * RoleMapping types.
 */
package com.drarara.platform.idm.adapter.restapi

import com.drarara.commons.rest.Representation
import com.drarara.commons.rest.jaxrs.meta.Endpoint
import com.drarara.platform.idm.core.config.RoleMappingConfiguration
import com.drarara.platform.idm.service.admin.RoleMappingConfigurationApplicationService
import jakarta.inject.Inject
import jakarta.ws.rs.Consumes
import jakarta.ws.rs.GET
import jakarta.ws.rs.PUT
import jakarta.ws.rs.Path
import jakarta.ws.rs.Produces
import jakarta.ws.rs.core.Context
import jakarta.ws.rs.core.EntityTag
import jakarta.ws.rs.core.MediaType
import jakarta.ws.rs.core.Request
import jakarta.ws.rs.core.Response

@Path("role-mapping")
class RoleMappingConfigurationResource : IdmResourceSupport() {
    /**
     * Runtime class of this resource, used to build the self link in representation.
     */
    private val resourceClass = this::class.java

    @Inject
    lateinit var roleMappingConfigurationApplicationService: RoleMappingConfigurationApplicationService

    @GET
    @Produces("application/hal+json")
    fun getConfiguration(): Response {

        // The ETag is the revisionId's string form, the same tag that setConfiguration compares
        // request headers against.
        return with(roleMappingConfigurationApplicationService.getRoleMappingConfiguration()) {
            Response.ok(representation(this))
                    .tag(EntityTag(revisionId.toString()))
                    .build()
        }
    }


    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    fun setConfiguration(payload: Api.RoleMapping, @Context request: Request): Response {

        val existingConfig = roleMappingConfigurationApplicationService.getRoleMappingConfiguration()


        // evaluatePreconditions checks conditional headers such as If-Match against the current
        // revision's tag. On a mismatch it returns a builder for the failure response and the
        // configuration is left untouched; otherwise it returns null and the run block applies and
        // saves the change.
        return (request.evaluatePreconditions(EntityTag(existingConfig.revisionId.toString()))
                ?: run {

                    Response.noContent().tag(
                            existingConfig.run {


                                // Changes existingConfig in place before it is saved. The payload
                                // entries are collected into a set, so entries that are equal
                                // under MappingEntry's equality are kept once.
                                changeConfiguration(
                                        com.drarara.platform.idm.core.config.RoleMapping(
                                                payload.entries.map {
                                                    com.drarara.platform.idm.core.config.RoleMapping.MappingEntry(it.sourceGroupOrRegex,
                                                            it.targetRolesOrReplacementString,
                                                            it.regexMapping)
                                                }.toSet(),
                                                payload.defaultRoles
                                        ))

                                roleMappingConfigurationApplicationService.saveRoleMappingConfiguration(existingConfig)

                                // Return the ETag of the revision just saved.
                                EntityTag(revisionId.toString())
                            })
                }).build()
    }


    /**
     * Builds the GET body: the mapping converted back to Api entries, plus a self link and a link
     * to the platform roles endpoint with restrict set to NOT_BUILT_IN.
     */
    private fun representation(roleMappingConfiguration: RoleMappingConfiguration) =
            Representation(
                    Api.RoleMapping(roleMappingConfiguration.roleMapping.map {
                        Api.RoleMapping.Entry(
                                sourceGroupOrRegex = it.sourceGroupOrRegex,
                                targetRolesOrReplacementString = it.targetRolesOrReplacementString,
                                regexMapping = it.regexMapping)
                    },
                            defaultRoles = roleMappingConfiguration.roleMapping.defaultRoles
                    ))
                    .addLinks(
                            linkTo(Endpoint.of(resourceClass)).withSelfRel(),
                            linkTo(Endpoint.of(PlatformRolesResource::class.java, PlatformRolesResource::getPlatformRoles.name), mapOf("restrict" to PlatformRolesResource.RestrictionMode.NOT_BUILT_IN))
                                    .withRel(IdmLinkRels.PLATFORM_ROLES)
                                    .withProfile("urn:drarara.mdm:rep-types/idm/object-collection"))


    /**
     * Types for the JSON payload, kept separate from the core RoleMapping classes.
     */
    class Api {

        data class RoleMapping(val entries: List<Entry>, val defaultRoles: Set<String>) {

            data class Entry(
                    val regexMapping: Boolean,
                    val sourceGroupOrRegex: String,
                    val targetRolesOrReplacementString: String
            )
        }
    }
}
