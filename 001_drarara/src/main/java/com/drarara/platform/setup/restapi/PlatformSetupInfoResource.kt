/*
 * Reports the platform's repository setup state over REST and starts repository install or
 * upgrade. The GET handler derives a SetupStatus from the platform manager's setup info, then adds
 * HAL links only for the actions that status allows. Install and upgrade run on a new thread
 * through executeInBackground. That method copies the caller's security context and then polls the
 * derived status until it leaves the starting value. A separate endpoint passes a password to the
 * strength service and returns its score.
 */
package com.drarara.platform.setup.restapi

import com.drarara.commons.rest.Representation
import com.drarara.commons.rest.jaxrs.ResourceSupport
import com.drarara.commons.rest.jaxrs.meta.Endpoint
import com.drarara.commons.sql.meta.DBMeta
import com.drarara.commons.sql.meta.DBType
import com.drarara.commons.util.http.UrlUtil
import com.drarara.platform.idm.core.user.PasswordStrength
import com.drarara.platform.idm.service.user.PasswordStrengthApplicationService
import com.drarara.platform.setup.GlobalVersions
import com.drarara.platform.setup.IPlatformManager
import com.drarara.platform.setup.PlatformManagerSetupInfo
import com.drarara.platform.setup.RepositoryType
import com.drarara.platform.setup.restapi.PlatformSetupInfoResource.Api.InstallRepositoryRequestPayload
import com.drarara.platform.setup.restapi.PlatformSetupInfoResource.Api.PasswordStrengthRequestPayload
import com.drarara.platform.setup.restapi.PlatformSetupInfoResource.Api.PasswordStrengthResponsePayload
import com.drarara.platform.setup.restapi.PlatformSetupInfoResource.Api.PlatformSetupInfo
import com.drarara.platform.setup.restapi.PlatformSetupInfoResource.Api.SetupStatus
import com.drarara.platform.setup.restapi.PlatformSetupInfoResource.Api.UpgradeRepositoryWithIdmSetupRequestPayload

import jakarta.servlet.http.HttpServletRequest
import jakarta.ws.rs.GET
import jakarta.ws.rs.POST
import jakarta.ws.rs.Path
import jakarta.ws.rs.Produces
import jakarta.ws.rs.core.Context
import jakarta.ws.rs.core.Response

import javax.sql.DataSource

import kotlin.concurrent.thread

import org.springframework.security.core.context.SecurityContextHolder

