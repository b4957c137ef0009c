@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.adapter.restapi.data;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
