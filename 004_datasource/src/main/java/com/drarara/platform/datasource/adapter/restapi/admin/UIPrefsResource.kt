/*
 * Exposes per-user UI preferences: GET loads and PUT saves a value under the pref_key query
 * parameter, both scoped to the name from the authenticated user provider.
 */
package com.drarara.platform.datasource.adapter.restapi.admin

import com.drarara.platform.datasource.adapter.persistence.AuthenticatedUserProvider
import com.drarara.platform.datasource.adapter.restapi.PdsResourceSupport
import com.drarara.platform.datasource.services.uiprefs.UIPrefsApplicationService
import jakarta.ws.rs.GET
import jakarta.ws.rs.PUT
import jakarta.ws.rs.Path
import jakarta.ws.rs.QueryParam
import jakarta.ws.rs.core.Response

@Path("preferences")
class UIPrefsResource : PdsResourceSupport() {

    /**
     * Both lateinit fields must be set before a request arrives, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userProvider: AuthenticatedUserProvider

    lateinit var preferencesApplicationService: UIPrefsApplicationService

    /**
     * A null result goes through ok, so the response is a 200 with no body.
     */
    @GET
    fun preferences(@QueryParam(PREF_KEY) prefKey: String): Response =
        preferencesApplicationService.loadPreferences(userProvider.authenticatedUser, prefKey)
            .let { ok(it) }

    /**
     * Always answers 204, whatever the service returns, and passes the raw body string through.
     */
    @PUT

    fun savePreferences(@QueryParam(PREF_KEY) prefKey: String, preferences: String) : Response =
        preferencesApplicationService.savePreferences(userProvider.authenticatedUser, prefKey, preferences)
            .let { noContent() }

    companion object {

        const val PREF_KEY = "pref_key"
    }
}
