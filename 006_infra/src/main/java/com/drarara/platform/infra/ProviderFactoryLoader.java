package com.drarara.platform.infra;

/**
 * Utility class used to load the provider factory:
 * - To manage development configurations, the appropriate development provider factory is loaded.
 * - Otherwise, this loader relies on the class loader of {@link IInfraProviderFactory} to load a JEE Provider Factory Instance.
 */
public class ProviderFactoryLoader
{
  /**
   * The provider factory class that handles development configuration
   */
  private static final String PROVIDER_FACTORY_DEV = "com.drarara.platform.infra.dev.DevProviderFactory";
  /**
   * The provider factory class that handles production configuration
   */
  private static final String PROVIDER_FACTORY_PROD = 
    "com.drarara.platform.infra.JEEContainerProviderFactory";
  /**
   * The provider factory to use for the current configuration.
   */
  private static IInfraProviderFactory sProviderFactoryInstance = null;

  /**
   * Check if the platform is running in development mode
   * @return true if the development provider is used, false otherwise
   */
  public static boolean isDevelopmentProvider()
  {
    return PROVIDER_FACTORY_DEV.equals(
      ProviderFactoryLoader.loadProviderFactory().getClass().getName());
  }
  /**
   * Load the appropriate provider factory instance, depending on the current mode
   * (development or production). If this provider has not any instance yet,
   * a new instance is created.
   * @return An instance of {@link IInfraProviderFactory}.
   * @throws IllegalStateException If no provider factory instance has been found for the current
   * operation mode.
   */
  public static synchronized IInfraProviderFactory 
    loadProviderFactory()
  {
    if (sProviderFactoryInstance == null)
    {
      Class<? extends IInfraProviderFactory> lClazz;
      try
      {
        // Try to load the dev provider
        lClazz = IInfraProviderFactory.class.getClassLoader().loadClass(PROVIDER_FACTORY_DEV).asSubclass(IInfraProviderFactory.class);
      }
      catch (ClassNotFoundException e)
      {
        try
        {
          // The development provider is not here, lets try the JEE one
          lClazz = IInfraProviderFactory.class.getClassLoader().loadClass(PROVIDER_FACTORY_PROD).asSubclass(IInfraProviderFactory.class);
        }
        catch (ClassNotFoundException e1)
        {
          // no provider
          throw new IllegalStateException(e1);
        }        
      }

      // create the provider instance
      try
      {
        sProviderFactoryInstance = lClazz.newInstance();
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }

    return sProviderFactoryInstance;
  }
 
}
