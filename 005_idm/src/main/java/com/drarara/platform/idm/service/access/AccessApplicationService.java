/*
 * Answers whether the current caller holds a role and which access mode it has.
 */
package com.drarara.platform.idm.service.access;

import com.drarara.platform.idm.core.xdmrole.AccessMode;
import com.drarara.platform.idm.core.xdmrole.PrivilegeType;

public interface AccessApplicationService {
	
	boolean isInRole(final String role);
	
	AccessMode getAccessMode(final PrivilegeType type);
	
}
