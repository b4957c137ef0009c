/**
 * Puts the ParametersAndReturnValuesAreNonnullByDefault nullness default on this command package.
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.idm.service.login.command;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
