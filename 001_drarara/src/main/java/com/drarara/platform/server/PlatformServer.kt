/*
 * Builds the whole object graph eagerly, in property declaration order, while the constructor
 * runs. The order is the repository datasource, secrets, IDM services and platform setup, then the
 * datasource event bus, repository, pools and application service. The HTTP server and its three
 * servlets are also created then, but nothing listens until start(). By that time init has tied
 * pool updates to platform readiness and started the cluster listener. Each servlet gets its own
 * Jersey application from api(), with the same login, profile negotiation and 403 mapping but its
 * own ObjectMapper modules and components. main ties close() to JVM shutdown.
 */
package com.drarara.platform.server

import com.drarara.commons.rest.hal.HalModule
import com.drarara.commons.rest.jaxrs.ToVndErrorMapper
import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.datasource.adapter.factory.PlatformDataSourceRepositoryFactory
import com.drarara.platform.datasource.adapter.hikari.HikariPlatformDataSourcePoolConfigTester
import com.drarara.platform.datasource.adapter.hikari.HikariPooledDataSourceManager
import com.drarara.platform.datasource.adapter.persistence.SpringSecurityAuthenticatedUserProvider
import com.drarara.platform.datasource.adapter.restapi.admin.PlatformDataSourcesResource
import com.drarara.platform.datasource.services.admin.PlatformDataSourceApplicationService
import com.drarara.platform.datasource.services.event.PlatformDataSourceEventBus
import com.drarara.platform.datasource.services.provider.DefaultPlatformDataSourceProvider
import com.drarara.platform.idm.adapter.restapi.CurrentUserResource
import com.drarara.platform.idm.adapter.restapi.IdmApiModule
import com.drarara.platform.idm.adapter.restapi.InternalIdPResource
import com.drarara.platform.idm.adapter.restapi.PlatformRolesResource
import com.drarara.platform.idm.adapter.restapi.ProvidersConfigurationResource
import com.drarara.platform.idm.adapter.restapi.RoleMappingConfigurationResource
import com.drarara.platform.idm.adapter.restapi.ServicesResource
import com.drarara.platform.idm.adapter.restapi.UsersResource
import com.drarara.platform.idm.core.commons.AuditorAware
import com.drarara.platform.idm.integration.IdmServicesProvider
import com.drarara.platform.idm.service.admin.RoleMappingConfigurationApplicationService
import com.drarara.platform.idm.service.user.PasswordStrengthApplicationService
import com.drarara.platform.infra.InfraBundleListener
import com.drarara.platform.infra.cluster.DefaultClusterEventSupport
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider
import com.drarara.platform.secrets.DefaultSecretsManagementService
import com.drarara.platform.secrets.external.DefaultExternalSecretsManagementService
import com.drarara.platform.secrets.internal.DefaultInternalSecretsEncryptionService
import com.drarara.platform.secrets.json.SecretModule
import com.drarara.platform.setup.IPlatformManager
import com.drarara.platform.setup.PlatformSetupServices
import com.drarara.platform.setup.PlatformStatus
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import jakarta.ws.rs.core.Response
import jakarta.ws.rs.ext.ContextResolver
import java.net.URI
import javax.sql.DataSource
import org.glassfish.grizzly.servlet.WebappContext
import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory
import org.glassfish.jersey.internal.inject.AbstractBinder
import org.glassfish.jersey.jackson.JacksonFeature
import org.glassfish.jersey.server.ResourceConfig
import org.glassfish.jersey.servlet.ServletContainer
import org.slf4j.LoggerFactory
import org.springframework.security.access.AccessDeniedException
import com.drarara.platform.datasource.adapter.restapi.admin.ApiRootResource as PdsApiRootResource
import com.drarara.platform.datasource.adapter.restapi.admin.ConcurrencyFailureExceptionMapper as PdsConcurrencyFailureExceptionMapper
import com.drarara.platform.datasource.adapter.restapi.admin.UIPrefsResource as PdsUIPrefsResource
import com.drarara.platform.datasource.services.uiprefs.UIPrefsApplicationService as PdsUIPrefsApplicationService
import com.drarara.platform.idm.adapter.restapi.ApiRootResource as IdmApiRootResource
import com.drarara.platform.idm.adapter.restapi.ConcurrencyFailureExceptionMapper as IdmConcurrencyFailureExceptionMapper
import com.drarara.platform.idm.adapter.restapi.UIPrefsResource as IdmUIPrefsResource
import com.drarara.platform.idm.service.uiprefs.UIPrefsApplicationService as IdmUIPrefsApplicationService

