/*
 * Stores and returns per-user UI preference strings, keyed by the pref_key query parameter, for
 * whichever user the auditor provider reports as connected. Both endpoints resolve the username
 * before calling the service, so a request with no connected user fails without touching stored
 * preferences.
 */
package com.drarara.platform.idm.adapter.restapi

import com.drarara.platform.idm.core.commons.AuditorAware
import com.drarara.platform.idm.service.uiprefs.UIPrefsApplicationService
import jakarta.inject.Inject
import jakarta.ws.rs.ForbiddenException
import jakarta.ws.rs.GET
import jakarta.ws.rs.PUT
import jakarta.ws.rs.Path
import jakarta.ws.rs.QueryParam
import jakarta.ws.rs.core.Response

@Path("preferences")
class UIPrefsResource : IdmResourceSupport() {
    @Inject
    lateinit var auditorProvider: AuditorAware

    @Inject
    lateinit var preferencesRepository: UIPrefsApplicationService


    @GET
    fun preferences(@QueryParam(PREF_KEY) prefKey: String): Response {

        val preferences = preferencesRepository.loadPreferences(username = connectedUsername(), key = prefKey)
        return ok(preferences)
    }


    @PUT
    fun savePreferences(@QueryParam(PREF_KEY) prefKey: String, preferences: String): Response {
        preferencesRepository.savePreferences(username = connectedUsername(), key = prefKey, preferences = preferences)
        return noContent()
    }

    /**
     * An empty currentAuditor raises ForbiddenException, which JAX-RS turns into a 403 response.
     */
    private fun connectedUsername(): String {
        return auditorProvider.currentAuditor.orElseThrow { ForbiddenException("No connected user!") }
    }


    companion object {
        const val PREF_KEY = "pref_key"
    }
}
