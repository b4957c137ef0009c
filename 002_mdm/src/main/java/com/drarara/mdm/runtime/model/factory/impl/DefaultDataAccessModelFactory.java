package com.drarara.mdm.runtime.model.factory.impl;

import com.drarara.mdm.runtime.model.builtin.IBuiltInMetadataRegistry;
import com.drarara.mdm.runtime.model.dataaccess.AttributeNames;
import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.impl.DataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.impl.ManyToOneNode;
import com.drarara.mdm.runtime.model.dataaccess.impl.View;
import com.drarara.mdm.runtime.model.dataaccess.impl.WriteMode;
import com.drarara.mdm.runtime.model.factory.BuiltInMetadataRegistryFactory;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IEntityAttribute;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.logical.IReference;

/**
 * Builds the views of each entity of a logical model:
 * <ul>
 * <li>golden (GD): the primary key, the attributes and the golden IDs of the referenced rows;</li>
 * <li>master (MD): the source records, identified by publisher and source ID, with the golden ID
 * they are merged into;</li>
 * <li>data entry (SDE): the rows of a load, identified by load and golden ID, or by load,
 * publisher and source ID for the fuzzy matched entities;</li>
 * <li>data entry lookup (GDWE): the golden data seen from a load, to pick referenced rows.</li>
 * </ul>
 * From the data entry view the references lead to the lookup views, from the others to the golden
 * views.
 */
public class DefaultDataAccessModelFactory {

	private final BuiltInMetadataRegistryFactory mRegistryFactory;

	public DefaultDataAccessModelFactory(BuiltInMetadataRegistryFactory pRegistryFactory) {
		mRegistryFactory = pRegistryFactory;
	}

	public IDataAccessModel createDataAccessModel(IModel pModel) {
		final IBuiltInMetadataRegistry registry = mRegistryFactory.createBuiltinMetadataRegistry();
		final DataAccessModel dataAccessModel = new DataAccessModel(pModel);
		for (IEntity entity : pModel.getEntities()) {
			dataAccessModel.addView(createGoldenView(entity, DataAccessModelConstants.GOLDEN_VIEW_TYPE, true));
			dataAccessModel.addView(createMasterView(entity, registry));
			dataAccessModel.addView(createDataEntryView(entity, registry));
			dataAccessModel.addView(
					createGoldenView(entity, DataAccessModelConstants.DATA_ENTRY_LOOKUP_VIEW_TYPE, false));
		}
		for (IView view : dataAccessModel.getViews()) {
			final String toViewType = view.getViewType().equals(DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE)
					? DataAccessModelConstants.DATA_ENTRY_LOOKUP_VIEW_TYPE
					: DataAccessModelConstants.GOLDEN_VIEW_TYPE;
			for (IReference reference : view.getEntity().getReferences()) {
				((View) view).addManyToOneNode(new ManyToOneNode(reference.getToRoleName(),
						dataAccessModel.getView(reference.getToEntity(), toViewType),
						reference.getForeignAttribute()));
			}
		}
		return dataAccessModel;
	}

	private View createGoldenView(IEntity pEntity, String pViewType, boolean pStandard) {
		final View view = new View(pEntity, pViewType, pStandard);
		for (IEntityAttribute attribute : pEntity.getAttributes()) {
			view.addAttribute(attribute.getName(), attribute, WriteMode.NEVER, attribute == pEntity.getPKAttribute());
		}
		addReferenceAttributes(view, null, WriteMode.NEVER);
		return view;
	}

	private View createMasterView(IEntity pEntity, IBuiltInMetadataRegistry pRegistry) {
		final View view = new View(pEntity, DataAccessModelConstants.MASTER_VIEW_TYPE, true);
		view.addAttribute(DataAccessModelConstants.PUBLISHER_ID,
				pRegistry.getBuiltInAttribute(DataAccessModelConstants.PUBLISHER_ID), WriteMode.NEVER, true);
		view.addAttribute(DataAccessModelConstants.SOURCE_ID,
				pRegistry.getBuiltInAttribute(DataAccessModelConstants.SOURCE_ID), WriteMode.NEVER, true);
		view.addAttribute(AttributeNames.goldenIdName(view), pEntity.getPKAttribute(), WriteMode.NEVER, false);
		addEntityAttributes(view, WriteMode.NEVER);
		addReferenceAttributes(view, pRegistry, WriteMode.NEVER);
		return view;
	}

	private View createDataEntryView(IEntity pEntity, IBuiltInMetadataRegistry pRegistry) {
		final View view = new View(pEntity, DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE, false);
		view.addAttribute(DataAccessModelConstants.LOAD_ID,
				pRegistry.getBuiltInAttribute(DataAccessModelConstants.LOAD_ID), WriteMode.NEVER, true);
		view.addAttribute(DataAccessModelConstants.BRANCH_ID,
				pRegistry.getBuiltInAttribute(DataAccessModelConstants.BRANCH_ID), WriteMode.NEVER, false);
		view.addAttribute(DataAccessModelConstants.PUBLISHER_ID,
				pRegistry.getBuiltInAttribute(DataAccessModelConstants.PUBLISHER_ID), WriteMode.NEVER,
				pEntity.isFuzzy());
		if (pEntity.isFuzzy()) {
			// Fuzzy matched source records carry their own ID, the golden ID comes from matching
			view.addAttribute(DataAccessModelConstants.SOURCE_ID,
					pRegistry.getBuiltInAttribute(DataAccessModelConstants.SOURCE_ID), WriteMode.NEW_ROWS, true);
			view.addAttribute(AttributeNames.goldenIdName(view), pEntity.getPKAttribute(), WriteMode.NEVER, false);
		} else {
			view.addAttribute(AttributeNames.goldenIdName(view), pEntity.getPKAttribute(), WriteMode.NEW_ROWS, true);
		}
		addEntityAttributes(view, WriteMode.ALWAYS);
		addReferenceAttributes(view, pRegistry, WriteMode.ALWAYS);
		return view;
	}

	private static void addEntityAttributes(View pView, WriteMode pWriteMode) {
		for (IEntityAttribute attribute : pView.getEntity().getAttributes()) {
			if (attribute != pView.getEntity().getPKAttribute()) {
				pView.addAttribute(attribute.getName(), attribute, pWriteMode, false);
			}
		}
	}

	/**
	 * Adds the golden ID of each referenced row and, with a registry, the source ID and publisher
	 * of the referenced source rows of fuzzy matched entities.
	 */
	private static void addReferenceAttributes(View pView, IBuiltInMetadataRegistry pRegistry, WriteMode pWriteMode) {
		for (IReference reference : pView.getEntity().getReferences()) {
			final IEntityAttribute foreignAttribute = reference.getForeignAttribute();
			pView.addAttribute(DataAccessModelConstants.TO_GOLDEN_PREFIX_NAME + foreignAttribute.getName(),
					foreignAttribute, pWriteMode, false);
			if (pRegistry != null && reference.getToEntity().isFuzzy()) {
				pView.addAttribute(DataAccessModelConstants.TO_SOURCE_ID_PREFIX_NAME + foreignAttribute.getName(),
						pRegistry.getBuiltInAttribute(DataAccessModelConstants.SOURCE_ID), pWriteMode, false);
				pView.addAttribute(DataAccessModelConstants.TO_PUBLISHER_ID_PREFIX_NAME + foreignAttribute.getName(),
						pRegistry.getBuiltInAttribute(DataAccessModelConstants.PUBLISHER_ID), pWriteMode, false);
			}
		}
	}
}
