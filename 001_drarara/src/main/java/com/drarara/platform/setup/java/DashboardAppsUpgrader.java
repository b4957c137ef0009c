/*
 * Upgrades the stored content of each dashboard application in the repository from one version to
 * another, within a single transaction. run reads the from and to versions from the execution
 * context, and fetchDashboardApps loads each distinct application name together with all its
 * objects. The upgrade service then converts each application and its messages are logged, after
 * which updateDashboardApps writes each object's content back. Every update must hit exactly one
 * row, or the exception rolls back the whole transaction. The returned value is the number of
 * applications processed.
 */
package com.drarara.platform.setup.java;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport;
import com.drarara.commons.util.version.Version;
import com.drarara.platform.engine.core.IExecutionContext;
import com.drarara.platform.engine.core.IRunnable;
import com.drarara.platform.setup.common.upgrade.UpgradeMessage;
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeService;
import com.drarara.platform.setup.dashboard.upgrade.RawDashboardApp;
import com.drarara.platform.setup.dashboard.upgrade.RawDashboardObject;
import com.drarara.platform.setup.dashboard.upgrade.UpgradeResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.JdbcUpdateAffectedIncorrectNumberOfRowsException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class DashboardAppsUpgrader implements IRunnable {

    private static final String SELECT_ALL_APP_NAMES_QUERY = "select distinct APP_NAME from MTA_DASH_OBJECT";
    private static final String SELECT_APP_OBJECTS_QUERY = "select OBJECT_TYPE, OBJECT_NAME, CONTENT from MTA_DASH_OBJECT where APP_NAME = :APP_NAME";
    /**
     * Objects are identified by application, type and name together, and the update expects that
     * triple to match exactly one row.
     */
    private static final String UPDATE_APP_OBJECTS_QUERY = "update MTA_DASH_OBJECT set CONTENT = :CONTENT where APP_NAME = :APP_NAME and OBJECT_TYPE = :OBJECT_TYPE and OBJECT_NAME = :OBJECT_NAME";

    private final DashboardUpgradeService upgradeService;
    private final NamedParameterJdbcTemplate jdbcTemplate;
    private final PlatformTransactionManager transactionManager;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    public DashboardAppsUpgrader(final DashboardUpgradeService upgradeService, final DataSource repositoryDataSource) {
        this.upgradeService = Preconditions.checkNotNull(upgradeService);
        // The transaction manager uses the same data source as the template, so template calls
        // made inside the transaction template join its transaction.
        this.jdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(Preconditions.<DataSource> checkNotNull(repositoryDataSource));
        this.transactionManager = new DataSourceTransactionManager(repositoryDataSource);
    }

    @Override
    public long run(IExecutionContext context) {
        final TransactionTemplate tx = new TransactionTemplate(transactionManager);

        // Reads, upgrades and writes all run in one transaction, and an exception thrown from this
        // callback rolls back every update made so far.
        return tx.execute(status -> {
            // Context values are cast to String, so a non-string entry fails here before any row
            // is touched.
            final Version fromVersion = Version.parseVersion((String)context.get("fromVersion"));
            final Version toVersion = Version.parseVersion((String)context.get("toVersion"));

            final Collection<RawDashboardApp> upgradedApps = new LinkedList<>();

            for(RawDashboardApp app : fetchDashboardApps(fromVersion)) {
                final UpgradeResult upgradeResult =  upgradeService.upgrade(app, toVersion);

                for(final UpgradeMessage msg : upgradeResult.getMessages())
                    logger.info(msg.fullMessage());

                upgradedApps.add(upgradeResult.getUpgradedApplication());
            }

            // Writing starts only after every application has been upgraded, so a failing upgrade
            // leaves the table unchanged.
            updateDashboardApps(upgradedApps);

            // The count is of applications, not of objects: three apps with ten objects each
            // return 3.
            return new Long(upgradedApps.size());
        });
    }

    @Override
    public void suspend() {
    }

    private Collection<RawDashboardApp> fetchDashboardApps(final Version fromVersion) {
        // One more query per application follows, so n applications cost n+1 selects.
        final List<String> appNames = jdbcTemplate.queryForList(SELECT_ALL_APP_NAMES_QUERY, Collections.emptyMap(), String.class);
        final ImmutableList.Builder<RawDashboardApp> dashboardApps = ImmutableList.builder();

        for(String appName : appNames) {
            final List<RawDashboardObject> objects = jdbcTemplate.<RawDashboardObject> query(SELECT_APP_OBJECTS_QUERY, ImmutableMap.of("APP_NAME", appName), new RowMapper<RawDashboardObject>() {
                @Override
                public RawDashboardObject mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                    // A null CONTENT becomes the empty string, so the upgrade service never
                    // receives null content; note that the constructor takes the name before the
                    // type.
                    return new RawDashboardObject(rs.getString("OBJECT_NAME"), rs.getString("OBJECT_TYPE"), (rs.getString("CONTENT") == null) ? "" : rs.getString("CONTENT"));
                }
            });

            // Each application is tagged with the fromVersion from the context, not with a version
            // read from the table.
            dashboardApps.add(new RawDashboardApp(appName, fromVersion, objects));
        }

        return dashboardApps.build();
    }

    private void updateDashboardApps(final Collection<RawDashboardApp> apps) {
        Preconditions.checkNotNull(apps);

        for(final RawDashboardApp app : apps) {
            for(final RawDashboardObject object : app.getObjects()) {
                final int affected = jdbcTemplate.update(UPDATE_APP_OBJECTS_QUERY, ImmutableMap.<String, Object> of("APP_NAME", app.getApplicationName(), "OBJECT_NAME", object.getObjectName(), "OBJECT_TYPE",
                        object.getObjectType(), "CONTENT", object.getContent()));

                // Zero rows means the object was not found, and more than one means the triple is
                // not unique; both abort the run and roll back.
                if(affected != 1)
                    throw new JdbcUpdateAffectedIncorrectNumberOfRowsException(UPDATE_APP_OBJECTS_QUERY, 1, affected);
            }
        }
    }

}
