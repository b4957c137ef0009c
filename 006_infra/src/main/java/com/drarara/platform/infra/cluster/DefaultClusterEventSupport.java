/*
 * Shares events between cluster nodes through one database table that holds, per service key, the
 * latest event sequence and an optional name. addEventListener stores a listener along with a
 * last-seen sequence taken from database time, and returns a thrower that upserts the row for that
 * key. startListening schedules a poll that reads every row and calls the listener of each key
 * whose stored sequence is greater than the last one seen on this node. The last-seen map is
 * shared by registration, throwers and the poll thread, and so it is a ConcurrentHashMap.
 */
package com.drarara.platform.infra.cluster;

import com.google.common.collect.ImmutableMap;
import com.drarara.commons.sql.helper.SimpleJdbcHelper;
import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.sql.meta.SQLDialect;
import com.drarara.commons.util.lang.Pair;
import com.drarara.commons.util.lang.SystemProperties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * This class takes care of polling the M1 DB to read events created by other
 * nodes in the cluster. When new events are created, registered listeners are
 * notified.
 */
public class DefaultClusterEventSupport implements ClusterEventSupport {

   private static final Logger logger = LoggerFactory.getLogger(DefaultClusterEventSupport.class);

   private static final String TABLE_NAME = "MTA_CLUSTER_EVENT";
   /**
    * The sequence is the database time read through the dialect at throw time, and it is compared
    * against each node's last-seen value.
    */
   private static final String COL_DATE = "EVENT_SEQ";
   private static final String COL_NAME = "EVENT_NAME";
   private static final String COL_KEY = "SERVICE_KEY";

   /**
    * Maps one table row into a ClusterEvent; a null EVENT_NAME column is later passed to listeners
    * as an empty Optional.
    */
   private static final RowMapper<ClusterEvent> ROW_MAPPER = (rs, i) -> createClusterEvent(rs.getString(COL_KEY),
         rs.getString(COL_NAME), rs.getLong(COL_DATE));

   /**
    * Map containing pairs of the last event time that has been processed on this
    * node, listener registered for this serviceKey.
    */
   private final Map<String, Pair<Long, EventListener>> lastEventUpdates = new ConcurrentHashMap<>();

   final DataSource repositoryDatasource;
   private final SQLDialect dialect;
   private final TransactionTemplate transactionTemplate;

   private ScheduledExecutorService scheduled;

   /**
    * Defaults to true; when false, no listener is recorded, throwers do nothing and startListening
    * schedules no poll.
    */
   private final boolean clusterEnabled = SystemProperties.booleanProp(ENABLED_PROPERTY, true);

   /**
    * In seconds, default 20; it is both the first delay and the gap between the end of one poll
    * and the start of the next.
    */
   private final int pollingInterval = SystemProperties.intProp("com.drarara.xdm.cluster.pollingInterval", 20);

   public DefaultClusterEventSupport(DataSource repositoryDatasource) {
      this.repositoryDatasource = repositoryDatasource;
      final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(repositoryDatasource);
      transactionTemplate = new TransactionTemplate(transactionManager);
      // The dialect is resolved once and supplies the database time that every sequence comes
      // from.
      dialect = DBMeta.getMeta(repositoryDatasource).getDialect();
   }

   @Override
   public EventThrower addEventListener(String serviceKey, EventListener listener) {
      if (clusterEnabled) {
         // One listener per service key; registering the same key twice throws.
         if (lastEventUpdates.containsKey(serviceKey)) {
            throw new IllegalStateException("ClusterEventService is already listening for event " + serviceKey);
         }
         logger.debug("Registering event listener for serviceKey {}", serviceKey);
         // The initial last-seen value is the current database time, so a row written earlier for
         // this key is not delivered.
         lastEventUpdates.put(serviceKey, Pair.create(now(), listener));
      }
      return name -> {
         if (clusterEnabled) {
            final long timestamp = now();
            final Pair<Long, EventListener> event = lastEventUpdates.get(serviceKey);
            // Local last-seen is set to the written sequence first, so this node's poll finds the
            // row equal, not greater, and does not call its own listener for it.
            event.setLeft(timestamp);
            logger.debug("Pushing event '{}' with sequence {} (serviceKey: {})", name.orElse("<no name>"), timestamp,
                  serviceKey);

            transactionTemplate.execute(new TransactionCallbackWithoutResult() {
               @Override
               protected void doInTransactionWithoutResult(TransactionStatus status) {
                  final Map<String, Object> params = new HashMap<>();
                  params.put(COL_DATE, timestamp);
                  params.put(COL_NAME, name.orElse(null));
                  // Upsert keyed on SERVICE_KEY keeps one row per key; two throws at 100 and 105
                  // between polls reach other nodes as a single call carrying the second name.
                  SimpleJdbcHelper.upsert(repositoryDatasource, TABLE_NAME, ImmutableMap.of(COL_KEY, serviceKey), params);
               }

            });
         }
      };
   }

