/*
 * Builds the shared pieces for the setup tests, all aimed at a new PostgreSQL test database: a
 * configuration source for the repository, the setup services wired from it, the repository
 * schema, a Spring Security login carrying one role, and two proxies that throw on every call. In
 * the tests, the schema is created on a new data source before any upgrader runs with noContext().
 * authenticate is called before run wherever the upgrader checks roles.
 */
package com.drarara.platform.setup;

import com.drarara.commons.sql.meta.DBType;
import com.drarara.commons.test.TestDatabase;
import com.drarara.mdm.runtime.model.dbschema.ddl.DBSchemaDDLFactory;
import com.drarara.mdm.runtime.model.dbschema.ddl.DDLStatement;
import com.drarara.platform.config.ConfigurationSource;
import com.drarara.platform.engine.core.IExecutionContext;
import com.drarara.platform.idm.integration.IdmServicesProvider;
import com.drarara.platform.infra.InfraBundleListener;
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider;
import com.drarara.platform.secrets.SecretsManagementService;

import java.lang.reflect.Proxy;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * The repository of a test: a fresh PostgreSQL database configured as the platform reads it.
 */
public final class RepositoryTestSupport {

    private RepositoryTestSupport() {
    }

    /**
     * Copies the database's url, user and password into the xdm.repository.* keys; the type and
     * name are fixed. Map.of rejects null values, so a database with a null user or password fails
     * here with NullPointerException.
     */
    public static ConfigurationSource configuration(TestDatabase database) {
        return ConfigurationSource.fromMap(Map.of(
            "xdm.repository.driver", "org.postgresql.Driver",
            "xdm.repository.url", database.url,
            "xdm.repository.username", database.user,
            "xdm.repository.password", database.password,
            "xdm.repository.type", "DEPLOYMENT",
            "xdm.repository.name", "repo",
            "xdm.server.baseurl", "http://localhost:8088"));
    }

    /** The setup objects joined as the platform joins them (no OSGi: no configuration persistence manager). */
    public static PlatformSetupServices platform(ConfigurationSource configuration, RepositoryDataSourceProvider provider,
                                                 IdmServicesProvider idm) {
        // The secrets proxy, the InfraBundleListener built with null and the null fifth argument
        // mean that any setup path touching these fails.
        return new PlatformSetupServices(configuration, provider, unusedSecrets(), new InfraBundleListener(null), null, idm);
    }

    /** The repository tables of the build version, created from xml/repository.xml. */
    public static void createRepositorySchema(DataSource dataSource) {
        // The DDL dialect comes from the data source, but the schema is always built for
        // POSTGRESQL, so the data source must point at PostgreSQL.
        DDLStatement.executeDDLStatements(dataSource,
            DBSchemaDDLFactory.forDataSource(dataSource).buildCreateSchemaDDL(CreateRepoJobFactory.repositoryDBSchema(DBType.POSTGRESQL)));
    }

    public static void authenticate(String role) {
        // The authority is the role with a ROLE_ prefix, so authenticate("X") grants ROLE_X, which
        // Spring's role checks compare against; the credentials are an empty string.
        TestingAuthenticationToken authentication = new TestingAuthenticationToken("setup-user", "", "ROLE_" + role);
        // The context is held per thread by default, so a test must clear it afterwards, as the
        // IDM test does in @AfterEach.
        SecurityContextHolder.getContext().setAuthentication(authentication);
    }

    /** A context for the runnables that read none. */
    public static IExecutionContext noContext() {
        // Every method, including toString, equals and hashCode, throws
        // UnsupportedOperationException carrying the method name, so a runnable that reads its
        // context fails at once and names the call.
        return (IExecutionContext) Proxy.newProxyInstance(IExecutionContext.class.getClassLoader(), new Class<?>[] {IExecutionContext.class},
            (proxy, method, args) -> {
                throw new UnsupportedOperationException(method.getName());
            });
    }

    /** The secrets service, which no step of these tests uses. */
    static SecretsManagementService unusedSecrets() {
        // Built the same way as noContext: any call throws, so a setup step that reached for
        // secrets would fail visibly.
        return (SecretsManagementService) Proxy.newProxyInstance(SecretsManagementService.class.getClassLoader(), new Class<?>[] {SecretsManagementService.class},
            (proxy, method, args) -> {
                throw new UnsupportedOperationException(method.getName());
            });
    }
}
