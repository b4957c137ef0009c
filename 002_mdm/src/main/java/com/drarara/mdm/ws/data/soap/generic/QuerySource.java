/*
 * Selects what a DataQuery reads: an entity, a view type and, optionally, a load.
 */
package com.drarara.mdm.ws.data.soap.generic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuerySource", propOrder = { "entityName", "viewType", "loadID" })
public class QuerySource {

	protected String entityName;
	protected String viewType;
	// A Long, so it can be null, which leaves the loadID element out of the query.
	protected Long loadID;

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String value) {
		this.entityName = value;
	}

	public String getViewType() {
		return viewType;
	}

	public void setViewType(String value) {
		this.viewType = value;
	}

	public Long getLoadID() {
		return loadID;
	}

	public void setLoadID(Long value) {
		this.loadID = value;
	}
}
