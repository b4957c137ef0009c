package com.drarara.mdm.runtime.model.security;

/**
 * Permissions of the connected user on the data access model elements.
 */
public interface IDataAccessModelSecurityProvider {
}
