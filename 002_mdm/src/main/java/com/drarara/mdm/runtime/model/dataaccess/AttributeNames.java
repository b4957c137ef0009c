package com.drarara.mdm.runtime.model.dataaccess;

/**
 * Names of the identifying attributes of a view.
 */
public final class AttributeNames {

	private AttributeNames() {
		// No instance
	}

	/**
	 * The golden ID: the primary key in the golden views, the golden record a source row is
	 * merged into in the other views.
	 */
	public static String goldenIdName(IView pView) {
		final String pkName = pView.getEntity().getPKAttribute().getName();
		if (DataAccessModelConstants.isGoldenViewType(pView.getViewType())) {
			return pkName;
		}
		return DataAccessModelConstants.GOLDEN_ID_PREFIX + pkName;
	}

	public static String sourceIdName(IView pView) {
		return DataAccessModelConstants.SOURCE_ID;
	}

	public static String publisherIdName(IView pView) {
		return DataAccessModelConstants.PUBLISHER_ID;
	}
}
