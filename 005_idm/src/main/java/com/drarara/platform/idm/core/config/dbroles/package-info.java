/**
 * Makes parameters and return values in this package non-null by default.
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.core.config.dbroles;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
