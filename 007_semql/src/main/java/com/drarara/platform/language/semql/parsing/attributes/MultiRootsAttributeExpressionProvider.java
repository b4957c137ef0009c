/*
 * Merges several attribute providers under named root aliases, so each alias appears as a
 * top-level attribute. Listing the children of null returns the alias roots. For any other
 * attribute, the provider is chosen by the name of the first entry in its parent-expression list.
 * That provider is asked for the children of the unwrapped attribute, and each result is
 * re-parented under the attribute that was asked about.
 */
package com.drarara.platform.language.semql.parsing.attributes;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.stream.Collectors;

public class MultiRootsAttributeExpressionProvider extends BaseSemQLAttrExpressionProvider {

  private final ImmutableMap<String, SemQLAttributeExpressionProvider> prefixedAttributeProvider;
  private final List<AliasSemQLAttributeExpression> rootAttrs;

  public MultiRootsAttributeExpressionProvider(ImmutableMap<String, SemQLAttributeExpressionProvider> prefixedAttributeProvider) {
    this.prefixedAttributeProvider = checkNotNull(prefixedAttributeProvider);
    // One alias root is built per map key, in the map's key order, so the roots are listed in the
    // order the providers were registered.
    this.rootAttrs = prefixedAttributeProvider.keySet().stream().map(AliasSemQLAttributeExpression::new).collect(Collectors.toList());
  }

  @Override
  @SuppressWarnings("unchecked")
  protected Iterable<SemQLAttributeExpression> doListChildren(SemQLAttributeExpression semQlAttr) {
    if (semQlAttr == null) {
      // A null parent asks for the roots. The double cast is needed because a List of alias
      // expressions is not an Iterable of SemQLAttributeExpression under Java generics.
      return (Iterable<SemQLAttributeExpression>) (Iterable<?>) rootAttrs;
    }
    // Any attribute whose path does not start with one of the registered aliases finds no
    // provider, and the next check rejects it.
    final SemQLAttributeExpressionProvider attrProvider = prefixedAttributeProvider.get(rootAlias(semQlAttr));
    if (attrProvider == null) {
      throw new IllegalArgumentException("ISemQLAttr " + semQlAttr + " does not belong to this attribute provider");
    }

    // We need to make the semQlAttr fit to the prefixedAttributeProvider:
    final SemQLAttributeExpression parentForWrappedAttrProvider = semQlAttr.getParentExpression() == null ?
        null :
        // the parent attribute is a RootAttr (absent in the wrapped attr provider)
        ((ReParentingSemQLAttributeExpression) semQlAttr).getWrappedAttribute();

    // A direct child of an alias has a parent, so it must be a ReParentingSemQLAttributeExpression
    // for the cast above to succeed.
    final ImmutableCollection<SemQLAttributeExpression> childrenFromWrappedAttributeProvider = attrProvider.listChildren(parentForWrappedAttrProvider);

    // Now we need to wrap the wrapped attributes as children of the parent semQlAttr
    return childrenFromWrappedAttributeProvider.stream().map(ReParentingSemQLAttributeExpression.wrapFunction(semQlAttr)).collect(Collectors.toList());

  }

  /**
   * The first element of getParentExpressionsList is taken as the alias; an empty list makes
   * get(0) throw.
   */
  private String rootAlias(SemQLAttributeExpression attr) {
    List<SemQLAttributeExpression> attrPath = attr.getParentExpressionsList();
    SemQLAttributeExpression firstAttr = attrPath.get(0);
    return firstAttr.getAttributeName();
  }

}
