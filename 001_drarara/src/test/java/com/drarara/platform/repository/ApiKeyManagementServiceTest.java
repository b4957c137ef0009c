/*
 * Takes an API key through its life in ApiKeyManagementService, on the repository
 * RepositoryTestDomain sets up: generate, list, update, remove. In between, the identity service's
 * own JDBC reader loads the stored key, and its matcher accepts the generated token, which ties
 * what the management service stores to what sign-in reads.
 */
package com.drarara.platform.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.drarara.platform.idm.adapter.apikey.DefaultApiKeyEncoder;
import com.drarara.platform.idm.adapter.apikey.DefaultApiKeyMatcher;
import com.drarara.platform.idm.adapter.apikey.JdbcApiKeyRepository;
import com.drarara.platform.idm.core.apikey.ApiKey;
import com.drarara.platform.idm.core.apikey.ApiKeyToken;
import com.drarara.platform.repository.application.ApiKeyManagementService;
import com.drarara.platform.repository.application.command.NewApiKeyCommand;
import com.drarara.platform.repository.application.command.RemoveApiKeyCommand;
import com.drarara.platform.repository.application.command.UpdateApiKeyCommand;
import com.drarara.platform.repository.application.command.UpdateApiKeyCommand.ApiKeyProperty;
import com.drarara.platform.repository.application.representation.ApiKeyGenerationResult;
import com.drarara.platform.repository.application.representation.ApiKeyRepresentation;
import com.drarara.platform.repository.infrastructure.services.DefaultApiKeyTokenGenerator;

import org.junit.jupiter.api.Test;

class ApiKeyManagementServiceTest {

    @Test
    void generatesListsUpdatesAndRemovesAnApiKey() throws Exception {
        final RepositoryTestDomain repository = RepositoryTestDomain.create();
        final ApiKeyManagementService service = new ApiKeyManagementService(new DefaultApiKeyTokenGenerator(), new DefaultApiKeyEncoder());

        // The returned key name is the prefix that every later lookup uses.
        final ApiKeyGenerationResult generated = service.generateNewApiKey(NewApiKeyCommand.builder()
                .label("Batch loader").roles(ImmutableSet.of("drararaConnect", "loader")).creatorName("admin").build());
        final String prefix = generated.getApiKeyName();
        assertEquals(ImmutableSet.of(prefix), ImmutableSet.copyOf(service.listApiKeysNames()));
        final ApiKeyRepresentation listed = service.listApiKeys().iterator().next();
        // The key's user name is its prefix behind APIKEY_.
        assertEquals("APIKEY_" + prefix, listed.userName());
        assertEquals(ImmutableSet.of("drararaConnect", "loader"), listed.roles());

        // the stored key signs in through the identity service's own reader of MTA_API_KEY
        final JdbcApiKeyRepository idmRepository = new JdbcApiKeyRepository();
        idmRepository.setDataSource(repository.dataSource);
        // afterPropertiesSet comes after setDataSource and before the first lookup, the order a
        // Spring container would use.
        idmRepository.afterPropertiesSet();
        final ApiKey stored = idmRepository.findApiKeyOfPrefix(prefix);
        // The generated token is parsed and matched against the stored key, which was written
        // through DefaultApiKeyEncoder.
        assertTrue(new DefaultApiKeyMatcher().matches(ApiKeyToken.valueOf(generated.getApiKeyToken()), stored));

        // Label and roles are replaced by the given values, and the updater name is recorded as
        // the last updater.
        service.updateApiKey(UpdateApiKeyCommand.builder().keyPrefix(prefix).updaterName("admin2")
                .newValues(ImmutableMap.of(ApiKeyProperty.LABEL, "Nightly loader", ApiKeyProperty.ROLES, ImmutableSet.of("reader")))
                .build());
        final ApiKeyRepresentation updated = service.getApiKeyWithPrefix(prefix);
        assertEquals("Nightly loader", updated.label());
        assertEquals(ImmutableSet.of("reader"), updated.roles());
        assertEquals("admin2", idmRepository.findApiKeyOfPrefix(prefix).getLastUpdater());

        // After removal the list is empty and the lookup by prefix returns null.
        service.removeApiKey(RemoveApiKeyCommand.from(prefix));
        assertTrue(service.listApiKeys().isEmpty());
        assertNull(service.getApiKeyWithPrefix(prefix));
    }
}
