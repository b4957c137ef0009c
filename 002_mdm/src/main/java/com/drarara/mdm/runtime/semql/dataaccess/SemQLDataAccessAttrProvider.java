/*
 * Builds the tree of SemQL attributes over a data access view. doGetChildren with a null parent
 * lists the root view given to the constructor; for any other parent it lists the view that the
 * parent's many-to-one node points to. children builds each level in two groups: first the view
 * attributes the strategy exposes, typed EXPRESSION, then every many-to-one node, typed
 * TO_ONE_PATH, which keeps its target view. A path attribute can therefore be expanded again, one
 * view per step.
 */
package com.drarara.mdm.runtime.semql.dataaccess;

import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.IManyToOneNode;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;
import com.drarara.mdm.runtime.model.logical.IEntityAttribute;
import com.drarara.platform.language.semql.attributes.AbstractSemQLAttr;
import com.drarara.platform.language.semql.attributes.AbstractSemQLAttrProvider;
import com.drarara.platform.language.semql.attributes.AttributeType;
import com.drarara.platform.language.semql.attributes.ISemQLAttr;

import java.util.ArrayList;
import java.util.List;

/**
 * The SemQL attributes of a view: its attributes, and its many-to-one nodes as paths to the
 * attributes of the referenced views.
 */
public class SemQLDataAccessAttrProvider extends AbstractSemQLAttrProvider {

	/**
	 * Decides which view attributes SemQL sees.
	 */
	public interface ExposedAttributesStrategy {

		boolean isExposed(IViewAttribute<?> pViewAttribute);

		/**
		 * Exposes the attributes of the logical model and the identifying attributes of the view,
		 * not the other built-in attributes.
		 */
		static ExposedAttributesStrategy publicOnly() {
			return new ExposedAttributesStrategy() {
				@Override
				public boolean isExposed(IViewAttribute<?> pViewAttribute) {
					// An attribute passes if it is backed by a logical entity attribute or is one
					// of its own view's ID attributes; every other built-in attribute is hidden.
					return pViewAttribute.getAttribute() instanceof IEntityAttribute
							|| pViewAttribute.getView().getIdViewAttributes().contains(pViewAttribute);
				}
			};
		}
	}

	private static final class DataAccessAttr extends AbstractSemQLAttr {

		/**
		 * Target view of a to-one path, null for expression attributes, which is why those have no
		 * children.
		 */
		private final IView mToView;

		DataAccessAttr(ISemQLAttr pParentAttr, String pName, AttributeType pType, IView pToView) {
			super(pParentAttr, pName, pType);
			mToView = pToView;
		}
	}

	private final IDataAccessModel mDataAccessModel;
	private final IView mView;
	private final ExposedAttributesStrategy mStrategy;

	public SemQLDataAccessAttrProvider(IDataAccessModel pDataAccessModel, IView pView,
			ExposedAttributesStrategy pStrategy) {
		mDataAccessModel = pDataAccessModel;
		mView = pView;
		mStrategy = pStrategy;
	}


	@Override
	protected List<ISemQLAttr> doGetChildren(ISemQLAttr pAttr) {
		if (pAttr == null) {
			return children(null, mView);
		}
		// The cast needs every non-null parent to have come from this provider, since only
		// DataAccessAttr carries the target view.
		final IView toView = ((DataAccessAttr) pAttr).mToView;
		// Expression attributes stored a null view and so get a new empty list; paths recurse into
		// their target view. For example, if a Customer view has a node Address, expanding Address
		// lists the attributes and nodes of the Address view.
		return toView == null ? new ArrayList<ISemQLAttr>() : children(pAttr, toView);
	}

	private List<ISemQLAttr> children(ISemQLAttr pParent, IView pView) {
		final List<ISemQLAttr> children = new ArrayList<>();
		for (IViewAttribute<?> attribute : pView.getAttributes()) {
			if (mStrategy.isExposed(attribute)) {
				children.add(new DataAccessAttr(pParent, attribute.getName(), AttributeType.EXPRESSION, null));
			}
		}
		// Nodes are added without asking the strategy and after all exposed attributes, so in each
		// list paths always come after plain attributes.
		for (IManyToOneNode node : pView.getManyToOneNodes()) {
			children.add(new DataAccessAttr(pParent, node.getName(), AttributeType.TO_ONE_PATH, node.getToView()));
		}
		return children;
	}
}
