package com.drarara.platform.infra.cluster;

import java.util.Optional;

/**
 * This interface represent a Listener that will be called when the event is
 * received.
 */
public interface EventListener {
   /**
    * Called when the given event is received.
    * 
    * @param event the event that has been received.
    */
   void updated(Optional<String> event);
}
