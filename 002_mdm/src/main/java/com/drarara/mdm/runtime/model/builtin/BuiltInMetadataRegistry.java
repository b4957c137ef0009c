/*
 * Fixed registry of the LOAD_ID, BRANCH_ID, PUBLISHER_ID and SOURCE_ID built-in attributes. The
 * constructor creates each one as an anonymous IAttribute with its logical type. Lookups scan the
 * list by exact name and throw IllegalArgumentException for any other name.
 */
package com.drarara.mdm.runtime.model.builtin;

import com.drarara.mdm.runtime.model.common.IAttribute;
import com.drarara.mdm.runtime.model.common.LogicalDataType;
import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;

import java.util.ArrayList;
import java.util.List;

public class BuiltInMetadataRegistry implements IBuiltInMetadataRegistry {

	private final List<IAttribute> mAttributes = new ArrayList<>();

	public BuiltInMetadataRegistry() {
		add(DataAccessModelConstants.LOAD_ID, LogicalDataType.LONG_INTEGER);
		add(DataAccessModelConstants.BRANCH_ID, LogicalDataType.LONG_INTEGER);
		add(DataAccessModelConstants.PUBLISHER_ID, LogicalDataType.STRING);
		add(DataAccessModelConstants.SOURCE_ID, LogicalDataType.STRING);
	}

	private void add(final String pName, final LogicalDataType pDataType) {
		// Each anonymous attribute captures its name and type and prints as its bare name.
		mAttributes.add(new IAttribute() {
			@Override
			public String getName() {
				return pName;
			}

			@Override
			public LogicalDataType getDataType() {
				return pDataType;
			}

			@Override
			public String toString() {
				return pName;
			}
		});
	}

	@Override
	public IAttribute getBuiltInAttribute(String pName) {
		// Linear search over four entries; matching is case-sensitive String equality, so "loadid"
		// is not found.
		for (IAttribute attribute : mAttributes) {
			if (attribute.getName().equals(pName)) {
				return attribute;
			}
		}
		throw new IllegalArgumentException("No built-in attribute " + pName);
	}
}
