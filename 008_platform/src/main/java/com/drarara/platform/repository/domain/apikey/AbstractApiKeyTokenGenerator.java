/*
 * Produces API key tokens whose prefix is not held by any ApiKey in the work unit. generateToken
 * reads every existing prefix once, asks the subclass for a prefix until it gets one not in that
 * list, and then pairs it with a secret from doGenerateKeySecret.
 */
package com.drarara.platform.repository.domain.apikey;

import com.google.common.base.Preconditions;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.commons.util.collections.GuavaCollectors;
import com.drarara.platform.idm.core.apikey.ApiKeyToken;
import com.drarara.platform.repository.domain.repository.ApiKey;

import java.util.Collection;

public abstract class AbstractApiKeyTokenGenerator implements ApiKeyTokenGenerator {

    @Override
    public final ApiKeyToken generateToken(final IWorkUnit wu) {
        return ApiKeyToken.from(generateKeyPrefix(wu), doGenerateKeySecret());
    }

    private String generateKeyPrefix(final IWorkUnit wu) {
        // A null work unit fails here, before any query runs.
        Preconditions.checkNotNull(wu);

        final Collection<String> existingPrefix = fetchAllApiKeyPrefixes(wu);
        String prefix = doGenerateKeyPrefix();
        // There is no retry limit. doGenerateKeyPrefix must eventually return a prefix that is not
        // yet used, or this loop never ends.
        while (existingPrefix.contains(prefix)) {
            prefix = doGenerateKeyPrefix();
        }
        return prefix;
    }

    protected abstract String doGenerateKeySecret();

    protected abstract String doGenerateKeyPrefix();

    private Collection<String> fetchAllApiKeyPrefixes(final IWorkUnit workUnit) {
        return workUnit.getObjects(ApiKey.class, null).stream()
               .map(ApiKey::getKeyPrefix)
               .collect(GuavaCollectors.toImmutableList());
    }
}
