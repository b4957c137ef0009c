/*
 * Declares seventeen constants and no fields; reordering them changes their ordinals.
 */
package com.drarara.platform.repository.domain.repository;

public enum ViewType
{
  AE,
  DU,
  GD,
  GDWE,
  GE,
  GH,
  GI,
  GX,
  MD,
  MH,
  MI,
  MX,
  SA,
  SAWE,
  SD,
  SDWE,
  SE;
}
