/**
 * Declares parameters and return values in this package non-null unless annotated otherwise.
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.core.login;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
