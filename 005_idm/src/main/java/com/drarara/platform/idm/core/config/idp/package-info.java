@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.core.config.idp;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
