package com.drarara.mdm.runtime.model.logical;

/**
 * A value shown in a form, computed by a SemQL expression.
 */
public interface IDisplayViewAttribute {

	String getName();

	String getSemQLExpression();
}
