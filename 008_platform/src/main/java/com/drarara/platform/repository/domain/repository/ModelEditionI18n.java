/*
 * Models one translation of a ModelEdition: a locale plus a set of ModelEditionI18nValue children,
 * with every property and link held by the shared object manager rather than in fields. The
 * constructor that takes an owner registers the instance and links it to its edition under
 * "ModelEditionOwnsTranslations", and getModelEdition and getOwner read that same link back.
 * Children are created through addModelEditionI18nValue, whose constructor links them under
 * "ModelEditionI18nOwnsValues". getValues queries the manager for objects referencing this one
 * under that same name, so both classes must agree on the link names.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.domainsubject.IDomainSubject;

/**
 * Internationalized version for a given model edition
 * 
 */
@SuppressWarnings("all")
public class ModelEditionI18n implements IDomainSubject 
{
	/**
	 * Single store of state for this object; every getter and setter passes this instance as the
	 * key into the manager.
	 */
	protected com.drarara.commons.mda.objmgr.ObjMgr mObjectMgr;

	/**
	 * Builds a bare wrapper that neither registers itself nor sets an owner link; the unused
	 * boolean only gives this constructor a signature distinct from the owner-linking one.
	 */
	protected ModelEditionI18n(boolean dummyForConstructorUniqueSignature,com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr)
	{
		this.mObjectMgr=pObjectMgr;
	}

	/**
	 *  Constructor
	 */
	ModelEditionI18n(com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr,ModelEdition pModelEdition)
	{
		this.mObjectMgr=pObjectMgr;
		// Registration is done first, and the owner link is recorded only afterwards.
		mObjectMgr.registerObject(this);
		mObjectMgr.setReference(this,"ModelEditionOwnsTranslations",pModelEdition);
	}

	/**
	 * Getter for the 'InternalID' property.
	 */
	public java.util.UUID getInternalID()
	{
		java.util.UUID retValue=(java.util.UUID)mObjectMgr.getPropVal(this,"InternalID");
		return retValue;
	}

	/**
	 * Getter for the 'InternalRevisionID' property.
	 */
	public java.lang.Long getInternalRevisionID()
	{
		java.lang.Long retValue=(java.lang.Long)mObjectMgr.getPropVal(this,"InternalRevisionID");
		return retValue;
	}

	/**
	 * Getter for the 'InternalCreationDate' property.
	 */
	public java.util.Date getInternalCreationDate()
	{
		java.util.Date retValue=(java.util.Date)mObjectMgr.getPropVal(this,"InternalCreationDate");
		return retValue;
	}

	/**
	 * Getter for the 'InternalUpdateDate' property.
	 */
	public java.util.Date getInternalUpdateDate()
	{
		java.util.Date retValue=(java.util.Date)mObjectMgr.getPropVal(this,"InternalUpdateDate");
		return retValue;
	}

	/**
	 * Getter for the 'InternalCreationUser' property.
	 */
	public java.lang.String getInternalCreationUser()
	{
		java.lang.String retValue=(java.lang.String)mObjectMgr.getPropVal(this,"InternalCreationUser");
		return retValue;
	}

	/**
	 * Getter for the 'InternalUpdateUser' property.
	 */
	public java.lang.String getInternalUpdateUser()
	{
		java.lang.String retValue=(java.lang.String)mObjectMgr.getPropVal(this,"InternalUpdateUser");
		return retValue;
	}

	/**
	 * Getter for the 'Locale' property.
	 */
	public java.util.Locale getLocale()
	{
		java.util.Locale retValue=(java.util.Locale)mObjectMgr.getPropVal(this,"Locale");
		return retValue;
	}

	/**
	 * Setter for the 'Locale' property.
	 */
	public void setLocale(java.util.Locale pLocale)
	{
		mObjectMgr.setPropVal(this,"Locale", pLocale);
	}

	/* 
	 * Return the owner for this translation
	 */
	public ModelEdition getModelEdition()
	{
		ModelEdition retValue=(ModelEdition)mObjectMgr.getReferencedObject("ModelEditionOwnsTranslations",this);
		return retValue;
	}

	/* 
	 * Factory method - Add a ModelEditionI18nValue to this object.
	 */
	public ModelEditionI18nValue addModelEditionI18nValue()
	{
		// The child's own constructor registers it and links it to this object; this method adds
		// no further step.
		ModelEditionI18nValue child = new ModelEditionI18nValue(mObjectMgr,this);
		return child;
	}

	/*
	 * Removes the given ModelEditionI18nValue from this object.
	 */
	public void removeModelEditionI18nValue(ModelEditionI18nValue child)
	{
		// A null child, or one owned by another translation, is ignored silently instead of being
		// removed.
		if(child!=null && child.getModelEditionI18n()==this)
		{
			mObjectMgr.removeObject(child);
		}
	}

	/**
	 * Collection accessor for values.
	 */
	public java.util.Collection<ModelEditionI18nValue> getValues()
	{
		java.util.Collection<ModelEditionI18nValue> retList=(java.util.Collection<ModelEditionI18nValue>)mObjectMgr.getReferencingObjects("ModelEditionI18nOwnsValues",this);
		return retList;
	}

	public String getDisplayName()
	{
		String retval="";
		// The fallback text is built before the locale is checked, so getIDValue is called even
		// when the locale is the result.
		retval=this.getClass().getSimpleName()+" - "+getIDValue();
		// Example: with Locale.FRANCE set the result is "fr_FR"; with no locale it is
		// "ModelEditionI18n - " followed by the ID value's text.
		if( getLocale() != null)
		{
			return getLocale().toString();
		}
		return retval;
	}

	public com.drarara.commons.mda.objmgr.IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	public String toString()
	{
		return getDisplayName();
	}

	public com.drarara.commons.mda.core.RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner()
	{
		// Returns the same object as getModelEdition, typed as IDomainSubject.
		return (IDomainSubject)mObjectMgr.getReferencedObject("ModelEditionOwnsTranslations",this);
	}

}
