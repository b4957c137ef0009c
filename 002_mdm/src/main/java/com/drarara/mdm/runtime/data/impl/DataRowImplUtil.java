package com.drarara.mdm.runtime.data.impl;

import com.drarara.mdm.runtime.data.JavaDataTypeUtil;
import com.drarara.mdm.runtime.model.common.IAttribute;
import com.drarara.mdm.runtime.model.dataaccess.AttributeNames;
import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;
import com.drarara.mdm.runtime.model.dataaccess.IManyToOneNode;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;
import com.drarara.mdm.runtime.model.logical.IEntity;

import java.util.HashMap;
import java.util.Map;

public final class DataRowImplUtil {

	private DataRowImplUtil() {
		// No instance
	}

	/**
	 * @throws IllegalArgumentException
	 *             if the value is not of the java type of the attribute
	 */
	public static void assertValueType(IViewAttribute<? extends IAttribute> pViewAttribute, Object pValue) {
		final Class<?> javaType = JavaDataTypeUtil.getJavaType(pViewAttribute.getAttribute().getDataType());
		if (pValue != null && !javaType.isInstance(pValue)) {
			throw new IllegalArgumentException("Attribute " + pViewAttribute.getName() + " expects a "
					+ javaType.getSimpleName() + " value, not a " + pValue.getClass().getSimpleName());
		}
	}

	/**
	 * Returns the values to set in a row of the from view so that it references the target row, or
	 * the values that clear the reference if the target is {@code null}.
	 *
	 * @param pToEntity
	 *            entity of the target row, or {@code null}
	 * @param pToView
	 *            view of the target row, or {@code null}
	 * @param pToValues
	 *            values of the target row, or {@code null}
	 */
	public static Map<String, Object> setReferenceUtil(IView pFromView, IManyToOneNode pNode, IEntity pToEntity,
			IView pToView, Map<String, Object> pToValues) {
		final Map<String, Object> result = new HashMap<>();
		final String toGolden = DataAccessModelConstants.getToGoldenAttributeName(pNode);
		final String toSourceId = DataAccessModelConstants.getToSDPKSourceIDAttributeName(pNode);
		final String toPublisherId = DataAccessModelConstants.getToSDPKPublisherIDAttributeName(pNode);
		final boolean sourceReference = pNode.getToView().getEntity().isFuzzy() && hasAttribute(pFromView, toSourceId);
		result.put(toGolden, null);
		if (sourceReference) {
			result.put(toSourceId, null);
			result.put(toPublisherId, null);
		}
		if (pToEntity == null) {
			return result;
		}
		if (!pToEntity.getName().equals(pNode.getToView().getEntity().getName())) {
			throw new IllegalArgumentException(
					"Reference " + pNode.getName() + " expects a " + pNode.getToView().getEntity().getName() + " row");
		}
		if (sourceReference && !DataAccessModelConstants.isGoldenViewType(pToView.getViewType())) {
			// A source row of a fuzzy matched entity is referenced by its source ID and publisher
			result.put(toSourceId, value(pToValues, AttributeNames.sourceIdName(pToView)));
			result.put(toPublisherId, value(pToValues, AttributeNames.publisherIdName(pToView)));
		} else {
			result.put(toGolden, value(pToValues, AttributeNames.goldenIdName(pToView)));
		}
		return result;
	}

	private static boolean hasAttribute(IView pView, String pName) {
		for (IViewAttribute<?> attribute : pView.getAttributes()) {
			if (attribute.getName().equals(pName)) {
				return true;
			}
		}
		return false;
	}

	private static Object value(Map<String, Object> pValues, String pName) {
		if (!pValues.containsKey(pName)) {
			throw new RuntimeException("Value not available for expression " + pName);
		}
		return pValues.get(pName);
	}
}
