package com.drarara.platform.infra.cluster;

/**
 * This service allows to trigger events that will be repeated on all cluster
 * nodes.
 */
public interface ClusterEventSupport {

   String ENABLED_PROPERTY = "com.drarara.xdm.cluster.enabled";

   /**
    * Add a cluster event listener. A cluster event listener will be notified in
    * each node when an event is thrown.
    * 
    * @param serviceKey string key identifying a single application service. This
    *        key is shared by the service listening to the cluster events and the
    *        service triggering cluster events. When an event is triggered using
    *        an {@link EventThrower}, repeated events will be triggered on all
    *        nodes in the cluster.
    * @param listener the callback for when an event is pushed to the database.
    * @return an {@link EventThrower} that allows the clients of this service to
    *         push events.
    */
   EventThrower addEventListener(String serviceKey, EventListener listener);

   /**
    * Trigger processing of {@link Event} triggered from all other nodes in the
    * cluster. This starts a task that will poll the M1 database every polling
    * interval seconds to read new events that have been inserted using the update
    * method on {@link EventThrower} returned by the {@link #addEventListener}
    * method.
    */
   void startListening();

   /**
    * Stop the scheduled task that periodically polls the M1 DB to read events.
    */
   void stopListening();
}
