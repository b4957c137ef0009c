/*
 * Adds one purge scheduler row for each data location that has none, inside a single transaction
 * on the repository database, and returns how many rows it added. The select and every insert
 * share that transaction, so a failing insert rolls back the rows already added in the same run. A
 * second run adds nothing, because the select then finds no location without a scheduler.
 */
package com.drarara.platform.setup.java;

import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport;
import com.drarara.commons.sql.time.DBCurrentDateProvider;
import com.drarara.platform.engine.core.IExecutionContext;
import com.drarara.platform.engine.core.IRunnable;
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.sql.DataSource;

import org.apache.felix.cm.PersistenceManager;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Gives every data location that has no purge scheduler the one a new data location gets: active, weekly
 * (cron "0 0 0 ? * 1", cron type 2), purging the repository too.
 * It is given the OSGi configuration {@link PersistenceManager}; without one (outside OSGi) LegacyModuleSetup
 * runs no purge scheduler upgrade (see LegacyModuleSetup.disablePurgeSchedulerUpgrade()).
 */
public class UpgradePurgeScheduler implements IRunnable {

  private static final String SELECT_DATA_LOCATIONS_WITHOUT_SCHEDULER =
      "select UUID from MTA_DATA_LOCATION DL where not exists (select 1 from MTA_PURGE_SCHEDULER PS where PS.O_DATALOCATION = DL.UUID)";
  /**
   * REVISION starts at 1, the creation and update dates share one value, the creator is also the
   * updater, and CLASSNAME is fixed in the SQL instead of being bound.
   */
  private static final String INSERT_SCHEDULER =
      "insert into MTA_PURGE_SCHEDULER (UUID, REVISION, CREDATE, UPDDATE, CREATOR, UPDATOR, ACTIVE, CRON_EXPRESSION, CRON_TYPE, IS_PURGE_REPO, O_DATALOCATION, CLASSNAME)"
          + " values (:UUID, 1, :NOW, :NOW, :USER, :USER, :ACTIVE, :CRON_EXPRESSION, :CRON_TYPE, :IS_PURGE_REPO, :O_DATALOCATION, 'PurgeScheduler')";

  private final RepositoryDataSourceProvider repositoryDataSourceProvider;
  public UpgradePurgeScheduler(RepositoryDataSourceProvider repositoryDataSourceProvider, PersistenceManager persistenceManager) {
    this.repositoryDataSourceProvider = repositoryDataSourceProvider;
  }

  @Override
  public long run(IExecutionContext context) {
    // The data source is fetched on each run rather than when the object is built.
    final DataSource dataSource = repositoryDataSourceProvider.getRepositoryDataSource();
    final NamedParameterJdbcTemplate jdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(dataSource);
    final DBCurrentDateProvider currentDateProvider = new DBCurrentDateProvider(dataSource);
    // The dialect's converter turns each generated UUID into the form bound to the UUID column.
    final var uuidConverter = DBMeta.getDialect(dataSource).uuidConverter();
    return new TransactionTemplate(new DataSourceTransactionManager(dataSource)).execute(status -> {
      // Location ids are read as plain objects and bound back unchanged as O_DATALOCATION, so they
      // need no UUID conversion.
      final List<Object> dataLocations = jdbcTemplate.queryForList(SELECT_DATA_LOCATIONS_WITHOUT_SCHEDULER, Map.of(), Object.class);
      // The date is read once, before the loop, so all rows from one run carry the same CREDATE
      // and UPDDATE.
      final Date now = currentDateProvider.getCurrentDate();
      for (Object dataLocation : dataLocations) {
        final Map<String, Object> values = new HashMap<>();
        values.put("UUID", uuidConverter.convertToDB(UUID.randomUUID()));
        values.put("NOW", now);
        values.put("USER", "platformUpgrade");
        values.put("ACTIVE", true);
        values.put("CRON_EXPRESSION", "0 0 0 ? * 1");
        values.put("CRON_TYPE", 2);
        values.put("IS_PURGE_REPO", true);
        values.put("O_DATALOCATION", dataLocation);
        jdbcTemplate.update(INSERT_SCHEDULER, values);
      }
      // The count of inserted schedulers: for example, three locations without a scheduler give 3,
      // and 0 means every location already had one.
      return (long) dataLocations.size();
    });
  }

  @Override
  public void suspend() {
  }
}
