package com.drarara.mdm.runtime.model.logical;

import java.util.List;

/**
 * A data entry task: it edits business objects through business object views.
 */
public interface IDETask extends IHumanTask {

	List<IBusinessObjectView> getBOViews();
}
