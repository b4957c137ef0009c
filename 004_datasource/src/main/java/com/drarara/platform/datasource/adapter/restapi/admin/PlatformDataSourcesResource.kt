/*
 * Exposes platform data sources over JAX-RS as HAL+JSON: listing, reading, creating, bulk
 * deleting, replacing, renaming, copying and test-connecting them. Incoming payloads in the nested
 * Api classes are converted into core PlatformDataSource and pool config objects and handed to
 * PlatformDataSourceApplicationService. Results are mapped back into Representation objects that
 * carry hypermedia links to the other operations. Single lookups go through
 * requirePlatformDataSource, which turns the service's not-found exception into a 404. Replace
 * uses the stored revisionId as an entity tag, so a conditional request can be rejected before
 * anything is saved.
 */
package com.drarara.platform.datasource.adapter.restapi.admin

import com.drarara.commons.rest.Representation
import com.drarara.commons.rest.jaxrs.meta.Endpoint
import com.drarara.platform.datasource.adapter.restapi.PdsResourceSupport
import com.drarara.platform.datasource.core.AuditingInfo
import com.drarara.platform.datasource.core.DBType
import com.drarara.platform.datasource.core.PlatformDataSource
import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourcePoolConfig
import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import com.drarara.platform.datasource.services.admin.PlatformDataSourceApplicationService
import com.drarara.platform.datasource.services.admin.PlatformDataSourceApplicationService.PlatformDataSourceNotFoundException
import com.drarara.platform.datasource.services.admin.PlatformDataSourceApplicationService.PlatformDataSourcePoolConfigTestFailedException
import com.drarara.platform.secrets.MaybeSecret
import com.drarara.platform.secrets.Secret
import jakarta.ws.rs.BadRequestException
import jakarta.ws.rs.DELETE
import jakarta.ws.rs.GET
import jakarta.ws.rs.NotFoundException
import jakarta.ws.rs.POST
import jakarta.ws.rs.PUT
import jakarta.ws.rs.Path
import jakarta.ws.rs.PathParam
import jakarta.ws.rs.Produces
import jakarta.ws.rs.QueryParam
import jakarta.ws.rs.core.Context
import jakarta.ws.rs.core.EntityTag
import jakarta.ws.rs.core.Request
import jakarta.ws.rs.core.Response

