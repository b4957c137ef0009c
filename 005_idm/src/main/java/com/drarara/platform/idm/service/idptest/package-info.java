/**
 * Parameters and return values here are non-null unless annotated otherwise.
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.service.idptest;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
