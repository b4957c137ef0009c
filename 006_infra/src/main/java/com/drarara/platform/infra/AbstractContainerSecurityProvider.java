/*
 * Derives admin status and the caller's role set from isUserInRole, which this class does not
 * implement.
 */
package com.drarara.platform.infra;

import com.drarara.platform.infra.security.IContainerSecurityProvider;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractContainerSecurityProvider implements IContainerSecurityProvider
{
  @Override
  public boolean isAdmin()
  {
    return isUserInRole("drararaAdmin");
  }
  
  @Override
  public Set<String> getUserRoles(Set<String> pPossibleRoles)
  {
    Set<String> roles = new HashSet<String>();
    // Keeps only the candidate roles the user holds in a new set, so an empty input yields an
    // empty set.
    for (String role : pPossibleRoles)
    {
      if (isUserInRole(role))
      {
        roles.add(role);
      }
    }
    return roles;
  }

}
