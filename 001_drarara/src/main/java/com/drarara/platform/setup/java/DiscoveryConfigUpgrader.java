/*
 * Upgrades the stored profiling configuration of each data source in the repository from one
 * version to another, within a single transaction. run takes the from and to versions from the
 * execution context, and fetchDiscoveryConfig loads one content value per distinct data source.
 * The upgrade service converts each configuration and its messages are logged, then
 * updateProfilingConfig writes each result back keyed by data source. The code assumes exactly one
 * row per data source, both when reading and when writing. Any violation throws and rolls back
 * everything, and the return value is the number of configurations processed.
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
import com.drarara.platform.setup.profiling.upgrade.ProfilingUpgradeService;
import com.drarara.platform.setup.profiling.upgrade.RawProfilingConfig;
import com.drarara.platform.setup.profiling.upgrade.UpgradeResult;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.JdbcUpdateAffectedIncorrectNumberOfRowsException;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class DiscoveryConfigUpgrader implements IRunnable {

    private static final String SELECT_ALL_NAMES_QUERY = "select distinct DATA_SOURCE from PRF_CONFIG_OBJECT";
    /**
     * This select is keyed by data source only, so it yields one row only while each data source
     * has a single row.
     */
    private static final String SELECT_OBJECTS_QUERY = "select CONTENT from PRF_CONFIG_OBJECT where DATA_SOURCE = :NAME";
    /**
     * The update also matches on DATA_SOURCE alone, so a second row for the same source makes the
     * affected count 2 and aborts the run.
     */
    private static final String UPDATE_OBJECTS_QUERY = "update PRF_CONFIG_OBJECT set CONTENT = :CONTENT where DATA_SOURCE = :NAME";

    private final ProfilingUpgradeService upgradeService;
    private final NamedParameterJdbcTemplate jdbcTemplate;
    private final PlatformTransactionManager transactionManager;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    public DiscoveryConfigUpgrader(final ProfilingUpgradeService upgradeService, final DataSource repositoryDataSource) {
        this.upgradeService = Preconditions.checkNotNull(upgradeService);
        // The transaction manager shares this data source with the template, so the updates join
        // the transaction opened in run.
        this.jdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(Preconditions.<DataSource> checkNotNull(repositoryDataSource));
        this.transactionManager = new DataSourceTransactionManager(repositoryDataSource);
    }

    @Override
    public long run(IExecutionContext context) {
        final TransactionTemplate tx = new TransactionTemplate(transactionManager);

        // The whole read-upgrade-write sequence runs in one transaction, and an exception from the
        // callback undoes all updates written before it.
        return tx.execute(status -> {
            // A non-string context value fails the cast here, before any query runs.
            final Version fromVersion = Version.parseVersion((String)context.get("fromVersion"));
            final Version toVersion = Version.parseVersion((String)context.get("toVersion"));

            final Collection<RawProfilingConfig> upgraded = new LinkedList<>();

            for(final RawProfilingConfig config : fetchDiscoveryConfig(fromVersion)) {
                final UpgradeResult result = upgradeService.upgrade(config, toVersion);

                for(final UpgradeMessage message : result.getMessages())
                    logger.info(message.fullMessage());

                // The upgraded configuration, not the original one, is collected for writing.
                upgraded.add(result.getUpgraded());
            }

            // Writes start only once every configuration has been upgraded, so an upgrade failure
            // leaves the table untouched.
            updateProfilingConfig(upgraded);

            // Cast to long so the callback's result boxes to Long; two data sources yield 2.
            return (long)upgraded.size();
        });
    }

    @Override
    public void suspend() {
    }

    private Collection<RawProfilingConfig> fetchDiscoveryConfig(
            final Version fromVersion) {
        // One select per name follows, so n data sources cost n+1 queries.
        final List<String> names = jdbcTemplate.queryForList(SELECT_ALL_NAMES_QUERY, Collections.emptyMap(),
                                                                    String.class);
        final ImmutableList.Builder<RawProfilingConfig> profilingCfgs = ImmutableList.builder();

        for (final String name : names) {
            // queryForObject requires exactly one result row, so duplicate rows for a name throw
            // instead of picking one, and that aborts the whole transaction.
            profilingCfgs.add(
                    jdbcTemplate.<RawProfilingConfig> queryForObject(SELECT_OBJECTS_QUERY,
                                                                            ImmutableMap.of("NAME", name),
                                                                            (rs, rowNum) ->
                                                                                    new RawProfilingConfig(name,
                                                                                                                  fromVersion,
                                                                                                                  (rs.getString("CONTENT") == null) ?
                                                                                                                  "" :
                                                                                                                  rs.getString("CONTENT"))));
        }

        return profilingCfgs.build();
    }

    private void updateProfilingConfig(final Collection<RawProfilingConfig> cfgs) {
        Preconditions.checkNotNull(cfgs);

        for(final RawProfilingConfig cfg : cfgs) {
            final int affected = jdbcTemplate.update(UPDATE_OBJECTS_QUERY,
                                                            ImmutableMap.<String, Object> of("NAME", cfg.getName(),
                                                                                                    "CONTENT",
                                                                                                    cfg
                                                                                                            .getContent()));

            // Any count other than one means the data source row is missing or duplicated, and the
            // exception rolls back all earlier updates.
            if (affected != 1) {
                throw new JdbcUpdateAffectedIncorrectNumberOfRowsException(UPDATE_OBJECTS_QUERY, 1, affected);
            }
        }
    }
}
