@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.service.user.command;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
