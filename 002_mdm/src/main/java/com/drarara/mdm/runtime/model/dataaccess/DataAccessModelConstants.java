package com.drarara.mdm.runtime.model.dataaccess;

/**
 * View types and names of the attributes the views add to the entity attributes.
 */
public final class DataAccessModelConstants {

	/** Golden data */
	public static final String GOLDEN_VIEW_TYPE = "GD";
	/** Master data: the source records merged into the golden data */
	public static final String MASTER_VIEW_TYPE = "MD";
	/** Source data entered in a load */
	public static final String DATA_ENTRY_VIEW_TYPE = "SDE";
	/** Golden data as seen from a load, to pick referenced rows */
	public static final String DATA_ENTRY_LOOKUP_VIEW_TYPE = "GDWE";

	public static final String LOAD_ID = "LoadID";
	public static final String BRANCH_ID = "BranchID";
	public static final String PUBLISHER_ID = "PublisherID";
	public static final String SOURCE_ID = "SourceID";

	/** Prefix of the golden ID in the views of source records */
	public static final String GOLDEN_ID_PREFIX = "Gold_";
	/** Prefixes of the attributes that hold a reference, followed by the reference's to role */
	public static final String TO_GOLDEN_PREFIX_NAME = "FID_";
	public static final String TO_SOURCE_ID_PREFIX_NAME = "FS_";
	public static final String TO_PUBLISHER_ID_PREFIX_NAME = "FP_";

	private DataAccessModelConstants() {
		// No instance
	}

	/**
	 * Returns the attribute that holds the golden ID of the row referenced through the node.
	 */
	public static String getToGoldenAttributeName(IManyToOneNode pNode) {
		return TO_GOLDEN_PREFIX_NAME + pNode.getForeignAttribute().getName();
	}

	/**
	 * Returns the attribute that holds the source ID of the source row referenced through the node.
	 */
	public static String getToSDPKSourceIDAttributeName(IManyToOneNode pNode) {
		return TO_SOURCE_ID_PREFIX_NAME + pNode.getForeignAttribute().getName();
	}

	/**
	 * Returns the attribute that holds the publisher of the source row referenced through the node.
	 */
	public static String getToSDPKPublisherIDAttributeName(IManyToOneNode pNode) {
		return TO_PUBLISHER_ID_PREFIX_NAME + pNode.getForeignAttribute().getName();
	}

	public static String getGoldenIDAttrName(IView pView) {
		return AttributeNames.goldenIdName(pView);
	}

	/**
	 * Returns true for the views whose rows are golden records.
	 */
	public static boolean isGoldenViewType(String pViewType) {
		return GOLDEN_VIEW_TYPE.equals(pViewType) || DATA_ENTRY_LOOKUP_VIEW_TYPE.equals(pViewType);
	}
}
