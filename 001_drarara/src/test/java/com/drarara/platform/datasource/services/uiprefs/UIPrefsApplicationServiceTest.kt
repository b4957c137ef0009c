/*
 * Saves preferences twice for the same user and key on an installed repository and checks that the
 * second value replaces the first.
 */
package com.drarara.platform.datasource.services.uiprefs

import com.drarara.platform.setup.InstalledRepository
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class UIPrefsApplicationServiceTest {

    @Test
    fun `preferences saved twice are updated`() {
        val dataSource = InstalledRepository.create().dataSource
        val service = UIPrefsApplicationService(dataSource)

        service.savePreferences("anna", "platform-datasources-collection", "{\"sort\":\"name\"}")
        service.savePreferences("anna", "platform-datasources-collection", "{\"sort\":\"type\"}")

        assertEquals("{\"sort\":\"type\"}", service.loadPreferences("anna", "platform-datasources-collection"))
        // Another user with the same preference key gets null, so stored preferences are kept per
        // user.
        assertEquals(null, service.loadPreferences("bob", "platform-datasources-collection"))
    }
}
