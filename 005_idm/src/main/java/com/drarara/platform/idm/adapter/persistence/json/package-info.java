/**
 * Applies the package-wide default that parameters and return values are non-null.
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.adapter.persistence.json;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
