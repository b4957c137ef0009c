package com.drarara.platform.infra.cluster;

import java.util.Optional;

/**
 * This interface is returned by the
 * {@link ClusterEventSupport#addEventListener(String, EventListener)} in order to send
 * events.
 */
public interface EventThrower {

   /**
    * Trigger a config update event in the cluster. This will insert an
    * {@link Event} in the M1 and all nodes (including this one) will be notified
    * when the listener detects this changes.
    * 
    * @param name optional event name.
    */
   void update(Optional<String> name);

}
