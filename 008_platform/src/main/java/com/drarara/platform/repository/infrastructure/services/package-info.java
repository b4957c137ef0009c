/**
 * Hexagonal adapters for common business interfaces
 */
@ParametersAndReturnValuesAreNonnullByDefault
package com.drarara.platform.repository.infrastructure.services;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
