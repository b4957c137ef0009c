/**
 * Sets the package-wide non-null default for parameters and return values here.
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.service.access;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
