package com.drarara.platform.server

import jakarta.ws.rs.HttpMethod
import jakarta.ws.rs.container.ContainerRequestContext
import jakarta.ws.rs.container.ContainerRequestFilter
import jakarta.ws.rs.container.PreMatching
import jakarta.ws.rs.core.Configuration
import java.util.concurrent.ConcurrentHashMap
import org.glassfish.jersey.server.model.ModelProcessor
import org.glassfish.jersey.server.model.Resource
import org.glassfish.jersey.server.model.ResourceModel

/**
 * Jersey chooses among the GET methods of a path by the media types they produce without their parameters, so it
 * cannot tell apart methods that differ only by the "profile" of their media type (as those of the platform roles
 * resource do). This moves each such method under a child path of its own, and sends a GET or HEAD request to the child of
 * the profile it accepts (the first one when it accepts none of them).
 */
@PreMatching
class ProfileNegotiation : ModelProcessor, ContainerRequestFilter {

    /** The profiles of each root path that has such methods, in the order of their child paths. */
    private val profilesByPath = ConcurrentHashMap<String, List<String>>()

    override fun processResourceModel(model: ResourceModel, configuration: Configuration): ResourceModel =
        ResourceModel.Builder(model.resources.map { splitByProfile(it) }, false).build()

    override fun processSubResource(model: ResourceModel, configuration: Configuration): ResourceModel = model

    override fun filter(request: ContainerRequestContext) {
        val profiles = profilesByPath[request.uriInfo.path.trim('/')]
        if ((request.method == HttpMethod.GET || request.method == HttpMethod.HEAD) && profiles != null) {
            val accepted = request.acceptableMediaTypes.firstNotNullOfOrNull { it.parameters[PROFILE]?.takeIf(profiles::contains) }
            request.setRequestUri(request.uriInfo.requestUriBuilder.path(CHILD + profiles.indexOf(accepted ?: profiles.first())).build())
        }
    }

    private fun splitByProfile(resource: Resource): Resource {
        val (profiled, others) = resource.resourceMethods.partition { method ->
            method.httpMethod == HttpMethod.GET && method.producedTypes.any { it.parameters.containsKey(PROFILE) }
        }
        if (profiled.size < 2) {
            return resource
        }
        val builder = Resource.builder(resource.path)
        others.forEach { builder.addMethod(it) }
        resource.childResources.forEach { builder.addChildResource(it) }
        profiled.forEachIndexed { index, method -> builder.addChildResource(CHILD + index).addMethod(method) }
        profilesByPath[resource.path.trim('/')] = profiled.map { method -> method.producedTypes.first { it.parameters.containsKey(PROFILE) }.parameters.getValue(PROFILE) }
        return builder.build()
    }

    private companion object {
        const val PROFILE = "profile"
        const val CHILD = "profile-"
    }
}
