/*
 * Runs as a request filter before the resource and as a response filter after it, so the Spring
 * Security context is set for one request and cleared afterwards. The request filter reads the
 * Authorization header and picks the basic or bearer sign-in. It then either installs the
 * resulting authentication or aborts with 401, while the response filter clears the context. Both
 * sign-in paths end in authorities(), which turns roles and granted privileges into the ROLE_ and
 * PRIV_ authorities the resources check.
 */
package com.drarara.platform.server

import com.drarara.platform.idm.adapter.idp.LoginIdPAuthentication
import com.drarara.platform.idm.core.config.idp.IdPName
import com.drarara.platform.idm.core.xdmrole.AccessMode
import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges
import com.drarara.platform.idm.core.xdmrole.PrivilegeType
import com.drarara.platform.idm.integration.IdmServicesProvider
import com.drarara.platform.idm.service.apikey.ApiKeySignInCommand
import com.drarara.platform.idm.service.apikey.ApiKeySignInException
import jakarta.servlet.http.HttpServletRequest
import jakarta.ws.rs.container.ContainerRequestContext
import jakarta.ws.rs.container.ContainerRequestFilter
import jakarta.ws.rs.container.ContainerResponseContext
import jakarta.ws.rs.container.ContainerResponseFilter
import jakarta.ws.rs.core.Context
import jakarta.ws.rs.core.HttpHeaders
import jakarta.ws.rs.core.Response
import java.util.Base64
import java.util.Locale
import javax.sql.DataSource
import org.springframework.jdbc.datasource.DataSourceTransactionManager
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken
import org.springframework.security.core.Authentication
import org.springframework.security.core.GrantedAuthority
import org.springframework.security.core.authority.SimpleGrantedAuthority
import org.springframework.security.core.context.SecurityContextHolder
import org.springframework.transaction.support.TransactionTemplate

/**
 * The login of every request, in place of the host's login chain: "Authorization: Basic" signs in through the
 * internal identity provider (or in the [SetupAccountRealm]), "Authorization: Bearer <API key>"
 * through the API key sign-in. The request then runs with the user's ROLE_ and PRIV_ authorities in Spring
 * Security's context; wrong credentials are answered 401. A request without credentials runs anonymous.
 */
