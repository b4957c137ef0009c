/**
 * Parameters and return values in this package default to non-null.
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.adapter.image;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
