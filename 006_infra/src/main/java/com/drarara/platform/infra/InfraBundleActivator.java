package com.drarara.platform.infra;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * OSGI entry point for the infra bundle
 */
public class InfraBundleActivator implements BundleActivator
{
  private static Bundle sBundle;
  /**
   * Get the running bundle instance
   * @return The running bundle instance
   */
  public static Bundle getBundle()
  {
    return sBundle;
  }
  /* (non-Javadoc)
   * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
   */
  public void start(BundleContext pContext) throws Exception
  {
    sBundle =  pContext.getBundle();
  }

  /* (non-Javadoc)
   * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
   */
  public void stop(BundleContext pContext) throws Exception
  {
    sBundle = null;
  }

}
