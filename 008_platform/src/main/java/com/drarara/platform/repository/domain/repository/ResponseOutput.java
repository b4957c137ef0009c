/*
 * Models one named output of a REST client as a property bag: every getter and setter reads or
 * writes a named property of this object through the shared ObjMgr instead of Java fields. The
 * package-private constructor is reached through RestClient.addResponseOutput. It registers the
 * object, writes defaults of STRING data type and FAIL for both fallback behaviors, and links the
 * object to its owning client under the reference name RestClientOwnsResponseOutputs. The same
 * reference name is read back by getRestClient and getOwner here and by the client's
 * getResponseOutputs, so it has to match in all three places. setDataType accepts only the types
 * in SUPPORTED_DATA_TYPES.
 */
package com.drarara.platform.repository.domain.repository;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.naming.NameUtil;

import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;

public class ResponseOutput
implements
IDomainSubject
{
	/** Internal properties */
	protected ObjMgr mObjectMgr;
	
	
	/**
	 * This method should only be used for frameworks
	 * that need properties defined through a protected empty constructor.
	 * Use the ResponseOutput(ObjMgr, RestClient) constructor instead.
	 * 
	 * dummy param is there to create a different signature
	 */
	protected ResponseOutput( boolean dummyForConstructorUniqueSignature,
	                        ObjMgr pObjectMgr
	                      )
	{
		// Only stores the manager: unlike the other constructor it does not register the object,
		// write defaults or set the owner reference.
		mObjectMgr = pObjectMgr;
	}
	
	/**
	 * Constructs a new instance of ResponseOutput type object.
	 */
	ResponseOutput( ObjMgr pObjectMgr,
	              RestClient pRestClient /* RestClientOwnsResponseOutputs |$RestClientOwnsResponseOutputs| */
	              )
	{
		mObjectMgr = pObjectMgr;
		
		// Registration comes before the first setPropVal, so every default below is written
		// against an object the manager already holds.
		mObjectMgr.registerObject(this);
		
		mObjectMgr.setPropVal(this,"DataType",DataType.STRING);
		// Both fallback behaviors start as FAIL; the setters that change them do no checking of
		// their own.
		mObjectMgr.setPropVal(this,"OnAbsentValueBehavior",FallbackBehavior.FAIL);
		mObjectMgr.setPropVal(this,"OnDataTypeMismatchBehavior",FallbackBehavior.FAIL);
		// This reference is the only link between output and client, so getRestClient, getOwner
		// and the client's getResponseOutputs all rely on it being written here.
		mObjectMgr.setReference(this, "RestClientOwnsResponseOutputs", pRestClient);
	}
		
	//---------------------------------------------------------------------------
	// Object's properties

	public UUID getInternalID() /* getInternalID */
	{
		UUID retValue = (UUID)mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	}

	public Long getInternalRevisionID() /* getInternalRevisionID */
	{
		Long retValue = (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	}

	public Date getInternalCreationDate() /* getInternalCreationDate */
	{
		Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	}

	public Date getInternalUpdateDate() /* getInternalUpdateDate */
	{
		Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	}

	public String getInternalCreationUser() /* getInternalCreationUser */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	}

	public String getInternalUpdateUser() /* getInternalUpdateUser */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	}

	public String getName() /* getName */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "Name");
		return retValue;
	}

	public void setName(String pName) /* setName */
	{
		// The label is derived from the name only while it is null or empty, so a label set
		// earlier is kept. For example, with label "" a call to setName fills it in, while with
		// label "Price" it stays. The label is written before the name, and a null result from
		// NameUtil leaves it unchanged.
		if (Strings.isNullOrEmpty(getLabel())) {
			String label = NameUtil.getLabelFromName(pName);
			if (label != null) {
				setLabel(label);
			}
		}
		mObjectMgr.setPropVal(this,"Name",pName);
	}

	public String getLabel() /* getLabel */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "Label");
		return retValue;
	}

	public void setLabel(String pLabel) /* setLabel */
	{
		mObjectMgr.setPropVal(this,"Label",pLabel);
	}

	public String getDescription() /* getDescription */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "Description");
		return retValue;
	}

	public void setDescription(String pDescription) /* setDescription */
	{
		mObjectMgr.setPropVal(this,"Description",pDescription);
	}

	public DataType getDataType() /* getDataType */
	{
		DataType retValue = (DataType)mObjectMgr.getPropVal(this, "DataType");
		return retValue;
	}

	public void setDataType(DataType pDataType) /* setDataType */
	{
		// checkArgument throws IllegalArgumentException for any type outside the six supported
		// ones, and the stored type then stays as it was. A null argument also fails, because the
		// EnumSet-backed set reports false for contains(null).
		Preconditions.checkArgument(SUPPORTED_DATA_TYPES.contains(pDataType));
		mObjectMgr.setPropVal(this,"DataType",pDataType);
	}

	public String getDefaultValue() /* getDefaultValue */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "DefaultValue");
		return retValue;
	}

	public void setDefaultValue(String pDefaultValue) /* setDefaultValue */
	{
		mObjectMgr.setPropVal(this,"DefaultValue",pDefaultValue);
	}

	public FallbackBehavior getOnAbsentValueBehavior() /* getOnAbsentValueBehavior */
	{
		FallbackBehavior retValue = (FallbackBehavior)mObjectMgr.getPropVal(this, "OnAbsentValueBehavior");
		return retValue;
	}

	public void setOnAbsentValueBehavior(FallbackBehavior pOnAbsentValueBehavior) /* setOnAbsentValueBehavior */
	{
		mObjectMgr.setPropVal(this,"OnAbsentValueBehavior",pOnAbsentValueBehavior);
	}

	public FallbackBehavior getOnDataTypeMismatchBehavior() /* getOnDataTypeMismatchBehavior */
	{
		FallbackBehavior retValue = (FallbackBehavior)mObjectMgr.getPropVal(this, "OnDataTypeMismatchBehavior");
		return retValue;
	}

	public void setOnDataTypeMismatchBehavior(FallbackBehavior pOnDataTypeMismatchBehavior) /* setOnDataTypeMismatchBehavior */
	{
		mObjectMgr.setPropVal(this,"OnDataTypeMismatchBehavior",pOnDataTypeMismatchBehavior);
	}

	public String getValueSelector() /* getValueSelector */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "ValueSelector");
		return retValue;
	}

	public void setValueSelector(String pValueSelector) /* setValueSelector */
	{
		mObjectMgr.setPropVal(this,"ValueSelector",pValueSelector);
	}

	//---------------------------------------------------------------------------
	// Object's references
	
	public RestClient getRestClient() /* getRestClient */
	{
		// Follows the ownership reference written by the constructor; getOwner performs the same
		// lookup and returns the same object typed as IDomainSubject.
		RestClient retValue = (RestClient)mObjectMgr.
		                                   getReferencedObject("RestClientOwnsResponseOutputs", this);
		return retValue;
	}

	//---------------------------------------------------------------------------
	// Object's references, convenience methods

	@ComputedProperty(dependencies={"name"}) 
	public String getDisplayName()
	{
		String retval="";


			retval = getName();

		// Only null is replaced by the placeholder; an empty name comes back as an empty string.
		retval = (retval == null) ? "<UNKNOWN_NAME>" : retval;

		return retval;
	}

	//---------------------------------------------------------------------------
	// Object's IDValue management

	public IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	//---------------------------------------------------------------------------
	// Object's String representation
	
	@Override
	public String toString() {
		// Goes through getDisplayName, so the result is never null even when the name is unset.
		return getDisplayName();
	}

	//---------------------------------------------------------------------------
	// IDomainSubject implementation
	
	public RealmID getRealmID() {
		return mObjectMgr.getRealmID();
	}
	
	public IDomainSubject getOwner()
	{
		return (IDomainSubject)mObjectMgr.getReferencedObject("RestClientOwnsResponseOutputs", this);
	}

	
	public Set<DataType> getCandidateDataTypes()
	{
		// Returns the shared unmodifiable set itself, so any attempt by a caller to add or remove
		// a type throws UnsupportedOperationException.
		return SUPPORTED_DATA_TYPES;
	}

	/** Supported data types for response output values */
	public static final Set<DataType> SUPPORTED_DATA_TYPES = Collections.unmodifiableSet(
			EnumSet.of(DataType.STRING,DataType.NUMBER,DataType.BOOLEAN,DataType.DATE,DataType.TIMESTAMP, DataType.BINARY));

}
