/**
 * Applies the ParametersAndReturnValuesAreNonnullByDefault annotation to every type in this
 * package.
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.service.apikey;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
