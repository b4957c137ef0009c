package com.drarara.platform.infra;

import java.util.concurrent.Executor;

/**
 * The default {@link IInfraProviderFactory} service usable in the platform.
 *
 * Based on the run-time scenario ( DEV vs PROD ) the provider factory instance
 * may vary.
 */
public class DefaultInfraProviderFactory {

   private static final String PROVIDER_FACTORY_DEV = "com.drarara.platform.infra.dev.DevProviderFactory"; //$NON-NLS-1$
   private static final String PROVIDER_FACTORY_PROD = "com.drarara.platform.infra.JEEContainerProviderFactory"; //$NON-NLS-1$

   private static IInfraProviderFactory sProviderFactoryInstance = null;

   public static boolean isDevelopmentProvider() {
      return PROVIDER_FACTORY_DEV.equals(loadProviderFactory().getClass().getName());
   }

   /**
    * Load the default {@link IInfraProviderFactory} service for this
    * environment.
    *
    * @return the loaded service
    */
   public static synchronized IInfraProviderFactory loadProviderFactory() {
      if (sProviderFactoryInstance == null) {
         Class<? extends IInfraProviderFactory> providerFactoryClass = null;
         try {
            providerFactoryClass = IInfraProviderFactory.class.getClassLoader().loadClass(PROVIDER_FACTORY_DEV)
                  .asSubclass(IInfraProviderFactory.class);
         } catch (final ClassNotFoundException e1) {
            try {
               providerFactoryClass = IInfraProviderFactory.class.getClassLoader().loadClass(PROVIDER_FACTORY_PROD)
                     .asSubclass(IInfraProviderFactory.class);
            } catch (final ClassNotFoundException e) {
               throw new IllegalStateException(e);
            }
         }
         try {
            sProviderFactoryInstance = providerFactoryClass.getConstructor().newInstance();
         } catch (final Exception e) {
            throw new IllegalStateException(e);
         }
      }
      return sProviderFactoryInstance;
   }

   /**
    * Delegate {@link java.util.concurrent.Executor} creation to the current
    * service provider. Use this to create executor used by platform level
    * services and utilities.
    *
    * @return executor exec to be used as 'system commands' executor
    */
   public static Executor createPlatformExecutor() {
      return loadProviderFactory().createPlatformExecutor();
   }
}