@Path("/platform-datasources")
@Produces("application/hal+json")
class PlatformDataSourcesResource(
        @Context private val applicationService : PlatformDataSourceApplicationService
) : PdsResourceSupport() {

    /**
     * Passed to Endpoint.of when building links, so every link points at this resource's own
     * annotated methods.
     */
    private val resourceClass: Class<PlatformDataSourcesResource> = javaClass

    companion object {
        private const val PLATFORM_DATA_SOURCE_NAME = "name"
        private const val PLATFORM_DATA_SOURCE_NEW_NAME = "newName"
        private const val PLATFORM_DATA_SOURCE_COPY_NAME = "copyName"

        private const val PLATFORM_DATA_SOURCE_NAMES = "names"
    }

    /**
     * Returns the whole collection with embedded items; an empty list still yields the
     * collection-level links.
     */
    @GET
    fun getPlatformDataSources(): Response {
        val platformDataSources = applicationService.platformDataSources()

        return ok(representation(platformDataSources))
    }

    /**
     * An unknown name ends in a 404 through requirePlatformDataSource, not in a service exception.
     */
    @GET
    @Path("{$PLATFORM_DATA_SOURCE_NAME}")
    fun getPlatformDataSource(@PathParam(PLATFORM_DATA_SOURCE_NAME) name: String): Response {
        val platformDataSource = requirePlatformDataSource(name)

        return ok(representation(platformDataSource))
    }

    /**
     * Only the name and database type come from the client; the response is the full
     * representation of whatever the service created.
     */
    @POST
    fun createPlatformDataSource(payload: Api.CreateRequest): Response {
        val platformDataSource = applicationService.createPlatformDataSource(
                datasourceName = PlatformDataSourceName(payload.name),
                dbType = payload.dbType
        )

        return ok(representation(platformDataSource))
    }

    /**
     * Takes repeated "names" query parameters, such as ?names=a&names=b, and hands them to the
     * service as one set of names in a single call.
     */
    @DELETE
    fun deletePlatformDataSources(@QueryParam(PLATFORM_DATA_SOURCE_NAMES) names: Set<String>): Response {
        applicationService.deletePlatformDataSources(names.map { PlatformDataSourceName(it) }.toSet())

        return noContent()
    }

    @PUT
    @Path("{$PLATFORM_DATA_SOURCE_NAME}")
    fun replacePlatformDataSource(
            @PathParam(PLATFORM_DATA_SOURCE_NAME) name: String,
            @Context request: Request,
            payload: Api.PlatformDataSource
    ): Response {
        // The path name and the body name must match, so this endpoint cannot change a data
        // source's identity; a mismatch gives 400.
        if (name != payload.name)
            throw BadRequestException("Use the rename endpoint to rename a DataSource")

        // The stored record is loaded first, so a missing name gives 404 before any precondition
        // check, and its revision and auditing data can be carried into the save.
        val platformDataSource = requirePlatformDataSource(name)

        // The revisionId becomes the entity tag, so revision 7 gives tag "7"; a request with
        // If-Match "6" gets a failure response back here and nothing is saved.
        request.evaluatePreconditions(EntityTag("${platformDataSource.revisionId}"))?.build()?.also { return it }

        // Passing the stored record keeps its auditing info and revisionId instead of resetting
        // them to a not-yet-persisted state.
        applicationService.savePlatformDataSource(toPlatformDataSource(payload, platformDataSource))

        return noContent()
    }

    /**
     * The new name comes from the "newName" query parameter; only the service is involved, and
     * success returns 204 with no body.
     */
    @POST
    @Path("{$PLATFORM_DATA_SOURCE_NAME}/rename")
    fun renamePlatformDataSource(
            @PathParam(PLATFORM_DATA_SOURCE_NAME) name: String,
            @QueryParam(PLATFORM_DATA_SOURCE_NEW_NAME) newName: String
    ): Response {
        applicationService.renamePlatformDataSource(
                name = PlatformDataSourceName(name),
                newName = PlatformDataSourceName(newName)
        )

        return noContent()
    }

    /**
     * Creates a duplicate under the "copyName" query parameter while the original stays under its
     * name.
     */
    @POST
    @Path("{$PLATFORM_DATA_SOURCE_NAME}/copy")
    fun copyPlatformDataSource(
            @PathParam(PLATFORM_DATA_SOURCE_NAME) name: String,
            @QueryParam(PLATFORM_DATA_SOURCE_COPY_NAME) copyName: String
    ): Response {
        applicationService.copyPlatformDataSource(
                name = PlatformDataSourceName(name),
                copyName = PlatformDataSourceName(copyName)
        )

        return noContent()
    }

    /**
     * The data source name, the optional environment and the pool settings to try all come from
     * the request body.
     */
    @POST
    @Path("{$PLATFORM_DATA_SOURCE_NAME}/test")
    fun testPlatformDataSource(payload: Api.TestRequest): Response {
        // A failed test is reported as 200 with a FAILED status body, so clients tell success from
        // failure by the status field, not by the HTTP code.
        return try {
            applicationService.testPlatformDataSourcePoolConfig(
                    datasourceName        = PlatformDataSourceName(payload.datasourceName),
                    replicaEnvironmentId  = payload.environmentId,
                    poolConfig            = payload.poolConfig.toPlatformDataSourcePoolConfig()
            )
            ok(Api.SuccessfulTest())
        } catch (e: PlatformDataSourcePoolConfigTestFailedException) {
            // The message comes from the exception's cause; if there is no cause or it has no
            // message, toString on null gives the text "null".
            ok(Api.FailedTest(message = e.cause?.message.toString()))
        }
    }

    /**
     * Translates the service's not-found exception into a JAX-RS 404 whose message includes the
     * requested name.
     */
    private fun requirePlatformDataSource(name: String): PlatformDataSource {
        try {
            return applicationService.platformDataSource(PlatformDataSourceName(name))
        } catch(e: PlatformDataSourceNotFoundException) {
            throw NotFoundException("$name: Platform Data Source not found")
        }
    }

    /**
     * With no source, the result gets AuditingInfo.notPersistedYet() and revision 0; with a
     * source, both come from the stored record and every other field comes from the payload.
     */
    private fun toPlatformDataSource(payload: Api.PlatformDataSource, source: PlatformDataSource? = null): PlatformDataSource {
        return PlatformDataSource(
                PlatformDataSourceName(payload.name),
                payload.description,
                payload.usages,
                payload.primaryPoolConfig.toPlatformDataSourcePoolConfig(),
                payload.replicas.map { PlatformDataSource.Replica(it.environmentId, it.poolConfig.toPlatformDataSourcePoolConfig()) },
                source?.auditingInfo ?: AuditingInfo.notPersistedYet(),
                source?.revisionId ?: 0L
        )
    }

    /**
     * Copies each API field one for one into the core pool config, so nullable driver, url,
     * username and password values pass through as they are.
     */
    private fun Api.PoolConfig.toPlatformDataSourcePoolConfig(): PlatformDataSourcePoolConfig {
        return PlatformDataSourcePoolConfig(
                driver                = driver,
                url                   = url,
                username              = username,
                password              = password,
                connectionTimeout     = connectionTimeout,
                idleTimeout           = idleTimeout,
                keepAliveTime         = keepAliveTime,
                maxLifeTime           = maxLifeTime,
                connectionTestQuery   = connectionTestQuery,
                minimumIdle           = minimumIdle,
                maximumPoolSize       = maximumPoolSize,
                connectionInitSql     = connectionInitSql,
                validationTimeout     = validationTimeout,
                driverProperties      = driverProperties
        )
    }

    /**
     * Null driver, url and username become empty NonSecret values, and null test query and init
     * SQL become empty strings; password stays nullable in the output.
     */
    private fun PlatformDataSourcePoolConfig.toApiPoolConfig(): Api.PoolConfig {
        return Api.PoolConfig(
                driver                = driver ?: MaybeSecret.NonSecret(""),
                url                   = url ?: MaybeSecret.NonSecret(""),
                username              = username ?: MaybeSecret.NonSecret(""),
                password              = password,
                connectionTimeout     = connectionTimeout,
                idleTimeout           = idleTimeout,
                keepAliveTime         = keepAliveTime,
                maxLifeTime           = maxLifeTime,
                connectionTestQuery   = connectionTestQuery ?: "",
                minimumIdle           = minimumIdle,
                maximumPoolSize       = maximumPoolSize,
                connectionInitSql     = connectionInitSql ?: "",
                validationTimeout     = validationTimeout,
                driverProperties      = driverProperties
        )
    }

    /**
     * The self, add-to, remove-from and prefs links are always added; the prefs link points at
     * UIPrefsResource with the collection's preference key.
     */
    private fun representation(collection: List<PlatformDataSource>): Representation {
        var representation = Representation()
        representation = representation.addLinks(
                linkTo(Endpoint.of(resourceClass)).withSelfRel(),
                linkTo(Endpoint.of(resourceClass, "createPlatformDataSource")).withRel(PdsLinkRels.ADD_TO),
                linkTo(Endpoint.of(resourceClass, "deletePlatformDataSources")).withRel(PdsLinkRels.REMOVE_FROM),
                linkTo(Endpoint.of(UIPrefsResource::class.java, "preferences"), mapOf("pref_key" to "platform-datasources-collection")).withRel(PdsLinkRels.PREFS))
        // Items are embedded and item links added only for a non-empty list, so an empty
        // collection carries no "item" entries at all.
        if (collection.isNotEmpty()) {
            representation.embed("item", collection.map { representation(it) }).addLinks(
                    collection.map { platformDataSource ->
                        linkTo(Endpoint.of(resourceClass, "getPlatformDataSource"), mapOf(PLATFORM_DATA_SOURCE_NAME to platformDataSource.name.stringName))
                            .withRel("item")
                    }
            )
        }
        return representation
    }

    /**
     * A null description is sent as an empty string, and stored usages are exposed under the API
     * field "usages".
     */
    private fun representation(platformDataSource: PlatformDataSource): Representation {
        val apiPlatformDataSource = Api.PlatformDataSource(
                name              = platformDataSource.name.stringName,
                description       = platformDataSource.description ?: "",
                usages            = platformDataSource.allowedUsages,
                primaryPoolConfig = platformDataSource.primaryPoolConfig.toApiPoolConfig(),
                replicas          = platformDataSource.replicas.map { Api.PlatformDataSource.Replica(it.environmentId, it.poolConfig.toApiPoolConfig()) }
        )

        var representation = Representation(apiPlatformDataSource)
        // Every link is parameterised with the data source's string name, so self, test, rename
        // and copy all resolve to paths under that name.
        representation = representation.addLinks(
                linkTo(Endpoint.of(resourceClass, "getPlatformDataSource"), mapOf(PLATFORM_DATA_SOURCE_NAME to platformDataSource.name.stringName)).withSelfRel(),
                linkTo(Endpoint.of(resourceClass, "testPlatformDataSource"), mapOf(PLATFORM_DATA_SOURCE_NAME to platformDataSource.name.stringName)).withRel(PdsLinkRels.TEST),
                linkTo(Endpoint.of(resourceClass, "renamePlatformDataSource"), mapOf(PLATFORM_DATA_SOURCE_NAME to platformDataSource.name.stringName)).withRel(PdsLinkRels.RENAME),
                linkTo(Endpoint.of(resourceClass, "copyPlatformDataSource"), mapOf(PLATFORM_DATA_SOURCE_NAME to platformDataSource.name.stringName)).withRel(PdsLinkRels.COPY)
        )

        return representation
    }

    /**
     * Wire-format classes for request and response bodies, kept apart from the core model that the
     * conversion functions above map to and from.
     */
    class Api {
        class PlatformDataSource(
                val name               : String,
                val description        : String?,
                val usages             : Set<PlatformDataSourceUsage>,
                val primaryPoolConfig  : PoolConfig,
                val replicas           : List<PlatformDataSource.Replica>
        ) {
            class Replica(
                    val environmentId: String,
                    val poolConfig: PoolConfig
            )
        }

        /**
         * Timeouts, pool sizes and driver properties are non-nullable; connection identity fields
         * and SQL strings may be absent.
         */
        class PoolConfig(
                val driver               : MaybeSecret?,
                val url                  : MaybeSecret?,
                val username             : MaybeSecret?,
                val password             : Secret?,
                val connectionTimeout    : Long,
                val idleTimeout          : Long,
                val keepAliveTime        : Long,
                val maxLifeTime          : Long,
                val connectionTestQuery  : String?,
                val minimumIdle          : Int,
                val maximumPoolSize      : Int,
                val connectionInitSql    : String?,
                val validationTimeout    : Long,
                val driverProperties     : Map<String, MaybeSecret>
        )

        /**
         * Body of a passed connection test; status is always "SUCCEEDED".
         */
        class SuccessfulTest {
            val status = "SUCCEEDED"
        }
        /**
         * Body of a failed connection test; status is always "FAILED", with the failure text in
         * message.
         */
        class FailedTest(val message: String) {
            val status = "FAILED"
        }

        /**
         * environmentId is optional and is passed to the service as the replica environment.
         */
        class TestRequest(
            val datasourceName  : String,
            val environmentId   : String?,
            val poolConfig      : PoolConfig
        )

        /**
         * Minimal body for creation: just a name and a database type.
         */
        class CreateRequest(
            val name             : String,
            val dbType           : DBType
        )
    }

}
