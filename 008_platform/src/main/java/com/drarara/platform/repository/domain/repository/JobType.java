package com.drarara.platform.repository.domain.repository;

public enum JobType {
  /**
   * Install DDL
   */
  INSTALL_DDL_JOB,
  /**
   * Integration jobs
   */
  INTEGRATION_JOB,
  /**
   * Purge job
   */
  PURGE_JOB;
}