/**
 * The platform's start, in place of its container: creates the services from the settings as their constructors
 * show, and serves their REST APIs with Jersey on Grizzly, on 127.0.0.1 only:
 * - `<base>/api/setup/`: the platform setup (platform-setup-info);
 * - `<base>/api/internal-idm/`: the identity management;
 * - `<base>/api/pds/`: the platform datasources (with preferences of their own).
 *
 * Settings, read through [ConfigurationSource.createBootstrapConfigSource] (environment variables XDM_A_B, overridden
 * by system properties xdm.a.b): `xdm.repository.*` (the repository database), `xdm.server.port` (8080),
 * `xdm.setup.username` and `xdm.setup.password` (see [SetupAccountRealm]), `xdm.secrets.*` (the secrets' encryption
 * and managers).
 */
class PlatformServer(configuration: ConfigurationSource) : AutoCloseable {

    /**
     * Opened from the xdm.repository.* settings. The IDM services, setup, cluster events,
     * datasource repository and preferences below all share this one datasource.
     */
    private val repositoryDataSourceProvider = RepositoryDataSourceProvider.createFromConfig(configuration)
    private val repositoryDataSource = repositoryDataSourceProvider.repositoryDataSource

    /**
     * One instance is handed to IDM, setup, the pool manager and the pool tester, so they all use
     * the same internal encryption and external managers.
     */
    private val secretsManagementService = DefaultSecretsManagementService(
        DefaultInternalSecretsEncryptionService.fromConfigurationSource(configuration),
        DefaultExternalSecretsManagementService.fromConfigurationSource(configuration))

    /**
     * Kotlin initializes properties in declaration order, so this must stay above setup, which
     * receives it; moved below, setup would get null.
     */
    val idm = IdmServicesProvider(repositoryDataSource, secretsManagementService)

    /** The platform manager with the legacy module, started; no OSGi: no bundle context, no configuration persistence. */
    val setup = PlatformSetupServices(configuration, repositoryDataSourceProvider, secretsManagementService,
        InfraBundleListener(null), null, idm)

    /**
     * Built on the repository database. init starts its listening and close stops it.
     */
    private val clusterEventSupport = DefaultClusterEventSupport(repositoryDataSource)
    private val platformDataSourceEventBus = PlatformDataSourceEventBus(clusterEventSupport)
    private val platformDataSourceRepository = PlatformDataSourceRepositoryFactory.createPlatformDataSourceRepository(
        repositoryDataSource, SpringSecurityAuthenticatedUserProvider())
    /**
     * One pool manager is shared by the provider and the application service, so the pools the
     * application service updates are the ones the provider hands out.
     */
    private val pooledDataSourceManager = HikariPooledDataSourceManager(secretsManagementService, configuration)
    /**
     * The event bus is given through a setter after construction rather than to the constructor.
     */
    val platformDataSourceProvider = DefaultPlatformDataSourceProvider(platformDataSourceRepository, pooledDataSourceManager)
        .also { it.eventBus = platformDataSourceEventBus }
    /**
     * Receives the same event bus as the provider above, and a separate tester that checks pool
     * settings with the same secrets and configuration.
     */
    private val platformDataSourceApplicationService = PlatformDataSourceApplicationService(repositoryDataSource,
        platformDataSourceRepository, HikariPlatformDataSourcePoolConfigTester(secretsManagementService, configuration),
        pooledDataSourceManager, secretsManagementService, platformDataSourceEventBus)

    /**
     * A single realm, which api() passes to the LoginFilter of each of the three applications.
     */
    private val setupAccountRealm = SetupAccountRealm(configuration)

    val baseUri: URI = URI.create("http://127.0.0.1:${configuration.getIntProperty("xdm.server.port", 8080)}/")

