@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.service.admin.data;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
