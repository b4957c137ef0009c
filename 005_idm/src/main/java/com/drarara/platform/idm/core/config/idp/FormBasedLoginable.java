/*
 * Marker interface for providers allowed in the form-based login list.
 */
package com.drarara.platform.idm.core.config.idp;

public interface FormBasedLoginable {
}
