/*
 * Describes one named, typed input owned by a RestClient, with all values kept in the ObjMgr. The
 * package constructor registers the input, sets DataType to STRING and links it to its RestClient
 * through the RestClientOwnsRequestInputs role, which getRestClient and getOwner read back.
 * setName fills in a label derived from the name when none is set yet. setDataType accepts only
 * members of SUPPORTED_DATA_TYPES, the same set getCandidateDataTypes hands out. The display name
 * follows the name and falls back to a placeholder when it is null.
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

public class RequestInput implements IDomainSubject
{
        /**
         * Store holding every property and reference of this input.
         */
        protected ObjMgr mObjectMgr;

        /**
         * Constructor only used for internal transient instantiations.
         * 
         * @noreference This constructor is not intended to be referenced by clients.
         * @nooverride  This constructor is not intended to be re-implemented or extended by clients.
         */
        protected RequestInput(
                boolean dummyForConstructorUniqueSignature, 
                ObjMgr pObjectMgr)        {
                // Only keeps the manager: no registration, no STRING default and no owner link.
                // The boolean just makes the signature distinct.
                mObjectMgr = pObjectMgr;
                return;
        }


        /* package */ RequestInput(
                ObjMgr pObjectMgr, 
                RestClient pRestClient)
        {
                mObjectMgr = pObjectMgr;
                mObjectMgr.registerObject(this);
				// STRING is in SUPPORTED_DATA_TYPES, so the default already meets the rule
				// setDataType enforces.
				mObjectMgr.setPropVal(this, "DataType", DataType.STRING);
                // mandatory 'to-one' role management  
                mObjectMgr.setReference (this, "RestClientOwnsRequestInputs", pRestClient);

                
                return;
        }


        public UUID getInternalID()
        {
               UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
               return retValue;        
        }


        public Long getInternalRevisionID()
        {
               Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
               return retValue;        
        }


        public Date getInternalCreationDate()
        {
               Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
               return retValue;        
        }


        public Date getInternalUpdateDate()
        {
               Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
               return retValue;        
        }


        public String getInternalCreationUser()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
               return retValue;        
        }


        public String getInternalUpdateUser()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
               return retValue;        
        }


        public String getName()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "Name");
               return retValue;        
        }


        public void setName(String pName)
        {
                // The label is checked before the name is stored, and only a null or empty label
                // is replaced, so a label set earlier is kept. For example, calling setName twice
                // can set the label only on the first call, when the helper gives a non-null
                // label.
                if (Strings.isNullOrEmpty(getLabel())) {
                        String label = NameUtil.getLabelFromName(pName);
                        // When the helper gives null, the label stays empty, and a later setName
                        // tries again.
                        if (label != null) {
                                setLabel(label);
                        }
                }
        
                mObjectMgr.setPropVal(this, "Name", pName);
        }


        public String getLabel()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "Label");
               return retValue;        
        }


        public void setLabel(String pLabel)
        {
                mObjectMgr.setPropVal(this, "Label", pLabel);
        }


        public String getDescription()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "Description");
               return retValue;        
        }


        public void setDescription(String pDescription)
        {
                mObjectMgr.setPropVal(this, "Description", pDescription);
        }


        public DataType getDataType()
        {
               DataType retValue = (DataType) mObjectMgr.getPropVal(this, "DataType");
               return retValue;        
        }


	/**
	 * Six DataType values, wrapped unmodifiable so callers of getCandidateDataTypes cannot change
	 * what setDataType accepts.
	 */
	public static final Set<DataType> SUPPORTED_DATA_TYPES= Collections.unmodifiableSet(EnumSet.of(DataType.STRING, DataType.NUMBER, DataType.BOOLEAN, DataType.DATE, DataType.TIMESTAMP, DataType.BINARY));

        public void setDataType(DataType pDataType)
        {
		// Throws IllegalArgumentException for a type outside the set, null included, since
		// EnumSet.contains(null) is false. The stored value is then left unchanged.
		Preconditions.checkArgument(SUPPORTED_DATA_TYPES.contains(pDataType), "unsupported data type");
                mObjectMgr.setPropVal(this, "DataType", pDataType);
        }


        public RestClient getRestClient()
        {
                RestClient retValue = (RestClient) mObjectMgr.getReferencedObject("RestClientOwnsRequestInputs", this);
                return retValue;
        }


        /**
         * Declares that this value depends on the name property, which matches its reading of
         * getName.
         */
        @ComputedProperty(dependencies={"name"})
        public String getDisplayName()
        {
                String retval = "";
                retval = getName();
                // A null name gives the placeholder "<UNKNOWN_NAME>", so toString never returns
                // null.
                retval = retval == null ? "<UNKNOWN_NAME>" : retval;
                return retval;
        }


        public IDValue getIDValue()
        {
                return mObjectMgr.getIDValue(this);
        }


        @Override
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
                return (IDomainSubject) mObjectMgr.getReferencedObject("RestClientOwnsRequestInputs", this); 
        

        }

	public Set<DataType> getCandidateDataTypes() {
		// Returns the shared unmodifiable set itself; any attempt to modify it throws
		// UnsupportedOperationException.
		return RequestInput.SUPPORTED_DATA_TYPES;
	}
	
}
