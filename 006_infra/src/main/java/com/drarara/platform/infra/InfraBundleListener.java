/*
 * Decides when the platform has finished starting by waiting for blueprint containers to be
 * created. start() collects the drarara bundles that ship blueprint XML, registers this object as
 * a BlueprintListener and logs the product build info. Each blueprintEvent removes the bundle
 * whose container was CREATED; once none are left, it sets the started flag and unregisters
 * itself. Failure events are only logged: timeouts on unresolved dependencies at debug level, any
 * other cause at error level with its root cause message.
 */
package com.drarara.platform.infra;

import com.drarara.commons.util.lang.SystemProperties;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.blueprint.container.BlueprintEvent;
import org.osgi.service.blueprint.container.BlueprintListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InfraBundleListener implements BlueprintListener {

   private static final Logger LOGGER = LoggerFactory.getLogger(InfraBundleListener.class);
   /**
    * Prefix for each log value so that the build fields and failure details print on their own
    * indented lines.
    */
   private static final String NEW_INDENTED_LINE = SystemProperties.stringProp("line.separator") + "\t"; //$NON-NLS-1$ //$NON-NLS-2$

   private static final String BLUEPRINT_PATH = "OSGI-INF/blueprint";
   private static final String XML_EXT = "*.xml";

   private final BundleContext bundleContext;

   /**
    * Bundles whose blueprint container has not yet reported CREATED; it is replaced with a new
    * filtered set on each event rather than mutated.
    */
   private HashSet<Bundle> blueprintBundles = new HashSet<>();

   private ServiceRegistration<BlueprintListener> registration;

   private boolean isPlatformStarted = false;

   public boolean isPlatformStarted() {
      return isPlatformStarted;
   }

   public InfraBundleListener(BundleContext bundleContext) {
      this.bundleContext = bundleContext;
   }

   public void start() {
      // Only bundles whose symbolic name contains com.drarara and which hold at least one XML file
      // under OSGI-INF/blueprint, searched recursively, are waited for.
      blueprintBundles = Arrays.stream(bundleContext.getBundles())
            .filter(it -> it.getSymbolicName().contains("com.drarara")) // silly way to filter out system and 3th party
                                                                         // bundles
            .filter(it -> it.findEntries(BLUEPRINT_PATH, XML_EXT, true) != null) // search for blueprint files
            .collect(Collectors.toCollection(HashSet::new));
      // The set is filled before registering, so that events delivered once the listener is live
      // are checked against the full set.
      registration = bundleContext.registerService(BlueprintListener.class, this, null);
      // Reading the build info loads build-info.properties on first use, and a read failure there
      // surfaces here as a RuntimeException.
      LOGGER.info("Drarara xDM platform Product {} Version: {} {} Build: {} {} Build On: {} {} Git commit {}", //$NON-NLS-1$
            NEW_INDENTED_LINE, DrararaProduct.getProductVersion(), NEW_INDENTED_LINE, DrararaProduct.getBuildID(),
            NEW_INDENTED_LINE, DrararaProduct.getBuildTimestamp(), NEW_INDENTED_LINE, DrararaProduct.getBuildCommit());
   }

   @Override
   public void blueprintEvent(BlueprintEvent event) {
      // A bundle is dropped only when the symbolic names match and the type is CREATED; a FAILURE
      // event for bundle X keeps X, so started is never set.
      blueprintBundles = blueprintBundles.stream()
            .filter(it -> !it.getSymbolicName().equals(event.getBundle().getSymbolicName())
                  || event.getType() != BlueprintEvent.CREATED)
            .collect(Collectors.toCollection(HashSet::new));

      // The null check keeps an event that arrives before registerService has returned from
      // calling unregister on a null reference.
      if (registration != null && blueprintBundles.isEmpty()) {
         LOGGER.info("Drarara xDM platform started"); //$NON-NLS-1$
         isPlatformStarted = true;
         registration.unregister();
      }
      if (event.getType() == BlueprintEvent.FAILURE) {
         // A TimeoutException cause means the container waited on unresolved dependencies, which
         // is logged at debug level only.
         if (event.getCause() instanceof TimeoutException) {
            LOGGER.debug("Unable to start container for blueprint bundle {} {} due to unresolved dependencies {}", //$NON-NLS-1$
                  event.getBundle(), NEW_INDENTED_LINE, event.getDependencies());
         } else {
            LOGGER.error("Unable to start Drarara xDM platform caused by: {} {} {} While starting bundle {}", //$NON-NLS-1$
                  NEW_INDENTED_LINE, ExceptionUtils.getRootCauseMessage(event.getCause()), NEW_INDENTED_LINE,
                  event.getBundle(), event.getCause());
         }
      }
   }

}
