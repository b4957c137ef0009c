/**
 * Parameters and return values in this package are non-null by default.
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.adapter.auditing;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
