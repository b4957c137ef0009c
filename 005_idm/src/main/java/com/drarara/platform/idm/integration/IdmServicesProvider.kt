package com.drarara.platform.idm.integration

import com.google.common.eventbus.EventBus
import com.drarara.commons.sql.time.DBCurrentDateProvider
import com.drarara.platform.idm.adapter.auditing.SpringSecurityAuditorAware
import com.drarara.platform.idm.adapter.idp.SpringSecurityLoginIdPAware
import com.drarara.platform.idm.adapter.notification.LoggingUserNotificationService
import com.drarara.platform.idm.adapter.password.AlwaysGoodPasswordStrengthService
import com.drarara.platform.idm.adapter.password.NoOpPasswordHashService
import com.drarara.platform.idm.adapter.persistence.MyBatisPlatformRoleRepository
import com.drarara.platform.idm.adapter.persistence.MyBatisProvidersConfigurationRepository
import com.drarara.platform.idm.adapter.persistence.MyBatisUserRepository
import com.drarara.platform.idm.adapter.persistence.mybatis.DBMetaDatabaseIdProvider
import com.drarara.platform.idm.adapter.persistence.mybatis.EntityMapper
import com.drarara.platform.idm.adapter.persistence.mybatis.EntityMapperFactoryBean
import com.drarara.platform.idm.adapter.persistence.mybatis.PlatformRoleMapper
import com.drarara.platform.idm.adapter.persistence.mybatis.ProvidersConfigurationMapper
import com.drarara.platform.idm.adapter.persistence.mybatis.UserMapper
import com.drarara.platform.idm.adapter.security.SpringSecurityAuthoritiesAware
import com.drarara.platform.idm.core.authority.AuthoritiesAware
import com.drarara.platform.idm.core.commons.Entity
import com.drarara.platform.idm.core.user.PasswordServices
import com.drarara.platform.idm.service.admin.IdmSetupApplicationService
import com.drarara.platform.idm.service.admin.PlatformRoleApplicationService
import com.drarara.platform.idm.service.admin.UserApplicationService
import com.drarara.platform.idm.service.role.DefaultPlatformRoleQueryService
import com.drarara.platform.idm.service.role.PlatformRoleQueryService
import com.drarara.platform.idm.service.user.CurrentUserApplicationService
import com.drarara.platform.idm.service.user.UserQueryService

import java.util.Properties

import javax.sql.DataSource

import org.mybatis.spring.SqlSessionFactoryBean
import org.springframework.core.io.ClassPathResource
import org.springframework.core.io.Resource
import org.springframework.jdbc.datasource.DataSourceTransactionManager

class IdmServicesProvider(private val idmDataSource: DataSource, private val authoritiesAware: AuthoritiesAware) {

    constructor(idmDataSource: DataSource): this(idmDataSource, SpringSecurityAuthoritiesAware())

    init {
        PasswordServices.instance().setPasswordHashService(NoOpPasswordHashService())
        PasswordServices.instance().setPasswordStrengthService(AlwaysGoodPasswordStrengthService())
    }

    // Persistence
    private val transactionManager by lazy { DataSourceTransactionManager(idmDataSource) }

    private val sqlSessionFactoryBean by lazy {
        val result = SqlSessionFactoryBean()
        result.setDataSource(idmDataSource)
        result.setMapperLocations(*arrayOf<Resource>(
            ClassPathResource("com/drarara/platform/idm/adapter/persistence/mybatis/CommonsMapper.xml", result.javaClass.classLoader),
            ClassPathResource("com/drarara/platform/idm/adapter/persistence/mybatis/UserMapper.xml", result.javaClass.classLoader),
            ClassPathResource("com/drarara/platform/idm/adapter/persistence/mybatis/PlatformRoleMapper.xml", result.javaClass.classLoader),
            ClassPathResource("com/drarara/platform/idm/adapter/persistence/mybatis/ProvidersConfigurationMapper.xml", result.javaClass.classLoader)
        ))
        val configProps = Properties()
        configProps.setProperty("START_WITH_REVISION_ID", "1")
        configProps.setProperty("INCREMENT_REVISION_ID_BY", "1")
        result.setConfigurationProperties(configProps)
        result.setDatabaseIdProvider(DBMetaDatabaseIdProvider())
        result
    }

    // Mapper Entity
    private val platformRoleMapper by lazy { mapperEntity(PlatformRoleMapper::class.java) }
    private val userMapper by lazy { mapperEntity(UserMapper::class.java) }
    private val providersConfigMapper by lazy { mapperEntity(ProvidersConfigurationMapper::class.java) }

    // Domain Repository
    private val platformRoleRepository by lazy { MyBatisPlatformRoleRepository(platformRoleMapper) }
    private val userRepository by lazy { MyBatisUserRepository(userMapper) }
    private val providersConfigRepository by lazy { MyBatisProvidersConfigurationRepository(providersConfigMapper) }

    // Application Services
    private val platformRoleApplicationService by lazy {
        PlatformRoleApplicationService(
            transactionManager, platformRoleRepository, authoritiesAware, userRepository)
    }
    private val platformRoleQueryService by lazy {
        DefaultPlatformRoleQueryService(
            transactionManager, platformRoleRepository
        )
    }
    private val idmSetupApplicationService by lazy {
        IdmSetupApplicationService(
            transactionManager, userRepository, providersConfigRepository, authoritiesAware)
    }

    private val userNotificationService by lazy {
        LoggingUserNotificationService()
    }
    private val auditorAware by lazy {
        SpringSecurityAuditorAware()
    }
    private val loginIdpAware by lazy {
        SpringSecurityLoginIdPAware()
    }

    private val userApplicationService by lazy {
        UserApplicationService(
            transactionManager, userRepository, userNotificationService, auditorAware,
            loginIdpAware, platformRoleRepository, authoritiesAware,
            PasswordServices.instance().getPasswordStrengthService(),
            EventBus()
        )
    }

    private val currentUserApplicationService by lazy {
        CurrentUserApplicationService(
            transactionManager, userRepository, providersConfigRepository, auditorAware, loginIdpAware,
            NoOpPasswordHashService(),
            authoritiesAware,
            EventBus()
        )
    }

    private val userQueryService by lazy {
        UserQueryService(
            userMapper,
            transactionManager
        )
    }

    fun platformRoleApplicationService() = platformRoleApplicationService
    fun platformRoleQueryService(): PlatformRoleQueryService = platformRoleQueryService
    fun idmSetupApplicationService() = idmSetupApplicationService
    fun userApplicationService() = userApplicationService
    fun userQueryService() = userQueryService
    fun currentUserApplicationService() = currentUserApplicationService

    private fun <ID, ENTITY : Entity<ID>, MAPPER : EntityMapper<ENTITY, ID>> mapperEntity(mapperInterface: Class<MAPPER>): MAPPER {
        val mapperFactoryBean =
            EntityMapperFactoryBean<ENTITY, ID, MAPPER>()
        mapperFactoryBean.setSqlSessionFactory(sqlSessionFactoryBean.getObject())
        mapperFactoryBean.setMapperInterface(mapperInterface)
        mapperFactoryBean.setAuditorAware(auditorAware)
        mapperFactoryBean.setCurrentDateProvider(DBCurrentDateProvider(idmDataSource))
        mapperFactoryBean.afterPropertiesSet()
        return mapperFactoryBean.getObject() ?: error("Null mapper")
    }
}
