/*
 * Serves HAL+JSON views of the platform data sources that the provider offers for the `usage` set
 * on this resource: a list of all of them, and a lookup of one by name that can add database
 * metadata. Both endpoints build their entries through toRepresentation, which wraps an
 * Api.PlatformDataSource with a self link to the single-source endpoint. `usage` must be assigned
 * before either GET runs.
 */
package com.drarara.platform.datasource.adapter.restapi.usage

import com.fasterxml.jackson.annotation.JsonInclude
import com.drarara.commons.rest.Representation
import com.drarara.commons.rest.jaxrs.meta.Endpoint
import com.drarara.platform.datasource.adapter.restapi.PdsResourceSupport
import com.drarara.platform.datasource.core.DBType
import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import com.drarara.platform.datasource.services.provider.PlatformDataSourceProvider
import jakarta.ws.rs.GET
import jakarta.ws.rs.Path
import jakarta.ws.rs.PathParam
import jakarta.ws.rs.Produces
import jakarta.ws.rs.QueryParam
import jakarta.ws.rs.core.Response

@Produces("application/hal+json")
abstract class AbstractPlatformDataSourcesResource(private val platformDataSourceProvider: PlatformDataSourceProvider) :
  PdsResourceSupport() {

  companion object {
    private const val PLATFORM_DATA_SOURCE_NAME = "name"
  }

  /**
   * Being lateinit, reading this before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var usage: PlatformDataSourceUsage
  var reverseEngineeringService: DatabaseReverseEngineeringService = DatabaseReverseEngineeringService()
  /**
   * javaClass is the runtime subclass, so generated links point at the concrete resource's
   * endpoints.
   */
  private val resourceClass: Class<AbstractPlatformDataSourcesResource> = this.javaClass

  @GET
  fun getPlatformDataSources(): Response {
    val dataSources = platformDataSourceProvider.getAvailablePlatformDataSources(usage)
    return ok(Representation()
      // Self link of the GET operation
      .addLinks(linkTo(Endpoint.of(resourceClass)).withSelfRel())
      // Embedded representations of data sources
      .apply {
        // With no sources the "item" embed is left out entirely and only the self link remains.
        if (dataSources.isNotEmpty()) {
          embed("item", dataSources.map { toRepresentation(Api.PlatformDataSource(it.stringName)) })
        }
      })
  }

  @GET
  @Path("{${PLATFORM_DATA_SOURCE_NAME}}")
  fun getPlatformDataSource(@PathParam(PLATFORM_DATA_SOURCE_NAME) name: String,
                            @QueryParam("fragments") fragments: List<String>): Response {
    // The name is always wrapped and passed on to the provider, whether or not any fragment is
    // requested.
    val dataSource = platformDataSourceProvider.getDataSource(usage, PlatformDataSourceName(name))
    // Metadata is queried only for requested fragments; e.g. fragments=[type] yields name and
    // type, while tableNames stays null and unknown fragment values are ignored.
    return ok(toRepresentation(Api.PlatformDataSource(name,
        if (fragments.contains(Api.TYPE)) reverseEngineeringService.dbType(dataSource) else null,
        if (fragments.contains(Api.TABLE_NAMES)) reverseEngineeringService.tableNames(dataSource) else null)))
  }

  private fun toRepresentation(source: Api.PlatformDataSource): Representation {
    // The source name fills the {name} path template of getPlatformDataSource.
    return Representation(source)
      .addLinks(linkTo(Endpoint.of(resourceClass, "getPlatformDataSource"),
          mapOf(PLATFORM_DATA_SOURCE_NAME to source.name)).withSelfRel())
  }

  /**
   * Data structure exposed as the REST API
   */
  class Api {
    companion object {
      const val TYPE = "type"
      const val TABLE_NAMES = "tableNames"
    }

    /**
     * Null fields are omitted, so unrequested fragments do not appear in the JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class PlatformDataSource(val name: String,
                             val type: DBType? = null,
                             val tableNames: List<String>? = null)
  }
}
