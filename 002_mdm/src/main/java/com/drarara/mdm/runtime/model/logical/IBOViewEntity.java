/*
 * Business object view entry giving the form used for browsing.
 */
package com.drarara.mdm.runtime.model.logical;

public interface IBOViewEntity {

	IFormView getBrowsingFormView();
}