   @Override
   public void stopListening() {
      // Null if polling was never started or clustering is disabled; shutdown lets a poll that is
      // already running finish.
      if (scheduled != null) {
         scheduled.shutdown();
      }
   }

   @Override
   public void startListening() {
      if (clusterEnabled) {
         final Runnable runnable = () -> {
            logger.trace("Looking for new events to process...");
            // No query is run while no listener is registered.
            if (!lastEventUpdates.isEmpty()) {
               try {
                  final List<ClusterEvent> res = transactionTemplate.execute(status -> {
                     return SimpleJdbcHelper.selectAll(repositoryDatasource, TABLE_NAME, ImmutableMap.of(), ROW_MAPPER);
                  });
                  for (ClusterEvent event : res) {
                     final Pair<Long, EventListener> lastEventUpdate = lastEventUpdates.get(event.getServiceKey());
                     // Strictly greater: with last-seen 100, a row at 105 is delivered and becomes
                     // the new last-seen, a row at 100 is skipped; rows for unregistered keys are
                     // also skipped.
                     if (lastEventUpdate != null && event.getEventSequence() > lastEventUpdate.getLeft()) {
                        logger.debug("Received event '{}' with sequence {} (serviceKey: {})", event.eventName,
                              event.eventSequence, event.serviceKey);
                        // The sequence advances before the listener runs, so a listener that
                        // throws does not get the same event again on the next poll.
                        lastEventUpdate.setLeft(event.getEventSequence());
                        lastEventUpdate.getRight().updated(Optional.ofNullable(event.getEventName()));
                     } else {
                        logger.trace("Event '{}' with sequence {} (serviceKey: {}) has already been processed on this node.", event.eventName,
                              event.eventSequence, event.serviceKey);
                     }
                  }
               } catch (Exception e) {
                  // Catching here keeps the fixed-delay task scheduled, since an exception
                  // escaping the runnable would stop all later runs.
                  logger.warn("Something wrong while checking cluster event update", e);
               }
            }
         };
         scheduled = Executors.newSingleThreadScheduledExecutor();
         scheduled.scheduleWithFixedDelay(runnable, pollingInterval, pollingInterval, TimeUnit.SECONDS);
      }
   }

   private static ClusterEvent createClusterEvent(String serviceKey, String eventName, long eventSequence) {
      final ClusterEvent event = new ClusterEvent(serviceKey);
      event.setEventName(eventName);
      event.setEventSequence(eventSequence);
      return event;
   }

   private long now() {
      // The time comes from the database rather than from this JVM's clock.
      return dialect.getTime(repositoryDatasource);
   }

   /**
    * One row of the event table: the service key, its latest sequence and an optional name.
    */
   private static class ClusterEvent {
      private final String serviceKey;

      private long eventSequence;

      private String eventName;

      public ClusterEvent(String serviceKey) {
         this.serviceKey = serviceKey;
      }

      public long getEventSequence() {
         return eventSequence;
      }

      public void setEventSequence(long eventSequence) {
         this.eventSequence = eventSequence;
      }

      public String getEventName() {
         return eventName;
      }

      public void setEventName(String eventName) {
         this.eventName = eventName;
      }

      public String getServiceKey() {
         return serviceKey;
      }

   }
}
