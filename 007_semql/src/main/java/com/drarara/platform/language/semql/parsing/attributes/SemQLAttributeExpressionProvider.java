package com.drarara.platform.language.semql.parsing.attributes;

import com.google.common.collect.ImmutableCollection;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface SemQLAttributeExpressionProvider {

  /**
   * @return List of attributes of type ISemQLAttr for which {@link SemQLAttributeExpression#getParentExpression()} will be parentAttribute. Null will be
   * considered as root ISemQLAttr in order to allow to implements cyclic type without throwing StackOverflow errors. Cannot be null.
   */
  @Nonnull
  ImmutableCollection<SemQLAttributeExpression> listChildren(@Nullable SemQLAttributeExpression parentAttribute);

  /**
   * Mostly used to reparent an existing provider.
   * Implementations may wrap this call to handle internal mechanisms of wrapped providers.
   *
   * @param parentAttr the parentAttr for the given attribute
   * @return a new SemQLAttributeExpressionProvider for which each child {@link SemQLAttributeExpression#getParentExpression()} will return the given parentAttr.
   */
  @Nonnull
  SemQLAttributeExpressionProvider createNestedAttrProvider(@Nonnull SemQLAttributeExpression parentAttr);

  @Nonnull
  Optional<SemQLAttributeExpression> findChild(@Nullable SemQLAttributeExpression parentAttr, String childSemQLText);

  @Nonnull
  ImmutableCollection<String> listChildrenNames(@Nullable SemQLAttributeExpression parentAttr);

}
