package com.drarara.platform.infra;

import com.drarara.platform.infra.config.SystemProps;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Utility class used to get Drarara xDM Product build info informations.
 */
public class DrararaProduct {

   private static final String FULL_BUILD_ID = "FULL_BUILD_ID"; //$NON-NLS-1$
   private static final String PRODUCT_VERSION = "PRODUCT_VERSION"; //$NON-NLS-1$
   private static final String BUILD_TIMESTAMP = "BUILD_TIMESTAMP"; //$NON-NLS-1$
   private static final String BUILD_COMMIT = "BUILD_COMMIT"; //$NON-NLS-1$

   private static volatile Properties sBuildInfoProps;

   private static Properties getBuildInfo() {
      if (sBuildInfoProps == null) {
         try (final InputStream is = new URL(
               "platform:/plugin/com.drarara.platform.product/build-info.properties").openStream()) { //$NON-NLS-1$
            if (is == null) {
               throw new IllegalArgumentException("Missing build-info.properties"); //$NON-NLS-1$
            }
            final Properties props = new Properties();
            props.load(is);
            sBuildInfoProps = props;
         } catch (final IOException e) {
            throw new RuntimeException(e);
         }
      }
      return sBuildInfoProps;
   }

   /**
    * @return the version of the Drarara xDM Product Build.
    */
   public static String getProductVersion() {
      return getBuildInfo().getProperty(PRODUCT_VERSION);
   }

   /**
    * @return the ID of the Drarara xDM Product Build.
    */
   public static String getBuildID() {
      return getBuildInfo().getProperty(FULL_BUILD_ID);
   }

   /**
    * @return the timestamp of the Drarara xDM Product Build.
    */
   public static String getBuildTimestamp() {
      return getBuildInfo().getProperty(BUILD_TIMESTAMP);
   }

   /**
    * @return the GIT commit of the Drarara xDM Product Build.
    */
   public static String getBuildCommit() {
      return getBuildInfo().getProperty(BUILD_COMMIT);
   }

   /**
    * @return <code>true</code> if the Data Manager Repository is in the same DB as the Platform.
    */
   public static boolean dmInPlatform() {
      return SystemProps.getBooleanValue(SystemProps.Prop.DM_IN_PLATFORM);
   }

   /**
    * @return <code>true</code> if the Data Manager is in SPCS.
    */
   public static boolean dmInSpcs() {
      return SystemProps.getBooleanValue(SystemProps.Prop.DM_IN_SPCS);
   }

}
