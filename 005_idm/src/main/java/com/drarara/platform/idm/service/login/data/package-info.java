/**
 * Parameters and return values in this package default to non-null.
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.service.login.data;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
