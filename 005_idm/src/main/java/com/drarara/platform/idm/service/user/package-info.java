@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.service.user;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
