/*
 * Says where a new row goes. One case is the root of a business object, with the transition and
 * parent row left null. The other is under an existing parent row through a transition, where the
 * business object comes from the transition's source entity. boRoot and intoDataRow are named
 * factories for the two constructors.
 */
package com.drarara.mdm.runtime.data;

import com.drarara.mdm.runtime.model.logical.IBOTransition;
import com.drarara.mdm.runtime.model.logical.IBusinessObject;

public class NewRowTarget {

	private IBusinessObject mBusinessObject;
	private IBOTransition mBOTransition;
	private IEntityRow mParentDataRow;

	public NewRowTarget(IBusinessObject pBusinessObject) {
		super();
		mBusinessObject = pBusinessObject;
	}

	public NewRowTarget(IEntityRow pParentRow, IBOTransition pIntoBoTransition) {
		super();
		// The transition must not be null, since it supplies the business object.
		mBusinessObject = pIntoBoTransition.getSourceBOEntity().getBusinessObject();
		mBOTransition = pIntoBoTransition;
		mParentDataRow = pParentRow;
	}

	public static NewRowTarget boRoot(IBusinessObject pBusinessObject) {
		return new NewRowTarget(pBusinessObject);
	}

	public static NewRowTarget intoDataRow(IEntityRow pParentDataRow, IBOTransition pIntoBoTransition) {
		return new NewRowTarget(pParentDataRow, pIntoBoTransition);
	}

	public IBusinessObject getBusinessObject() {
		return mBusinessObject;
	}

	public IBOTransition getBOTransition() {
		return mBOTransition;
	}

	public IEntityRow getParentDataRow() {
		return mParentDataRow;
	}

}
