package com.drarara.commons.mda.core;

import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.validation.Scope;
import com.drarara.commons.validation.IValidationContext;

import java.util.List;

/**
 * Creates the context the validators of a domain run in.
 */
public interface IMDAValidationContextFactory {

    IValidationContext createValidationContext(ObjMgr pObjMgr, List<Scope> pScopesToSupport);
}
