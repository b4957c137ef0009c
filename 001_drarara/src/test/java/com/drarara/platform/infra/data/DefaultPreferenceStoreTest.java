/*
 * Checks that the preference store built on the installed repository returns defaults until values
 * are stored, then returns the stored values, and goes back to the defaults when a value is stored
 * again as null.
 */
package com.drarara.platform.infra.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.drarara.platform.setup.InstalledRepository;

import org.junit.jupiter.api.Test;

/**
 * The platform preferences in USER_PREF of the repository that the platform's install creates.
 */
class DefaultPreferenceStoreTest {

    @Test
    void preferencesAreStoredReadUpdatedAndRemoved() {
        PreferenceStore preferences = new PreferenceStoreProvider(InstalledRepository.create().dataSource).preferences();
        assertEquals(PreferenceStore.DEFAULT_CSV_EXPOR_MAX_SIZE, preferences.getCSVExportMaxSize());

        // CSV 5000, Excel 2000, no welcome logo, a favicon, a base URL and the first-login dialog
        // off; the null logo reads back as the default.
        preferences.storePreferences(5000, 2000, 20, null, "images://custom/favicon.png", "https://drarara.example.com", false);
        assertEquals(5000, preferences.getCSVExportMaxSize());
        assertEquals(PreferenceStore.DEFAULT_WELCOME_LOGO_URL, preferences.getWelcomeHeaderLogoUrl());
        assertEquals("https://drarara.example.com", preferences.getServerBaseUrl());
        assertFalse(preferences.isFirstLoginDialogEnabled());

        // a limit stored again is updated, a limit stored as null is removed
        preferences.storePreferences(null, 3000, 20, null, null, null, null);
        assertEquals(PreferenceStore.DEFAULT_CSV_EXPOR_MAX_SIZE, preferences.getCSVExportMaxSize());
        assertEquals(3000, preferences.getExcelExportMaxSize());
        assertEquals(PreferenceStore.DEFAULT_FAVICON, preferences.getFaviconUrl());
    }
}