    /**
     * The false argument creates the server without starting it; start() does that later.
     */
    private val httpServer = GrizzlyHttpServerFactory.createHttpServer(baseUri, false).also { server ->
        WebappContext("drarara", "").apply {
            // Each API gets its own servlet and Jersey application, so their resources, binders
            // and object mappers stay apart under their own path prefix.
            addServlet("setup", ServletContainer(setupApi())).addMapping("/api/setup/*")
            addServlet("internal-idm", ServletContainer(idmApi())).addMapping("/api/internal-idm/*")
            addServlet("pds", ServletContainer(pdsApi())).addMapping("/api/pds/*")
        }.deploy(server)
    }

    /**
     * Runs after every property above, so httpServer exists but does not serve yet.
     */
    init {
        // The pools follow the stored configuration once the repository is ready.
        setup.platformManager.addPlatformStatusChangeListener { event ->
            if (event.newStatus == PlatformStatus.PLATFORM_READY) {
                // The pool update runs on each change to PLATFORM_READY, for example once an
                // install or upgrade of the repository completes.
                platformDataSourceApplicationService.updatePooledDataSourcesFromConfiguration()
            }
        }
        // The listener reacts only to a change of status, so a repository that is already ready at
        // start gets its pool update here.
        if (setup.platformManager.isPlatformReady) {
            platformDataSourceApplicationService.updatePooledDataSourcesFromConfiguration()
        }
        // Started last, after the event bus and pools it feeds exist.
        clusterEventSupport.startListening()
    }

    fun start() {
        // Requests are served only from here on.
        httpServer.start()
        logger.info("Serving {}api/setup/, {}api/internal-idm/ and {}api/pds/", baseUri, baseUri, baseUri)
    }

    /**
     * HTTP stops first, so no new request reaches the cluster listener or datasource while they
     * shut down. shutdownNow does not wait for running requests.
     */
    override fun close() {
        httpServer.shutdownNow()
        clusterEventSupport.stopListening()
        (repositoryDataSource as? AutoCloseable)?.close()
    }

    /**
     * The setup resource takes its collaborators by injection, so they are bound by type in a
     * binder rather than set on the instance.
     */
    private fun setupApi() = api(objectMapper(HalModule()),
        setup.platformSetupInfoResource,
        binder {
            // Bound as instances to the types the injection points declare, so each request gets
            // these same objects.
            bind(setup.platformManager).to(IPlatformManager::class.java)
            bind(repositoryDataSource).to(DataSource::class.java)
            bind(idm.passwordStrengthApplicationService()).to(PasswordStrengthApplicationService::class.java)
        })

    /**
     * Most IDM resources are built and wired here by setters, and two get afterPropertiesSet
     * called by hand. The two registered as classes are created by Jersey, which takes their
     * services from the binder at the end.
     */
    private fun idmApi() = api(objectMapper(IdmApiModule()),
        IdmApiRootResource(),
        ProvidersConfigurationResource(idm.providersConfigurationApplicationService()).also { it.afterPropertiesSet() },
        ServicesResource(idm.providersConfigurationApplicationService(), idm.idpTestApplicationService())
            .also { it.afterPropertiesSet() },
        UsersResource().also {
            it.userApplicationService = idm.userApplicationService()
            it.userNotificationService = idm.userNotificationService()
            it.passwordStrengthApplicationService = idm.passwordStrengthApplicationService()
            it.idpApplicationService = idm.idpApplicationService()
        },
        CurrentUserResource().also {
            it.currentUserApplicationService = idm.currentUserApplicationService()
            it.platformRoleQueryService = idm.platformRoleQueryService()
            it.passwordStrengthApplicationService = idm.passwordStrengthApplicationService()
            // The current-user resource also gets the repository datasource itself, besides its
            // services.
            it.idmDataSource = repositoryDataSource
        },
        PlatformRolesResource().also {
            it.platformRoleApplicationService = idm.platformRoleApplicationService()
            it.currentUserApplicationService = idm.currentUserApplicationService()
        },
        InternalIdPResource().also { it.idpApplicationService = idm.idpApplicationService() },
        RoleMappingConfigurationResource::class.java,
        IdmUIPrefsResource::class.java,
        IdmConcurrencyFailureExceptionMapper(),
        binder {
            // These bindings serve the two class-registered resources,
            // RoleMappingConfigurationResource and IdmUIPrefsResource, whose dependencies Jersey
            // injects.
            bind(idm.roleMappingConfigurationApplicationService()).to(RoleMappingConfigurationApplicationService::class.java)
            bind(idm.auditorAware()).to(AuditorAware::class.java)
            bind(idm.uiPrefsApplicationService()).to(IdmUIPrefsApplicationService::class.java)
        })