@Path("platform-setup-info")
@Produces("application/hal+json")
class PlatformSetupInfoResource(
    @Context private val platformManager: IPlatformManager,
    @Context private val repositoryDataSource: DataSource
) : ResourceSupport() {

    /**
     * Injected after construction; as a lateinit property, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Context
    lateinit var passwordStrengthApplicationService: PasswordStrengthApplicationService

    private val resourceClass = javaClass

    @GET
    fun getPlatformSetupInfo(): Representation {
        val setupInfo = platformManager.getSetupInfo()
        // Computed once and reused, so the payload's status and the links chosen below always
        // agree.
        val setupStatus = setupStatus(setupInfo)
        val representation = Representation(
            PlatformSetupInfo(
                setupStatus = setupStatus,
                repositoryVersion = setupInfo?.version?.toString(),
                repositoryTargetVersion = GlobalVersions.buildVersion().toString(),
                idmSetupRequired = setupInfo?.requiresIdmInitialSetup() ?: true,
                repositorySchemaName = repositorySchemaName()
            )
        ).addLinks(linkTo(Endpoint.of(resourceClass)).withSelfRel())

        // INSTALL_REQUIRED offers install, while UPGRADE_REQUIRED and ERROR_UPGRADING offer
        // upgrade, both alongside password estimation. Every other status, ERROR_INSTALLING
        // included, gets only the self link.
        when (setupStatus) {
            SetupStatus.INSTALL_REQUIRED -> {
                representation.addLinks(
                    linkTo(Endpoint.of(resourceClass, "installRepository")).withRel(SetupLinkRels.INSTALL_REPOSITORY),
                    linkTo(Endpoint.of(resourceClass, "estimatePasswordStrength")).withRel(SetupLinkRels.ESTIMATE_PASSWORD_STRENGTH))
            }
            SetupStatus.UPGRADE_REQUIRED, SetupStatus.ERROR_UPGRADING -> {
                representation.addLinks(
                    linkTo(Endpoint.of(resourceClass, "upgradeRepository")).withRel(SetupLinkRels.UPGRADE_REPOSITORY),
                    linkTo(Endpoint.of(resourceClass, "estimatePasswordStrength")).withRel(SetupLinkRels.ESTIMATE_PASSWORD_STRENGTH))
            }
            else -> {
            }
        }

        return representation
    }

    @POST
    @Path("install-repository")
    fun installRepository(payload: InstallRepositoryRequestPayload,
                          @Context request: HttpServletRequest): Response {
        // Blocks the request until the status leaves INSTALL_REQUIRED or two seconds pass. The 204
        // therefore means the install has started, not finished, and exceptions thrown inside the
        // thread never reach this response.
        executeInBackground(SetupStatus.INSTALL_REQUIRED) {
            platformManager.install(payload.repositoryType,
                    payload.repositoryName,
                    payload.adminUsername,
                    payload.adminPassword,
                    UrlUtil.getServerBaseUrl(request))
        }

        return this.noContent()
    }

    @POST
    @Path("upgrade-repository")
    fun upgradeRepository(payload: UpgradeRepositoryWithIdmSetupRequestPayload?): Response {
        executeInBackground(SetupStatus.UPGRADE_REQUIRED) {
            // With no body, the upgrade runs without admin credentials.
            if (payload != null) {
                platformManager.upgrade(payload.adminUsername,
                        payload.adminPassword)
            } else {
                platformManager.upgrade()
            }
        }

        return this.noContent()
    }

    @POST
    @Path("estimate-password-strength")
    fun estimatePasswordStrength(payload: PasswordStrengthRequestPayload): Response {
        val strength = passwordStrengthApplicationService.measurePasswordStrength(payload.password)
        // The response echoes the submitted password next to the score enum, its numeric value and
        // the acceptability flag.
        return this.ok(PasswordStrengthResponsePayload(
                payload.password,
                strength.strengthScore,
                strength.strengthScore.value(),
                strength.isAcceptableStrength))
    }

    /**
     * Without setup info the status is INSTALL_REQUIRED. READY with requiresUpgrade() true becomes
     * UPGRADE_REQUIRED. Any other status is mapped by name, so READY without a pending upgrade
     * stays READY. A Status name missing from SetupStatus makes valueOf throw
     * IllegalArgumentException.
     */
    private fun setupStatus(setupInfo: PlatformManagerSetupInfo?): SetupStatus {
        return if (setupInfo == null) {
            SetupStatus.INSTALL_REQUIRED
        } else if (setupInfo.lastSetupStatus == PlatformManagerSetupInfo.Status.READY && setupInfo.requiresUpgrade()) {
            SetupStatus.UPGRADE_REQUIRED
        } else {
            SetupStatus.valueOf(setupInfo.lastSetupStatus.name)
        }

    }

    private fun executeInBackground(fromStatus: SetupStatus, action: () -> Unit) {
        // Captured on the request thread because SecurityContextHolder is thread-bound by default.
        // The finally block clears the copy so the context does not outlive the action.
        val securityContext = SecurityContextHolder.getContext()
        thread {
            try {
                SecurityContextHolder.setContext(securityContext)
                action()
            } finally {
                SecurityContextHolder.clearContext()
            }
        }

        // See if the action actually got started
        val delay = 2;
        // With delay 2 the deadline is now + 2000 ms. Each pass sleeps 100 ms before checking, so
        // there are about 20 checks.
        val expiresAt = System.currentTimeMillis() + delay * 1000;
        while (System.currentTimeMillis() < expiresAt) {
            Thread.sleep(100)
            // Any status other than fromStatus counts as started, including error statuses. An
            // upgrade begun from ERROR_UPGRADING already differs from UPGRADE_REQUIRED, so it
            // returns after the first check.
            if (setupStatus(platformManager.getSetupInfo()) != fromStatus) {
                return;
            }
        }

        // Thrown on the request thread only; the background thread keeps running.
        throw IllegalStateException("Action not started after $delay second")
    }

    private fun repositorySchemaName(): String {
        val dbType = DBMeta.getDBType(repositoryDataSource)
        // Oracle, PostgreSQL and Snowflake report the current schema, while SQL Server reports the
        // current database. UNKNOWN throws, which makes the whole GET fail. As an exhaustive when
        // over the enum, a new DBType constant needs its own branch here.
        return when (dbType) {
            DBType.ORACLE, DBType.POSTGRESQL, DBType.SNOWFLAKE -> dbType.dialect.getCurrentSchema(repositoryDataSource)
            DBType.SQLSERVER -> dbType.dialect.getCurrentDatabase(repositoryDataSource)
            DBType.UNKNOWN -> throw UnsupportedOperationException("Don't know how to ge schema name for an unknown DBType!")
        }
    }

    /**
     * A null content yields an empty 200 instead of a body.
     */
    private fun ok(content: Any? = null): Response {
        return if (content != null) {
            Response.ok(content).build()
        } else {
            Response.ok().build()
        }
    }

    private fun noContent(): Response {
        return Response.noContent().build()
    }

    class Api {

        /**
         * Must contain every PlatformManagerSetupInfo.Status name for the valueOf mapping.
         * INSTALL_REQUIRED and UPGRADE_REQUIRED are also produced directly by setupStatus.
         */
        enum class SetupStatus {
            READY,
            INSTALL_REQUIRED,
            INSTALLING,
            ERROR_INSTALLING,
            UPGRADE_REQUIRED,
            UPGRADING,
            ERROR_UPGRADING
        }

        /**
         * repositoryVersion is null when no setup info exists. repositoryTargetVersion always
         * comes from the build version.
         */
        data class PlatformSetupInfo(
                val setupStatus: SetupStatus,
                val repositoryVersion: String?,
                val repositoryTargetVersion: String,
                val idmSetupRequired: Boolean,
                val repositorySchemaName: String)

        data class InstallRepositoryRequestPayload(
                val repositoryName: String,
                val repositoryType: RepositoryType,
                val adminUsername: String,
                val adminPassword: String)

        data class UpgradeRepositoryWithIdmSetupRequestPayload(
                val adminUsername: String,
                val adminPassword: String)

        data class PasswordStrengthRequestPayload(
                val password: String)

        data class PasswordStrengthResponsePayload(
                val password: String,
                val strength: PasswordStrength.StrengthScore,
                val score: Int,
                val acceptable: Boolean)

    }
}
