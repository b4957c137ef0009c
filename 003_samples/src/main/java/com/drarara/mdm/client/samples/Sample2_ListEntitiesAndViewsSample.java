package com.drarara.mdm.client.samples;

import com.drarara.mdm.client.IDataEditionConnection;
import com.drarara.mdm.client.IMDMConnection;
import com.drarara.mdm.client.MDMConnectionFactory;
import com.drarara.mdm.runtime.model.common.IAttribute;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IEntityAttribute;
import com.drarara.mdm.runtime.model.logical.IModel;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

/**
 * This sample lists the entities and attributes of a model and for each entity
 * the golden view and attributes.
 * 
 */
public class Sample2_ListEntitiesAndViewsSample {

	public static void main(String[] args) {
		IMDMConnection conn = MDMConnectionFactory.connect("http://localhost:8088/drarara/", "semadmin", "semadmin");
		// Every model lookup below goes through this edition connection, so the entities shown are
		// those of the edition named in SamplesConstants.
		IDataEditionConnection dataEditionConnection = conn.createDataEditionConnection(SamplesConstants.GS_DATAEDITION);

		IModel model = dataEditionConnection.getLogicalModel();
		List<IEntity> entities = model.getEntities();

		// We will use the default local and it's name to demonstrate i18n
		// issues.
		Locale locale = Locale.getDefault();

		// MessageFormat formats the entity count with the default locale's number grouping, so a
		// large count may print with separators.
		System.out.println(MessageFormat.format("Display Model information using {0} Locale", locale.getDisplayName()));
		System.out.println(MessageFormat.format("Model contains {0} entities:", entities.size()));
		for (IEntity iEntity : entities) {
			System.out.println(" - Name: " +iEntity.getName());
			// We use the label provider to display the translated label for the current locale
			// if no translation is available, a default label is displayed.
			System.out.println("	 - Label: " + model.getLabelProvider().getLabel(iEntity, locale));
			// The description comes from the same label provider and locale as the label, so both
			// fall back together when no translation exists.
			System.out.println("	 - Desc: " + model.getLabelProvider().getDescription(iEntity, locale));
			for (IEntityAttribute entityAttr : iEntity.getAttributes()) {
				// We use the label provider to display the translated label for the current locale
				// if no translation is available, a default label is displayed.
				System.out.println("		- " +entityAttr.getName() + " (" +  model.getLabelProvider().getLabel(entityAttr, locale) +")");
			}
		}
		IDataAccessModel dataAccessModel = dataEditionConnection.getDataAccessModel();
		System.out.println ("List Golden Views Attributes: ");
		// All view types of the data access model are iterated; only golden views pass the filter
		// below.
		for (IView iView  : dataAccessModel.getViews()) {
			// "GD" is the golden view type
			if (iView.getViewType().equals("GD") ) {
				// A view is tied to exactly one entity, which is why its entity name can be shown
				// alongside the view name.
				System.out.println(" - View Name: " + iView.getViewName() + " (on Entity " + iView.getEntity().getName() + ")");
				System.out.println("	 - Label: " + dataAccessModel.getLabelProvider().getLabel(iView, locale));
				System.out.println("	 - Desc: " + dataAccessModel.getLabelProvider().getDescription(iView, locale));
				// View attributes are typed by the kind of attribute they expose, so the wildcard
				// accepts any IAttribute subtype.
				for (IViewAttribute<? extends IAttribute> viewAttr : iView.getAttributes()) {
					System.out.println("		- " + viewAttr.getName() + " ("  +dataAccessModel.getLabelProvider().getLabel(viewAttr, locale) +")");				
				}
			}
		}
	}
}