class LoginFilter(
    private val idm: IdmServicesProvider,
    repositoryDataSource: DataSource,
    private val setupAccountRealm: SetupAccountRealm,
) : ContainerRequestFilter, ContainerResponseFilter {

    /**
     * Injected by the JAX-RS runtime. Only apiKeySignIn reads it, for the caller's remote address.
     */
    @Context
    private lateinit var servletRequest: HttpServletRequest

    /**
     * Each basic login runs in a transaction on the repository database, so what the login writes
     * commits together.
     */
    private val transactionTemplate = TransactionTemplate(DataSourceTransactionManager(repositoryDataSource))

    override fun filter(request: ContainerRequestContext) {
        // Cleared first, so nothing an earlier request left on this thread carries over. A request
        // without Authorization then returns with the empty context and runs anonymous.
        SecurityContextHolder.clearContext()
        val authorization = request.getHeaderString(HttpHeaders.AUTHORIZATION) ?: return
        // The scheme is matched ignoring case, so "basic dXNlcjpwdw==" takes the basic path. An
        // unknown scheme such as Digest gives null and so a 401.
        val authentication = when {
            authorization.startsWith(BASIC, ignoreCase = true) -> basicLogin(authorization.substring(BASIC.length).trim(), request)
            authorization.startsWith(BEARER, ignoreCase = true) -> apiKeySignIn(authorization.substring(BEARER.length).trim(), request)
            else -> null
        }
        // Null covers bad Base64, a missing colon, wrong credentials and a rejected API key alike.
        // The challenge names Basic even when a Bearer token failed.
        if (authentication == null) {
            request.abortWith(Response.status(Response.Status.UNAUTHORIZED).header(HttpHeaders.WWW_AUTHENTICATE, "Basic").build())
            return
        }
        SecurityContextHolder.setContext(SecurityContextHolder.createEmptyContext().also { it.authentication = authentication })
    }

    /**
     * Runs after the resource, so the authentication does not remain on this thread for whatever
     * it serves next.
     */
    override fun filter(request: ContainerRequestContext, response: ContainerResponseContext) {
        SecurityContextHolder.clearContext()
    }

    /**
     * Returns null for any malformed credential. The setup account is tried first, so a setup
     * login never reaches the identity provider or its transaction.
     */
    private fun basicLogin(credentials: String, request: ContainerRequestContext): Authentication? {
        val decoded = runCatching { Base64.getDecoder().decode(credentials) }.getOrNull() ?: return null
        // Splits at the first colon only, so passwords may contain colons: "admin:a:b" gives user
        // admin and password "a:b".
        val (username, password) = String(decoded, Charsets.UTF_8).split(':', limit = 2).takeIf { it.size == 2 } ?: return null
        setupAccountRealm.signIn(username, password)?.let { return it }
        // Takes the client's most preferred Accept-Language. A wildcard or a missing header falls
        // back to the JVM's default locale.
        val locale = request.acceptableLanguages.firstOrNull()?.takeIf { it.language != "*" } ?: Locale.getDefault()
        // The login records the user's latest login, audited as the user, who is not signed in yet.
        val auditorAware = idm.auditorAware()
        // Cleared in finally, so a login that fails or throws leaves no fallback auditor set.
        auditorAware.setFallbackAuditor(username)
        try {
            return transactionTemplate.execute {
                // An empty result from loginUser becomes null and thus a 401. Otherwise the
                // authorities come from the login's effective roles and the privileges those roles
                // grant.
                idm.internalIdPLoginService().loginUser(username, password, locale).map { user ->
                    val login = user.latestLoginResult!!
                    LoginIdPAuthentication(username, IdPName(login.idpName), authorities(
                        login.effectiveRoles.roleNames(), login.effectiveRoles.getGrantedPrivileges(idm.platformRoleRepository())))
                }.orElse(null)
            }
        } finally {
            auditorAware.clearFallbackAuditor()
        }
    }

    /**
     * Only ApiKeySignInException becomes null and a 401. Any other exception propagates out of the
     * filter.
     */
    private fun apiKeySignIn(apiKeyToken: String, request: ContainerRequestContext): Authentication? =
        try {
            val signIn = idm.apiKeySignInService().signIn(ApiKeySignInCommand.builder()
                .apiKeyToken(apiKeyToken)
                .requestOrigin(servletRequest.remoteAddr)
                .requestedUri(request.uriInfo.requestUri.path)
                .build())
            // The token carries no credentials; its principal is the API key's user name.
            UsernamePasswordAuthenticationToken(signIn.apiKeyUserName, null, authorities(signIn.apiKeyRoles, signIn.grantedPrivileges))
        } catch (e: ApiKeySignInException) {
            null
        }

    /**
     * Roles come first, then privileges: roles {admin} plus privilege type X with mode M give
     * ROLE_admin and a PRIV_X authority carrying M.
     */
    private fun authorities(roles: Set<String>, privileges: GrantedPrivileges): List<GrantedAuthority> =
        roles.map { SimpleGrantedAuthority(ROLE_PREFIX + it) } +
            privileges.toMap().map { (type, accessMode) -> PrivilegeAuthority(type, accessMode) }

    /** A platform privilege as the IDM services read it from the authentication: "PRIV_<type>" with its access mode. */
    class PrivilegeAuthority(private val type: PrivilegeType, val accessMode: AccessMode) : GrantedAuthority {
        override fun getAuthority(): String = PRIVILEGE_PREFIX + type.name
    }

    /**
     * The schemes include their trailing space, so a bare "Basic" or "Basicxyz" matches neither
     * and is answered 401.
     */
    private companion object {
        const val BASIC = "Basic "
        const val BEARER = "Bearer "
        const val ROLE_PREFIX = "ROLE_"
        const val PRIVILEGE_PREFIX = "PRIV_"
    }
}
