/*
 * Registry that JAXB uses to create the two admin types it instantiates through factory methods.
 */
package com.drarara.mdm.ws.admin;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public UUIDListType createUUIDListType() {
		return new UUIDListType();
	}

	public PurgeDataBranchType createPurgeDataBranchType() {
		return new PurgeDataBranchType();
	}
}
