/*
 * Contract to activate a processor and start or stop cluster event processing for a pid.
 */
package com.drarara.platform.infra.cluster;

public interface ClusterOsgiConfigEventProcessor {

  void activate();
  
  void startClusterEventProcessing(String pid);

  void stopClusterEventProcessing(String pid);


}