    /**
     * The datasource API adds SecretModule to HAL in its mapper. It needs no binder, since all its
     * components are ready instances.
     */
    private fun pdsApi() = api(objectMapper(HalModule(), SecretModule()),
        PdsApiRootResource(),
        PlatformDataSourcesResource(platformDataSourceApplicationService),
        PdsUIPrefsResource().also {
            it.userProvider = SpringSecurityAuthenticatedUserProvider()
            // This API's preferences service is created here on the repository database, separate
            // from the IDM one.
            it.preferencesApplicationService = PdsUIPrefsApplicationService(repositoryDataSource)
        },
        PdsConcurrencyFailureExceptionMapper())

    /**
     * A JAX-RS application: its components, with JSON through [objectMapper], the login, the choice of a method by the
     * profile its client accepts, and Spring Security's 403.
     */
    private fun api(objectMapper: ObjectMapper, vararg components: Any) = ResourceConfig().apply {
        // JacksonFeature reads and writes JSON. The resolver below makes it use this application's
        // mapper instead of its own default one.
        register(JacksonFeature::class.java)
        register(ObjectMapperResolver(objectMapper))
        // A new LoginFilter for each application, all sharing the same IDM services, datasource
        // and setup realm.
        register(LoginFilter(idm, repositoryDataSource, setupAccountRealm))
        // One instance serves as both model processor and pre-matching filter, so the profiles it
        // records while building the model are those it later routes by.
        register(ProfileNegotiation())
        register(AccessDeniedExceptionMapper())
        // The branch is needed: the smart cast makes Kotlin call register(Class), while without it
        // a Class would be registered through register(Object) as an object of type
        // java.lang.Class.
        components.forEach { component -> if (component is Class<*>) register(component) else register(component) }
    }

    /**
     * The Kotlin module is registered after the given modules, on a new mapper for each
     * application.
     */
    private fun objectMapper(vararg modules: Module) = ObjectMapper().registerModules(*modules).registerKotlinModule()

    /**
     * Turns the lambda into Jersey's AbstractBinder, whose bind calls work only inside
     * configure().
     */
    private fun binder(bindings: AbstractBinder.() -> Unit) = object : AbstractBinder() {
        override fun configure() = bindings()
    }

    /** Spring Security's answer to a denied access: 403. */
    class AccessDeniedExceptionMapper : ToVndErrorMapper<AccessDeniedException>() {
        /**
         * A denied access answers 403, apart from LoginFilter's 401 for missing or wrong
         * credentials.
         */
        override fun getErrorStatusInfo(e: AccessDeniedException): Response.StatusType = Response.Status.FORBIDDEN

        /**
         * Stack traces of denials are logged only at debug level.
         */
        override fun getStackTraceLogLevel(e: AccessDeniedException) = ToVndErrorMapper.LogLevel.DEBUG
    }

    /** The JSON mapper of an application's resources. */
    class ObjectMapperResolver(private val objectMapper: ObjectMapper) : ContextResolver<ObjectMapper> {
        /**
         * Returns the same mapper whatever type is asked for.
         */
        override fun getContext(type: Class<*>?): ObjectMapper = objectMapper
    }

    companion object {
        /**
         * Shared by all instances.
         */
        private val logger = LoggerFactory.getLogger(PlatformServer::class.java)

        @JvmStatic
        fun main(args: Array<String>) {
            // Reads settings from environment variables and system properties. Construction
            // already opens the datasource and builds every service before anything listens.
            val server = PlatformServer(ConfigurationSource.createBootstrapConfigSource())
            // The hook closes the server when the JVM shuts down, for example on Ctrl-C.
            Runtime.getRuntime().addShutdownHook(Thread(server::close))
            server.start()
            // A thread joining itself never returns, so main blocks while Grizzly's threads serve.
            // The process ends only through a JVM shutdown, which runs the hook.
            Thread.currentThread().join()
        }
    }
}
