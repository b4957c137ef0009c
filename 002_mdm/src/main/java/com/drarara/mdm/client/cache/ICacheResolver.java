/*
 * Serializable source of the client cache that a connection should use.
 */
package com.drarara.mdm.client.cache;

import java.io.Serializable;

public interface ICacheResolver extends Serializable {

	IClientCache getCache();

}
