/*
 * Read-only view of a parsed function call: its name, two qualifiers, qualified name with its
 * position, and argument expressions.
 */
package com.drarara.platform.language.semql.parsing.ast;

import java.util.List;

public interface FunctionCall extends LanguageElement {

    public String getFunctionName();

    public String getQualifier1();

    public String getQualifier2();

    public String getQualifiedName();

    public Position getQualifiedNamePosition();

    List<IExpression> getCallParams();
}
