/*
 * Builds view labels and descriptions on top of the logical model's label provider. A view label
 * is the entity label followed by a readable name for the view type in parentheses. A view
 * attribute takes its logical label only when it exposes an entity attribute under that
 * attribute's own name. Descriptions are passed through unchanged from the entity.
 */
package com.drarara.mdm.runtime.model.dataaccess.impl;

import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessLabelProvider;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;
import com.drarara.mdm.runtime.model.logical.IEntityAttribute;
import com.drarara.mdm.runtime.model.logical.ILogicalLabelProvider;

import java.util.Locale;

/**
 * View labels made of the entity labels of the logical model and of the view type.
 */
public class DataAccessLabelProvider implements IDataAccessLabelProvider {

	private final ILogicalLabelProvider mLogicalLabelProvider;

	public DataAccessLabelProvider(ILogicalLabelProvider pLogicalLabelProvider) {
		mLogicalLabelProvider = pLogicalLabelProvider;
	}

	@Override
	public String getLabel(IView pView, Locale pLocale) {
		// For example, an entity labelled Customer in a golden view gives "Customer (Golden
		// Data)".
		return mLogicalLabelProvider.getLabel(pView.getEntity(), pLocale) + " (" + viewTypeLabel(pView.getViewType())
				+ ")";
	}

	@Override
	public String getLabel(IViewAttribute<?> pViewAttribute, Locale pLocale) {
		// Attributes of the entity carry its labels; built-in attributes are shown by name
		if (pViewAttribute.getAttribute() instanceof IEntityAttribute
				&& pViewAttribute.getName().equals(pViewAttribute.getAttribute().getName())) {
			// The names must also match, so columns that expose an entity attribute under another
			// name fall through to their raw name. The prefixed reference columns built by the
			// factory are one such case.
			return mLogicalLabelProvider.getLabel((IEntityAttribute) pViewAttribute.getAttribute(), pLocale);
		}
		return pViewAttribute.getName();
	}

	@Override
	public String getDescription(IView pView, Locale pLocale) {
		return mLogicalLabelProvider.getDescription(pView.getEntity(), pLocale);
	}

	private static String viewTypeLabel(String pViewType) {
		switch (pViewType) {
		case DataAccessModelConstants.GOLDEN_VIEW_TYPE:
			return "Golden Data";
		case DataAccessModelConstants.MASTER_VIEW_TYPE:
			return "Master Data";
		case DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE:
			return "Data Entry";
		case DataAccessModelConstants.DATA_ENTRY_LOOKUP_VIEW_TYPE:
			return "Data Entry Lookup";
		default:
			// An unknown view type is shown as its raw string rather than failing.
			return pViewType;
		}
	}
}
