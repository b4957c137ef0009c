/*
 * Access levels that a PlatformPrivGrant can hold; Role starts every grant at DENIED.
 */
package com.drarara.platform.repository.domain.repository;

public enum PlatformAccessType {

  DENIED,
  READ,
  READ_WRITE
}
