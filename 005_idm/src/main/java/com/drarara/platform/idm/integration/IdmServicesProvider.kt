/*
 * Assembles the identity-management services by hand around one IDM DataSource, with no container
 * involved. The init block registers process-wide password hashing and strength services on the
 * PasswordServices singleton. Every other component is a lazy property, built the first time
 * something asks for it. Components are built in the order DataSource, then one transaction
 * manager and one MyBatis session factory, then mapper proxies, then repositories, then the
 * application and login services returned by the accessor functions. Calling one accessor builds
 * its whole dependency chain, including database setup, and later calls reuse the same instances.
 */
package com.drarara.platform.idm.integration

import com.google.common.eventbus.EventBus
import com.drarara.commons.sql.time.DBCurrentDateProvider
import com.drarara.platform.idm.adapter.apikey.DefaultApiKeyEncoder
import com.drarara.platform.idm.adapter.apikey.DefaultApiKeyMatcher
import com.drarara.platform.idm.adapter.apikey.JdbcApiKeyRepository
import com.drarara.platform.idm.adapter.auditing.FallbackAuditorAware
import com.drarara.platform.idm.adapter.auditing.SpringSecurityAuditorAware
import com.drarara.platform.idm.adapter.dblookup.CachedDbRolesDataSourceSupplier
import com.drarara.platform.idm.adapter.dblookup.JdbcDbRolesLookupService
import com.drarara.platform.idm.adapter.dblookup.PooledDbRolesDataSourceSupplier
import com.drarara.platform.idm.adapter.idp.SpringSecurityLoginIdPAware
import com.drarara.platform.idm.adapter.image.DefaultAvatarImageDownloader
import com.drarara.platform.idm.adapter.notification.LoggingUserNotificationService
import com.drarara.platform.idm.adapter.password.SpringSecurityPasswordHashService
import com.drarara.platform.idm.adapter.password.ZxcvbnPasswordStrengthService
import com.drarara.platform.idm.adapter.persistence.MyBatisIdPTestRepository
import com.drarara.platform.idm.adapter.persistence.MyBatisPlatformRoleRepository
import com.drarara.platform.idm.adapter.persistence.MyBatisProvidersConfigurationRepository
import com.drarara.platform.idm.adapter.persistence.MyBatisRoleMappingConfigurationRepository
import com.drarara.platform.idm.adapter.persistence.MyBatisUserRepository
import com.drarara.platform.idm.adapter.persistence.mybatis.DBMetaDatabaseIdProvider
import com.drarara.platform.idm.adapter.persistence.mybatis.EntityMapper
import com.drarara.platform.idm.adapter.persistence.mybatis.EntityMapperFactoryBean
import com.drarara.platform.idm.adapter.persistence.mybatis.IdPTestMapper
import com.drarara.platform.idm.adapter.persistence.mybatis.PlatformRoleMapper
import com.drarara.platform.idm.adapter.persistence.mybatis.ProvidersConfigurationMapper
import com.drarara.platform.idm.adapter.persistence.mybatis.RoleMappingConfigurationMapper
import com.drarara.platform.idm.adapter.persistence.mybatis.UserMapper
import com.drarara.platform.idm.adapter.security.SpringSecurityAuthoritiesAware
import com.drarara.platform.idm.core.authority.AuthoritiesAware
import com.drarara.platform.idm.core.commons.AuditorAware
import com.drarara.platform.idm.core.commons.Entity
import com.drarara.platform.idm.core.login.ExternalIdPLoginService
import com.drarara.platform.idm.core.login.InternalIdPLoginService
import com.drarara.platform.idm.core.login.UserProfileSynchronizer
import com.drarara.platform.idm.core.login.sync.FallbackProfilePropertyValueProvider
import com.drarara.platform.idm.core.login.sync.RawValueTranslator
import com.drarara.platform.idm.core.login.sync.SynchronizableProfilePropertyValueSelector
import com.drarara.platform.idm.core.user.PasswordHash
import com.drarara.platform.idm.core.user.PasswordServices
import com.drarara.platform.idm.core.user.UserNotificationService
import com.drarara.platform.idm.core.xdmrole.PlatformRoleRepository
import com.drarara.platform.idm.service.admin.IdmSetupApplicationService
import com.drarara.platform.idm.service.admin.PlatformRoleApplicationService
import com.drarara.platform.idm.service.admin.ProvidersConfigurationApplicationService
import com.drarara.platform.idm.service.admin.RoleMappingConfigurationApplicationService
import com.drarara.platform.idm.service.admin.UserApplicationService
import com.drarara.platform.idm.service.apikey.ApiKeySignInService
import com.drarara.platform.idm.service.idp.IdPApplicationService
import com.drarara.platform.idm.service.idptest.IdPTestApplicationService
import com.drarara.platform.idm.service.role.DefaultPlatformRoleQueryService
import com.drarara.platform.idm.service.role.PlatformRoleQueryService
import com.drarara.platform.idm.service.uiprefs.UIPrefsApplicationService
import com.drarara.platform.idm.service.user.CurrentUserApplicationService
import com.drarara.platform.idm.service.user.PasswordStrengthApplicationService
import com.drarara.platform.idm.service.user.UserQueryService
import com.drarara.platform.secrets.SecretsManagementService

