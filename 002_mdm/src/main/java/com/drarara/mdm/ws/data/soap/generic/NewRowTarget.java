/*
 * Tells checkoutRows where copied rows go: into a business object, optionally under a parent row
 * through IntoRow.
 */
package com.drarara.mdm.ws.data.soap.generic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The elements are written in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NewRowTarget", propOrder = { "businessObject", "intoRow" })
public class NewRowTarget {

	protected String businessObject;
	// Left null when rows are not placed under a parent row. The element is then omitted.
	protected NewRowTarget.IntoRow intoRow;

	public String getBusinessObject() {
		return businessObject;
	}

	public void setBusinessObject(String value) {
		this.businessObject = value;
	}

	public NewRowTarget.IntoRow getIntoRow() {
		return intoRow;
	}

	public void setIntoRow(NewRowTarget.IntoRow value) {
		this.intoRow = value;
	}

	// Names the parent row that copied rows attach to, the entity of that parent within the
	// business object, and a transition name.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "NewRowTargetIntoRow", propOrder = { "parentDataRow", "parentBOEntity", "bOTransition" })
	public static class IntoRow {

		// The parent is a full DataEntryRow, with its entity name, new flag and values, not just
		// an id.
		protected DataEntryRow parentDataRow;
		protected String parentBOEntity;
		// Sent as the element bOTransition, following the field name.
		protected String bOTransition;

		public DataEntryRow getParentDataRow() {
			return parentDataRow;
		}

		public void setParentDataRow(DataEntryRow value) {
			this.parentDataRow = value;
		}

		public String getParentBOEntity() {
			return parentBOEntity;
		}

		public void setParentBOEntity(String value) {
			this.parentBOEntity = value;
		}

		public String getBOTransition() {
			return bOTransition;
		}

		public void setBOTransition(String value) {
			this.bOTransition = value;
		}
	}
}
