/**
 * Applies the package-wide nullness default annotation to this package.
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.core.idptest;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
