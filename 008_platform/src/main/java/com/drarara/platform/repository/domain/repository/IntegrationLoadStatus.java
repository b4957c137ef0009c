/*
 * Lifecycle state of an integration load; CANCELED and FINISHED count as finished.
 */
package com.drarara.platform.repository.domain.repository;

public enum IntegrationLoadStatus
{


    CANCELED,

    FINISHED,

    RUNNING;

  public boolean isFinishedStatus ()
  {
      return this==CANCELED||this==FINISHED;
  }

}