import java.util.Properties

import javax.sql.DataSource

import org.mybatis.spring.SqlSessionFactoryBean
import org.springframework.core.io.ClassPathResource
import org.springframework.core.io.Resource
import org.springframework.jdbc.datasource.DataSourceTransactionManager
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder
import org.springframework.security.crypto.password.NoOpPasswordEncoder

/**
 * The primary constructor takes the IDM database, the source of the caller's authorities and the
 * secrets service that is used only to reach the role-lookup databases.
 */
class IdmServicesProvider(
    private val idmDataSource: DataSource,
    private val authoritiesAware: AuthoritiesAware,
    private val secretsManagementService: SecretsManagementService
) {

    /**
     * Uses SpringSecurityAuthoritiesAware as the authorities source when the caller does not
     * supply one.
     */
    constructor(idmDataSource: DataSource, secretsManagementService: SecretsManagementService):
            this(idmDataSource, SpringSecurityAuthoritiesAware(), secretsManagementService)

    /**
     * This runs at construction, before any lazy service exists, so every service that later reads
     * PasswordServices.instance() gets these implementations. Because the target is a process-wide
     * singleton, constructing a second provider replaces them for everyone.
     */
    init {
        // Stored hashes are "{BCRYPT}" or, from older setups, "{NOOP}" clear text; new ones are BCRYPT.
        PasswordServices.instance().setPasswordHashService(SpringSecurityPasswordHashService(mapOf(
            PasswordHash.HashType.NOOP to NoOpPasswordEncoder.getInstance(),
            PasswordHash.HashType.BCRYPT to BCryptPasswordEncoder()
        )))
        // userApplicationService and passwordStrengthApplicationService read this strength service
        // back when they are built, so it must be registered first.
        PasswordServices.instance().setPasswordStrengthService(ZxcvbnPasswordStrengthService())
    }

    // Persistence
    private val transactionManager by lazy { DataSourceTransactionManager(idmDataSource) }

    /**
     * There is one factory bean per provider. Its getObject() builds the SqlSessionFactory on the
     * first mapper request and returns that same factory to each later mapper, so all mappers
     * share one configuration.
     */
    private val sqlSessionFactoryBean by lazy {
        val result = SqlSessionFactoryBean()
        result.setDataSource(idmDataSource)
        // Each XML is loaded through the class loader of SqlSessionFactoryBean. If any resource is
        // missing or malformed, the failure appears when the first mapper is requested, not at
        // construction.
        result.setMapperLocations(*arrayOf<Resource>(
            ClassPathResource("com/drarara/platform/idm/adapter/persistence/mybatis/CommonsMapper.xml", result.javaClass.classLoader),
            ClassPathResource("com/drarara/platform/idm/adapter/persistence/mybatis/UserMapper.xml", result.javaClass.classLoader),
            ClassPathResource("com/drarara/platform/idm/adapter/persistence/mybatis/PlatformRoleMapper.xml", result.javaClass.classLoader),
            ClassPathResource("com/drarara/platform/idm/adapter/persistence/mybatis/ProvidersConfigurationMapper.xml", result.javaClass.classLoader),
            ClassPathResource("com/drarara/platform/idm/adapter/persistence/mybatis/RoleMappingConfigurationMapper.xml", result.javaClass.classLoader),
            ClassPathResource("com/drarara/platform/idm/adapter/persistence/mybatis/IdPTestMapper.xml", result.javaClass.classLoader)
        ))
        // MyBatis exposes these properties to the mapper XML as ${} placeholders, and both keys
        // are given the value 1.
        val configProps = Properties()
        configProps.setProperty("START_WITH_REVISION_ID", "1")
        configProps.setProperty("INCREMENT_REVISION_ID_BY", "1")
        result.setConfigurationProperties(configProps)
        // A DatabaseIdProvider lets MyBatis pick, for each database, the mapper statements tagged
        // with a matching databaseId.
        result.setDatabaseIdProvider(DBMetaDatabaseIdProvider())
        result
    }

    // Mapper Entity
    private val platformRoleMapper by lazy { mapperEntity(PlatformRoleMapper::class.java) }
    /**
     * Each mapper is built through mapperEntity only when its repository (or, for userMapper,
     * userQueryService) is first used.
     */
    private val userMapper by lazy { mapperEntity(UserMapper::class.java) }
    private val providersConfigMapper by lazy { mapperEntity(ProvidersConfigurationMapper::class.java) }
    private val roleMappingConfigMapper by lazy { mapperEntity(RoleMappingConfigurationMapper::class.java) }
    private val idpTestMapper by lazy { mapperEntity(IdPTestMapper::class.java) }

    // Domain Repository
    private val platformRoleRepository by lazy { MyBatisPlatformRoleRepository(platformRoleMapper) }
    /**
     * The repositories are thin wrappers over the mapper proxies, so they share the session
     * factory and its auditing and date settings.
     */
    private val userRepository by lazy { MyBatisUserRepository(userMapper) }
    private val providersConfigRepository by lazy { MyBatisProvidersConfigurationRepository(providersConfigMapper) }
    private val roleMappingConfigRepository by lazy { MyBatisRoleMappingConfigurationRepository(roleMappingConfigMapper) }
    private val idpTestRepository by lazy { MyBatisIdPTestRepository(idpTestMapper) }
    /**
     * JdbcApiKeyRepository works on the DataSource directly, not through MyBatis.
     * afterPropertiesSet is called by hand because no container runs the lifecycle hook here.
     */
    private val apiKeyRepository by lazy {
        val result = JdbcApiKeyRepository()
        result.setDataSource(idmDataSource)
        result.afterPropertiesSet()
        result
    }

    // Login support
    private val currentDateProvider by lazy { DBCurrentDateProvider(idmDataSource) }
    /**
     * This is the only bus shared between services, and only the internal and external login
     * services post to it.
     */
    private val eventBus by lazy { EventBus() }
    /**
     * The pooled supplier gets credentials through the secrets service, and the cached wrapper
     * around it keeps the supplied DataSources so pools are reused rather than rebuilt.
     */
    private val dbRolesDataSourceSupplier by lazy {
        CachedDbRolesDataSourceSupplier(PooledDbRolesDataSourceSupplier(secretsManagementService))
    }
    /**
     * Role lookups go through the cached supplier and read the provider settings from
     * providersConfigRepository.
     */
    private val dbRolesLookupService by lazy { JdbcDbRolesLookupService(dbRolesDataSourceSupplier, providersConfigRepository) }
    /**
     * Raw values pass through RawValueTranslator, which can download avatar images, and are then
     * picked by the selector with the fallback provider behind it. The same synchronizer serves
     * both login services.
     */
    private val userProfileSynchronizer by lazy {
        UserProfileSynchronizer(
            RawValueTranslator(DefaultAvatarImageDownloader()),
            SynchronizableProfilePropertyValueSelector(),
            FallbackProfilePropertyValueProvider()
        )
    }

    // Application Services
    private val platformRoleApplicationService by lazy {
        // This service and IdmSetupApplicationService both take authoritiesAware together with the
        // user and role repositories.
        PlatformRoleApplicationService(
            transactionManager, platformRoleRepository, authoritiesAware, userRepository)
    }
    /**
     * The query service has read access to roles only; it receives neither authoritiesAware nor
     * userRepository.
     */
    private val platformRoleQueryService by lazy {
        DefaultPlatformRoleQueryService(
            transactionManager, platformRoleRepository
        )
    }
    private val idmSetupApplicationService by lazy {
        IdmSetupApplicationService(
            transactionManager, userRepository, providersConfigRepository, authoritiesAware, platformRoleRepository)
    }

    /**
     * Notifications are only logged, and the same instance is returned by
     * userNotificationService().
     */
    private val userNotificationService by lazy {
        LoggingUserNotificationService()
    }
    /**
     * The Spring Security auditor is wrapped in the fallback auditor, and this instance is also
     * injected into every mapper.
     */
    private val auditorAware by lazy {
        FallbackAuditorAware(SpringSecurityAuditorAware())
    }
    private val loginIdpAware by lazy {
        SpringSecurityLoginIdPAware()
    }

    /**
     * This receives a new EventBus of its own rather than the shared eventBus. Subscribers
     * registered on the login services' bus do not see its events.
     */
    private val userApplicationService by lazy {
        UserApplicationService(
            transactionManager, userRepository, userNotificationService, auditorAware,
            loginIdpAware, platformRoleRepository, authoritiesAware,
            PasswordServices.instance().getPasswordStrengthService(),
            EventBus()
        )
    }

    /**
     * This also gets a private EventBus. It takes the hash service registered in init, and that
     * registration is needed for the current user's password handling.
     */
    private val currentUserApplicationService by lazy {
        CurrentUserApplicationService(
            transactionManager, userRepository, providersConfigRepository, auditorAware, loginIdpAware,
            PasswordServices.instance().getPasswordHashService(),
            authoritiesAware,
            EventBus()
        )
    }

    /**
     * This reads through userMapper directly and bypasses MyBatisUserRepository.
     */
    private val userQueryService by lazy {
        UserQueryService(
            userMapper,
            transactionManager
        )
    }

    private val idpTestApplicationService by lazy { IdPTestApplicationService(idpTestRepository, transactionManager) }

    /**
     * Building this first builds idpTestApplicationService and the cached role-database supplier,
     * so those instances are shared with the login path.
     */
    private val providersConfigurationApplicationService by lazy {
        ProvidersConfigurationApplicationService(
            transactionManager, providersConfigRepository, dbRolesDataSourceSupplier, idpTestApplicationService,
            authoritiesAware, loginIdpAware
        )
    }

    private val roleMappingConfigurationApplicationService by lazy {
        RoleMappingConfigurationApplicationService(transactionManager, roleMappingConfigRepository, authoritiesAware)
    }

    /**
     * The constructor argument order here (repository first, then the transaction manager) differs
     * from most neighbouring services.
     */
    private val idpApplicationService by lazy { IdPApplicationService(providersConfigRepository, transactionManager) }

    private val passwordStrengthApplicationService by lazy {
        PasswordStrengthApplicationService(PasswordServices.instance().getPasswordStrengthService())
    }

    /**
     * UI preferences use the raw DataSource, outside both MyBatis and the shared transaction
     * manager.
     */
    private val uiPrefsApplicationService by lazy { UIPrefsApplicationService(idmDataSource) }

    // Login services
    private val internalIdPLoginService by lazy {
        // This checks passwords with the hash service registered in init. It shares
        // currentDateProvider, dbRolesLookupService, userProfileSynchronizer and eventBus with the
        // external login service.
        InternalIdPLoginService(
            providersConfigRepository, userRepository, PasswordServices.instance().getPasswordHashService(),
            currentDateProvider, dbRolesLookupService, userProfileSynchronizer, eventBus
        )
    }

    /**
     * Unlike the internal login service, this one also takes idpTestRepository and does not take a
     * password hash service.
     */
    private val externalIdPLoginService by lazy {
        ExternalIdPLoginService(
            userRepository, providersConfigRepository, idpTestRepository, currentDateProvider, dbRolesLookupService,
            userProfileSynchronizer, eventBus
        )
    }

    /**
     * The matcher and encoder are created inline here and used by no other service. Role data
     * comes from the same platformRoleRepository as the admin services.
     */
    private val apiKeySignInService by lazy {
        ApiKeySignInService(
            DefaultApiKeyMatcher(), DefaultApiKeyEncoder(), currentDateProvider, transactionManager, apiKeyRepository,
            platformRoleRepository
        )
    }

    /**
     * The default lazy delegate is synchronized, so concurrent first calls to an accessor build
     * each component only once.
     */
    fun platformRoleApplicationService() = platformRoleApplicationService
    fun platformRoleQueryService(): PlatformRoleQueryService = platformRoleQueryService
    fun platformRoleRepository(): PlatformRoleRepository = platformRoleRepository
    fun idmSetupApplicationService() = idmSetupApplicationService
    fun userApplicationService() = userApplicationService
    fun userQueryService() = userQueryService
    fun currentUserApplicationService() = currentUserApplicationService
    fun providersConfigurationApplicationService() = providersConfigurationApplicationService
    fun roleMappingConfigurationApplicationService() = roleMappingConfigurationApplicationService
    fun idpTestApplicationService() = idpTestApplicationService
    fun idpApplicationService() = idpApplicationService
    fun passwordStrengthApplicationService() = passwordStrengthApplicationService
    fun uiPrefsApplicationService() = uiPrefsApplicationService
    fun internalIdPLoginService() = internalIdPLoginService
    fun externalIdPLoginService() = externalIdPLoginService
    fun apiKeySignInService() = apiKeySignInService
    /**
     * The declared type is the concrete FallbackAuditorAware rather than the AuditorAware
     * interface.
     */
    fun auditorAware(): FallbackAuditorAware = auditorAware
    fun userNotificationService(): UserNotificationService = userNotificationService

    /**
     * Builds a MyBatis mapper proxy for one entity interface, using the factory bean's own setup
     * steps in order.
     */
    private fun <ID, ENTITY : Entity<ID>, MAPPER : EntityMapper<ENTITY, ID>> mapperEntity(mapperInterface: Class<MAPPER>): MAPPER {
        val mapperFactoryBean =
            EntityMapperFactoryBean<ID, ENTITY, MAPPER>()
        // The first call here triggers the build of the shared SqlSessionFactory, so a broken
        // mapper XML fails now.
        mapperFactoryBean.setSqlSessionFactory(sqlSessionFactoryBean.getObject())
        mapperFactoryBean.setMapperInterface(mapperInterface)
        mapperFactoryBean.setAuditorAware(auditorAware)
        // Each mapper gets a new DBCurrentDateProvider on the same DataSource, not the shared
        // currentDateProvider.
        mapperFactoryBean.setCurrentDateProvider(DBCurrentDateProvider(idmDataSource))
        // This must run after all the setters, because it checks and applies them before
        // getObject() is allowed.
        mapperFactoryBean.afterPropertiesSet()
        // A null proxy becomes an IllegalStateException with the message "Null mapper", which
        // propagates out of the lazy property that asked for it.
        return mapperFactoryBean.getObject() ?: error("Null mapper")
    }
}
