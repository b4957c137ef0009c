package com.drarara.mdm.runtime.model.logical;

public interface IBOViewEntity {

	IBOEntity getBOEntity();

	IFormView getBrowsingFormView();
}
