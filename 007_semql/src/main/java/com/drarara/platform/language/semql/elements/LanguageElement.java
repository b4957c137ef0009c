/*
 * Defines what every SemQL syntax node offers: its child nodes, its text position, an ordering,
 * and rendering back to SemQL. It also provides two shared helpers that render any element, one
 * for join-style appending and one for list transforms.
 */
package com.drarara.platform.language.semql.elements;

import com.google.common.base.Function;
import com.drarara.commons.util.lang.Appender;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

/**
 * Common interface to all element of the SemQL language.
 *
 */
public interface LanguageElement extends Serializable, Comparable<LanguageElement> {
  /**
   * Appender for the join helpers. It renders through the static AbstractLanguageElement.toSemQL
   * rather than calling the element's own method.
   */
  public static final Appender<LanguageElement> TO_SEMQL_APPENDER = new Appender<LanguageElement>() {

    public void append(Appendable appendable, LanguageElement element) throws IOException {
      appendable.append(AbstractLanguageElement.toSemQL(element));
    }
  };
  /**
   * Guava function that calls the element's own toSemQL directly, unlike the appender above.
   */
  public static final Function<LanguageElement, String> TO_SEMQL_FuNCTION = new Function<LanguageElement, String>() {


    public String apply(LanguageElement arg0) {
      return arg0.toSemQL();
    }
  };


  public List<LanguageElement> getChildElements();

  /**
   * Returns the SemQL string the element represents
   * 
   * @return not null
   */
  public String toSemQL();

  public Position getPosition();


  public int compareTo(LanguageElement other);

}
