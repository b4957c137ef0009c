/*
 * Returns the name of Spring Security's current authentication, and throws
 * IllegalArgumentException when there is none or it is unauthenticated.
 */
package com.drarara.platform.datasource.adapter.persistence

import org.springframework.security.core.context.SecurityContextHolder

class SpringSecurityAuthenticatedUserProvider : AuthenticatedUserProvider {

    override val authenticatedUser: String get() = SecurityContextHolder.getContext().authentication
        .apply { require(this != null && isAuthenticated) }.name

}
