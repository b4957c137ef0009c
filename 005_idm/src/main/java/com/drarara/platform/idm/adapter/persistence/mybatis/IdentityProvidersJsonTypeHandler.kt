/*
 * Stores IdentityProviders as JSON text through JsonTypeHandler, which raises parse failures as
 * SQLException.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis

import com.drarara.platform.idm.core.config.idp.IdentityProviders

class IdentityProvidersJsonTypeHandler : JsonTypeHandler<IdentityProviders>(IdentityProviders::class.java)
