@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.service.admin.command;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
