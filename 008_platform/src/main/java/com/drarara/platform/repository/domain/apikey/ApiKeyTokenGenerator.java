/*
 * Contract for creating a new ApiKeyToken with access to the given work unit.
 */
package com.drarara.platform.repository.domain.apikey;

import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.platform.idm.core.apikey.ApiKeyToken;

public interface ApiKeyTokenGenerator {

    ApiKeyToken generateToken(final IWorkUnit wu);

}
