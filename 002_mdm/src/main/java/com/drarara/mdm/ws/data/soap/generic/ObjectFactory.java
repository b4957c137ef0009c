/*
 * Registry of factory methods that JAXB calls to create the request and row types of the generic
 * data service.
 */
package com.drarara.mdm.ws.data.soap.generic;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public NewRowTarget createNewRowTarget() {
		return new NewRowTarget();
	}

	/**
	 * IntoRow is nested, so its factory method carries the outer class name.
	 */
	public NewRowTarget.IntoRow createNewRowTargetIntoRow() {
		return new NewRowTarget.IntoRow();
	}

	public DataEntryRow createDataEntryRow() {
		return new DataEntryRow();
	}

	public DataRow createDataRow() {
		return new DataRow();
	}

	public PersistRow createPersistRow() {
		return new PersistRow();
	}

	public CheckoutRows createCheckoutRows() {
		return new CheckoutRows();
	}

	public RemoveRowFromTx createRemoveRowFromTx() {
		return new RemoveRowFromTx();
	}
}
