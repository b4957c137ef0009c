package com.drarara.mdm.runtime.model.security;

/**
 * Permissions of the connected user on the applications.
 */
public interface IApplicationSecurityProvider {
}
