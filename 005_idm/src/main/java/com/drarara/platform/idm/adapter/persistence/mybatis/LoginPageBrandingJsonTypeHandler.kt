/*
 * Reads and writes LoginPageBranding as a JSON string column using JsonTypeHandler.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis

import com.drarara.platform.idm.core.config.loginpage.LoginPageBranding

class LoginPageBrandingJsonTypeHandler : JsonTypeHandler<LoginPageBranding>(LoginPageBranding::class.java)
