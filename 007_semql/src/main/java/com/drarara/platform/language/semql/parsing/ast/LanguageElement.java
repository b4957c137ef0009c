/*
 * Common contract for AST nodes: serializable, comparable, positioned, printable back to SemQL,
 * with child elements. buildPathToDescendant walks down the tree one level at a time, choosing a
 * child by equality or position containment.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.google.common.base.Function;
import com.drarara.commons.util.lang.Appender;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface LanguageElement extends Serializable, Comparable<LanguageElement> {

    /**
     * Appender form of toSemQL for join helpers; it goes through the static
     * AbstractLanguageElement.toSemQL, not the element's own method.
     */
    public static final Appender<LanguageElement> TO_SEMQL_APPENDER =
        new Appender<LanguageElement>() {
            
            @Override
            public void append(Appendable appendable, LanguageElement element) throws IOException {
                appendable.append(AbstractLanguageElement.toSemQL(element));
            }
    };

    public static final Function<LanguageElement, String> TO_SEMQL_FuNCTION = new com.google.common.base.Function<LanguageElement, String>(){

        @Override
        public String apply(LanguageElement arg0) {
            return arg0.toSemQL();
        }};

    List<LanguageElement> getChildElements();

    String toSemQL();

    Position getPosition();

    @Override
    int compareTo(LanguageElement other);

    default List<LanguageElement> buildPathToDescendant(LanguageElement descendant) {
        if (this.equals(descendant)) {
            return Collections.singletonList(this);
        }

        // Takes the first child that equals the target or whose position contains the target's,
        // recursing into it. If no child matches, it throws IllegalArgumentException.
        LanguageElement childContainingDescendant = getChildElements().stream()
            .filter(child -> child.equals(descendant) || child.getPosition().containsPosition(descendant.getPosition()))
            .findFirst()
            .orElseThrow(() -> new IllegalArgumentException(descendant + " is not a descendant of " + this + " Language Element"));

        // The result runs from this element down to the descendant itself, for example clause,
        // expression, target.
        List<LanguageElement> path = new ArrayList<>();
        path.add(this);
        path.addAll(childContainingDescendant.buildPathToDescendant(descendant));
        return path;
    }
}
