/*
 * Privilege areas that a role can be granted; the public Role constructor creates one DENIED grant
 * for each constant.
 */
package com.drarara.platform.repository.domain.repository;

public enum PlatformPrivilegeType {

  DL_DATA_LOCATION,
  MD_MODEL_DESIGN,
  PLATFORM_ENGINE,
  PLATFORM_JOB,
  PLATFORM_LOGGING,
  PLATFORM_PLUGIN

}
