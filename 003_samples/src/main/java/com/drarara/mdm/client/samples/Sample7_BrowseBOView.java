/*
 * Connects to an MDM server, loads the EmployeesByCostCenterView business object view, and prints
 * its data as an indented tree. Starting from the root entity, processBoEntity queries the golden
 * records for each entity and writes each row's browsing form attributes. It then recurses through
 * each transition, limiting the child rows to those whose reference points back to the current
 * parent row. All output goes into one shared StringBuilder, which main prints once the recursion
 * has finished.
 */
package com.drarara.mdm.client.samples;

import com.drarara.mdm.client.IDataEditionConnection;
import com.drarara.mdm.client.IMDMConnection;
import com.drarara.mdm.client.MDMConnectionFactory;
import com.drarara.mdm.runtime.data.DataQuery;
import com.drarara.mdm.runtime.data.IDataRow;
import com.drarara.mdm.runtime.data.IEntityRow;
import com.drarara.mdm.runtime.data.QueryCondition;
import com.drarara.mdm.runtime.model.dataaccess.AttributeNames;
import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.logical.IApplication;
import com.drarara.mdm.runtime.model.logical.IBOEntity;
import com.drarara.mdm.runtime.model.logical.IBOTransition;
import com.drarara.mdm.runtime.model.logical.IBusinessObject;
import com.drarara.mdm.runtime.model.logical.IBusinessObjectView;
import com.drarara.mdm.runtime.model.logical.IDisplayViewAttribute;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IFormSection;
import com.drarara.mdm.runtime.model.logical.IFormView;
import com.drarara.mdm.runtime.model.logical.IModel;

import java.util.Collections;
import java.util.List;

public class Sample7_BrowseBOView {
	public static void main(String[] args) {
		// Initiate the connection to your Drarara MDM application
		IMDMConnection conn = MDMConnectionFactory.connect(SamplesConstants.DRARARA_URL, SamplesConstants.USERNAME, SamplesConstants.PASSWORD);
		
		// Create a Data Edition connection
		IDataEditionConnection dataEditionConnection=conn.createDataEditionConnection(SamplesConstants.GS_DATAEDITION);

		// Get the logical model
		IModel logicalModel=dataEditionConnection.getLogicalModel();
		
		// Get the DemoApplication application
		IApplication demoApplication = logicalModel.getApplication("DemoApplication");
		
		// Browse the EmployeesByCostCenterView view
		IBusinessObjectView boView = demoApplication.getBOView("EmployeesByCostCenterView");
		
		// Browse the business object in the logical model.
		// Get the root business object entity.
		IBusinessObject bo = boView.getBusinessObject();
		// The root entity and the business object filter seed the recursion; only this filter
		// narrows the root query.
		IBOEntity rootBoEntity = bo.getRootBOEntity();
		String boFilter = bo.getFilter();
		
		int level=0;
		StringBuilder builder=new StringBuilder();
		// A null transition and a null parent row mark the root call, so no parent-reference
		// condition is built for it.
		processBoEntity(dataEditionConnection, rootBoEntity, boFilter, boView, null, null, level, builder);
		System.out.println(builder);
	}

	/**
	 * Fetches the golden rows for boEntity and appends each row's fields to builder. It then
	 * recurses into every transition, passing that row as the parent. When transition is non-null,
	 * parentRow must be non-null too, because its golden ID is read. The recursion stops on an
	 * entity with no transitions or a query that returns no rows.
	 */
	private static void processBoEntity(IDataEditionConnection dataEditionConnection, IBOEntity boEntity, String boFilter, IBusinessObjectView boView, IBOTransition transition, IDataRow parentRow, int level, StringBuilder builder) {
		IDataAccessModel dataAccessModel = dataEditionConnection.getDataAccessModel();
		IFormView formView=boView.getBOViewEntity(boEntity).getBrowsingFormView();
		IEntity entity=boEntity.getEntity();
		IView goldenView = dataAccessModel.getGoldenView(entity);
		DataQuery qry=new DataQuery(goldenView);
		QueryCondition transCondition=null;
		if (transition!=null){
			// Matches the child's many-to-one reference for the transition's target role against
			// the parent's golden ID, which is bound to :ID.
			String filter=DataAccessModelConstants.getToGoldenAttributeName(goldenView.getManyToOneNode(transition.getReference().getToRoleName()))+" = :ID";
			transCondition=new QueryCondition(filter, Collections.singletonMap("ID", parentRow.getValue(AttributeNames.goldenIdName(parentRow.getView()))));
		}
		QueryCondition boFilterCond=null;
		if (boFilter!=null){
			boFilterCond=new QueryCondition(boFilter);
		} 
		// Either part can be null; for example, a root with no business object filter passes two
		// nulls.
		QueryCondition cond = QueryCondition.and(transCondition, boFilterCond);
		qry.setWhereCondition(cond.getCondition());
		qry.setBindings(cond.getBindings());
		for (IFormSection formSection : formView.getFormSections()) {
			for (IDisplayViewAttribute formAttribute : formSection.getFormAttributes()) {
				// Only expressions that the parser accepts against the golden view are selected;
				// the same check at the print step keeps the printed attributes in step with the
				// selected ones.
				if (dataEditionConnection.getParser().parseSelectExpression(goldenView, formAttribute.getSemQLExpression())!=null){
					qry.addSelectExpression(formAttribute.getSemQLExpression());
				}
			}
		}
		// Adds the primary key so that every row carries the entity's identifier alongside the
		// form attributes.
		qry.addSelectExpression(entity.getPKAttribute().getName());
		List<IEntityRow> rows=dataEditionConnection.getDataAccessService().queryEntityRows(qry);
		if (!rows.isEmpty()){
			for (IEntityRow dataRow : rows) {
				indent(builder, level).append(boEntity.getName()).append(": ").append(dataRow.getValue(AttributeNames.goldenIdName(dataRow.getView()))).append("\n");
				// showSections never changes here, so section headers are always printed and
				// attributes are indented by level+2.
				boolean showSections=true;
				for (IFormSection formSection : formView.getFormSections()) {
					if (showSections){
						indent(builder, level+1).append("section: ").append(formSection.getName()).append("\n");
					}
					for (IDisplayViewAttribute formAttribute : formSection.getFormAttributes()) {
						if (dataEditionConnection.getParser().parseSelectExpression(goldenView, formAttribute.getSemQLExpression())!=null){
							// At level 0, the entity line has no indent, the section line has 2
							// spaces and the attribute lines have 4 spaces.
							indent(builder, level+(showSections?2:1)).append(formAttribute.getName()).append(": ").append(dataRow.getValue(formAttribute.getSemQLExpression())).append("\n");
						}
					}
				}		
				for (IBOTransition boTransition : boEntity.getTransitions()) {
					indent(builder, level+1).append(boTransition.getName()+":\n");
					// Children go two levels deeper than the current rows: from level 0, the
					// transition name gets 2 spaces and the child rows get 4.
					processBoEntity(dataEditionConnection, boTransition.getTargetBOEntity(), boTransition.getFilter(), boView, boTransition, dataRow, level+2, builder);
				}
			}
		}
	}

	/**
	 * Appends two spaces per level, so level 3 adds six spaces, and a level of 0 or less adds
	 * nothing. It returns the same builder so the caller can chain appends.
	 */
	private static StringBuilder indent(StringBuilder builder, int pLevel) {
		for (int i = 0; i < pLevel; i++) {
			builder.append("  ");
		}
		return builder;
	}	
}
