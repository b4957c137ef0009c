package com.drarara.platform.infra;

/**
 * Interface used to save data relative to the current HTTP session.
 */
public interface ISessionStorage
{
  /**
   * Save an object in the session context.
   * @param pKey The key of the context object.
   * @param pValue The value of the context object.
   */
  public void setValue(String pKey, Object pValue);

  /**
   * Get an object in the session context.
   * @param pKey The key of the context object.
   * @return The value of the context object.
   */
  public Object getValue(String pKey);
}
