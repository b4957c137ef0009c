/*
 * Models one plugin step of a chained row transformer task definition: its plugin ID, enricher
 * type, match condition, cache table and validity, and ordinal position. It also owns four kinds
 * of child records: input expressions, output bindings, output expressions and parameters. All
 * state lives in the shared ObjMgr. Property accessors pass names to it, and each child collection
 * is a reverse lookup of the objects that reference this plugin through a named relation. Children
 * are created through the add methods, whose child constructors register and link them. Removal
 * goes through the manager after an ownership check. The two-argument add methods create a child
 * and fill both of its fields in one call.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public  class ChainedTaskDefPlugin
	implements com.drarara.commons.mda.domainsubject.IDomainSubject
{

	/**
	Object manager
	*/
	protected ObjMgr	mObjectMgr;
	
	
	/**
	 * Stores only the manager, without registering or linking to a task definition. The boolean
	 * exists just to separate this signature from the cascading constructor.
	 */
	protected ChainedTaskDefPlugin(boolean dummyForConstructorUniqueSignature, ObjMgr	pObjectMgr)
	{
		this.mObjectMgr	= pObjectMgr;
	}	
		/**
	Constructor implementing cascading 
	*/
	ChainedTaskDefPlugin(ObjMgr pObjectMgr,ChainedRowTransformerTaskDefinition  pTaskDefinition)
	{
		mObjectMgr		= pObjectMgr;
		// Registers this plugin before recording its owner relation to the task definition.
		mObjectMgr.registerObject(this);
		/* Register Reverse Ref */	
		mObjectMgr.setReference(this,"ChainedRowTransformerTaskDefinitionOwnsPluginsList",pTaskDefinition);
	}


		
	public  UUID getInternalID()
	{
			
		UUID retValue = (UUID)mObjectMgr.getPropVal(this,"InternalID");
		return retValue;
	}
		
		
	public Long getInternalRevisionID()
	{
			
		Long retValue = (Long)mObjectMgr.getPropVal(this,"InternalRevisionID");
		return retValue;
	}
		
		
	public Date getInternalCreationDate()
	{
			
		Date retValue = (Date)mObjectMgr.getPropVal(this,"InternalCreationDate");
		return retValue;
	}
		
		
	public Date getInternalUpdateDate()
	{
			
		Date retValue = (Date)mObjectMgr.getPropVal(this,"InternalUpdateDate");
		return retValue;
	}
		
		
	public String getInternalCreationUser()
	{
			
		String retValue = (String)mObjectMgr.getPropVal(this,"InternalCreationUser");
		return retValue;
	}
		
		
	public String getInternalUpdateUser()
	{
			
		String retValue = (String)mObjectMgr.getPropVal(this,"InternalUpdateUser");
		return retValue;
	}
		
		
	public  String getCacheTableName()
	{
			
		String  retValue = (String )mObjectMgr.getPropVal(this,"CacheTableName");
		return retValue;
	}
	public void setCacheTableName( String pCacheTableName )
	{
		mObjectMgr.setPropVal(this,"CacheTableName",pCacheTableName);
	}
		
		
	public  Integer getCacheValidity()
	{
			
		Integer  retValue = (Integer )mObjectMgr.getPropVal(this,"CacheValidity");
		return retValue;
	}
	public void setCacheValidity( Integer pCacheValidity )
	{
		mObjectMgr.setPropVal(this,"CacheValidity",pCacheValidity);
	}
		
		
	public  String getEnricherType()
	{
			
		String  retValue = (String )mObjectMgr.getPropVal(this,"EnricherType");
		return retValue;
	}
	public void setEnricherType( String pEnricherType )
	{
		mObjectMgr.setPropVal(this,"EnricherType",pEnricherType);
	}
		
		
	public  String getMatchedConditionExpression()
	{
			
		String  retValue = (String )mObjectMgr.getPropVal(this,"MatchedConditionExpression");
		return retValue;
	}
	public void setMatchedConditionExpression( String pMatchedConditionExpression )
	{
		mObjectMgr.setPropVal(this,"MatchedConditionExpression",pMatchedConditionExpression);
	}
		
		
	public long getOrdinalPos()
	{
			
		// The stored value is cast to Long and unboxed to long, so a null OrdinalPos throws
		// NullPointerException here.
		long retValue = (Long)mObjectMgr.getPropVal(this,"OrdinalPos");
		return retValue;
	}
	public void setOrdinalPos( long pOrdinalPos )
	{
		// The long argument is autoboxed to Long, the type that getOrdinalPos casts back from.
		mObjectMgr.setPropVal(this,"OrdinalPos",pOrdinalPos);
	}
		
		
	public  String getPluginID()
	{
			
		String  retValue = (String )mObjectMgr.getPropVal(this,"PluginID");
		return retValue;
	}
	public void setPluginID( String pPluginID )
	{
		mObjectMgr.setPropVal(this,"PluginID",pPluginID);
	}
		
			
	public  ChainedRowTransformerTaskDefinition getTaskDefinition()
	{
		ChainedRowTransformerTaskDefinition retValue;
		// Reads the relation set by the cascading constructor, returning the task definition
		// passed there.
		retValue = (ChainedRowTransformerTaskDefinition)mObjectMgr.getReferencedObject("ChainedRowTransformerTaskDefinitionOwnsPluginsList",this);
		return retValue;
	}


	public ChainedTaskDefInputExpression addChainedTaskDefInputExpression()
	{
		// The child's constructor registers it and links it to this plugin, so it appears in
		// getPluginInputExpression at once. The caller still sets its name and expression.
		ChainedTaskDefInputExpression child =	new ChainedTaskDefInputExpression(mObjectMgr,	this);	 
		return child;
	}
	
	public void removeChainedTaskDefInputExpression(ChainedTaskDefInputExpression child)
	{
		// Removes only a child whose plugin link is this very instance, compared with ==. Null, or
		// a child of another plugin, is silently ignored.
		if (child != null && child.getPlugin() == this)
			mObjectMgr.removeObject(child);	
	}

		
	public Collection<ChainedTaskDefInputExpression> getPluginInputExpression()
	{
		// Collects every object that references this plugin through the input-expression relation.
		// The generic cast is unchecked, so element types are not verified here.
		Collection<ChainedTaskDefInputExpression> retList = (Collection<ChainedTaskDefInputExpression>)mObjectMgr.getReferencingObjects("ChainedTaskDefPluginOwnsPluginInputExpression",this);
		return retList;
	}

	
	public ChainedTaskDefOutputBinding addChainedTaskDefOutputBinding()
	{
		// Registered and linked to this plugin by its constructor; the caller fills in the output
		// name and binding.
		ChainedTaskDefOutputBinding child =	new ChainedTaskDefOutputBinding(mObjectMgr,	this);	 
		return child;
	}
	
	public void removeChainedTaskDefOutputBinding(ChainedTaskDefOutputBinding child)
	{
		// Same ownership guard as the other remove methods: null or a foreign child does nothing.
		if (child != null && child.getPlugin() == this)
			mObjectMgr.removeObject(child);	
	}

		
	public Collection<ChainedTaskDefOutputBinding> getPluginOutputBinding()
	{
		// Reverse lookup on the relation each output binding's constructor sets; the cast is
		// unchecked.
		Collection<ChainedTaskDefOutputBinding> retList = (Collection<ChainedTaskDefOutputBinding>)mObjectMgr.getReferencingObjects("ChainedTaskDefPluginOwnsPluginOutputBinding",this);
		return retList;
	}

	
	public ChainedTaskDefOutputExpression addChainedTaskDefOutputExpression()
	{
		// The new child is already linked here when returned, ready for its output name and
		// expression.
		ChainedTaskDefOutputExpression child =	new ChainedTaskDefOutputExpression(mObjectMgr,	this);	 
		return child;
	}
	
	public void removeChainedTaskDefOutputExpression(ChainedTaskDefOutputExpression child)
	{
		// Removal happens only when the child belongs to this exact plugin instance.
		if (child != null && child.getPlugin() == this)
			mObjectMgr.removeObject(child);	
	}

		
	public Collection<ChainedTaskDefOutputExpression> getPluginOutputExpression()
	{
		// Gathers output expressions by reverse lookup of their owner relation, with an unchecked
		// cast.
		Collection<ChainedTaskDefOutputExpression> retList = (Collection<ChainedTaskDefOutputExpression>)mObjectMgr.getReferencingObjects("ChainedTaskDefPluginOwnsPluginOutputExpression",this);
		return retList;
	}

	
	public ChainedTaskDefPluginParam addChainedTaskDefPluginParam()
	{
		// The constructor registers the parameter and links it to this plugin; the name and value
		// are left to the caller.
		ChainedTaskDefPluginParam child =	new ChainedTaskDefPluginParam(mObjectMgr,	this);	 
		return child;
	}
	
	public void removeChainedTaskDefPluginParam(ChainedTaskDefPluginParam child)
	{
		// Ignores null and parameters owned by a different plugin.
		if (child != null && child.getPlugin() == this)
			mObjectMgr.removeObject(child);	
	}

		
	public Collection<ChainedTaskDefPluginParam> getPluginParams()
	{
		// Finds parameters through the relation set in their constructor; the element type is
		// unchecked.
		Collection<ChainedTaskDefPluginParam> retList = (Collection<ChainedTaskDefPluginParam>)mObjectMgr.getReferencingObjects("ChainedTaskDefPluginOwnsPluginParams",this);
		return retList;
	}

	
	
	public String getDisplayName()
	{
		String retval = "";
		retval = getClass().getSimpleName() + " - " + getIDValue();
		// The display text is just the plugin ID, e.g. a plugin with ID "lookup" shows as
		// "lookup".
		retval = getPluginID();
		return retval;
	}
	
	public IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	public String toString()
	{
		return getDisplayName();
	}

	public RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner()
	{
		// The owner is the task definition, reached through the same relation as
		// getTaskDefinition.
		return (IDomainSubject)mObjectMgr.getReferencedObject("ChainedRowTransformerTaskDefinitionOwnsPluginsList",this);
	}


	// Meta methods
	/**
	 * Add a plugin parameter
	 */
	public void	addChainedTaskDefPluginParam(String name, String value)
	{
		// The child is created first, so it is already registered and linked before its name and
		// value are set.
		ChainedTaskDefPluginParam param = this.addChainedTaskDefPluginParam();
		param.setParamName (name);
		param.setParamValue (value);
	}
	
	/**
	 * Adds an output expression
	 */
	public void	addChainedTaskDefOutputExpression(String output, String expression)
	{
		// The parameters come as output then expression; both are set on the one newly linked
		// child.
		ChainedTaskDefOutputExpression mapping = this.addChainedTaskDefOutputExpression();
		mapping.setExpression (expression);
		mapping.setOutputName (output);
	}
	
	/**
	 * Adds an output binding
	 */
	public void	addChainedTaskDefOutputBinding(String output, String binding)
	{
		// Builds a linked output binding and sets its binding and output name in one call.
		ChainedTaskDefOutputBinding mapping = this.addChainedTaskDefOutputBinding();
		mapping.setBinding (binding);
		mapping.setOutputName (output);
	}
	
	/**
	 * Adds an input expression
	 */
	public void	addChainedTaskDefInputExpression(String input, String expression)
	{
		// Builds a linked input expression and sets its expression and input name in one call.
		ChainedTaskDefInputExpression mapping = this.addChainedTaskDefInputExpression();
		mapping.setExpression (expression);
		mapping.setInputName (input);
	}

}
