/*
 * Read-only view of a function call: its name and qualifiers, the argument expressions, and the
 * text position of the qualified name.
 */
package com.drarara.platform.language.semql.elements;

import java.util.List;

public interface FunctionCall extends LanguageElement {

  public String getQualifiedName();

  public List<IExpression> getCallParams();

  public String getFunctionName();

  public Position getQualifiedNamePosition();

  public String getQualifier2();

  public String getQualifier1();

}
