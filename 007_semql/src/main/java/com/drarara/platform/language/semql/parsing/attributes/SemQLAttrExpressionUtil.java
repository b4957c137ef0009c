package com.drarara.platform.language.semql.parsing.attributes;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.drarara.platform.language.semql.parsing.attributes.AttributeExpressionFilter.KEEP_ALL;
import static com.drarara.platform.language.semql.parsing.attributes.AttributeExpressionType.SCALAR;
import static com.drarara.platform.language.semql.parsing.attributes.AttributeExpressionType.TO_MANY_PATH;
import static com.drarara.platform.language.semql.parsing.attributes.InvalidSemQLQualifiedNameException.malformedSemQLAttributeEmptyQualifiedName;
import static com.drarara.platform.language.semql.parsing.attributes.InvalidSemQLQualifiedNameException.malformedSemQLAttributeQualifiedName;
import static com.drarara.platform.language.semql.parsing.attributes.InvalidSemQLQualifiedNameException.unresolvedQualifiedName;
import static com.drarara.platform.language.semql.parsing.attributes.InvalidSemQLQualifiedNameException.unresolvedQualifiedNameFinalExpressionFailsFilterCriteria;
import static com.drarara.platform.language.semql.parsing.attributes.InvalidSemQLQualifiedNameException.unresolvedQualifiedNameInvalidIntermediateExpression;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.drarara.commons.util.collections.GuavaCollectors;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.platform.language.semql.parsing.ParsingResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Utility class to resolve/find/search AttributeExpression from an {@link SemQLAttributeExpressionProvider}.<br>
 * <b>Note</b>: Functions in this class can throw {@link com.drarara.platform.language.semql.parsing.attributes.InvalidSemQLQualifiedNameException}
 * when the attribute name does not exist an additional AttributeExpressionFilter is used and the attribute exists but does not fit this spec
 */
public abstract class SemQLAttrExpressionUtil {

  /*
   * A default maximum flatten level should be set due to the graph depth being potentially infinit as attributes names can be repeated.
   */
  private static final int DEFAULT_FLATTEN_LEVEL = 10;

  /**
   * Private constructor to avoid instantiation of this {@link SemQLAttrExpressionUtil} utility class.
   */
  private SemQLAttrExpressionUtil() {
    throw new IllegalStateException("no instantiate");
  }

  /**
   * Split the SemQLText using the attribute separator {@link SemQLAttributeExpression#SEP}
   *
   * @param attributeExpressionAsSemQLText an attribute (qualified) name
   * @return a list of attributeExpressionAsSemQLText, never null
   */
  public static List<String> splitOnAttributeSeparator(String attributeExpressionAsSemQLText) {
    return Arrays.asList(attributeExpressionAsSemQLText.split(Pattern.quote(SemQLAttributeExpression.SEP)));
  }

  /**
   * Propose attributes from the given provider for the given prefix
   */
  public static List<SemQLAttributeExpression> findProposals(SemQLAttributeExpressionProvider provider,
                                                             String semQLAttributeQualifiedName, @Nullable AttributeExpressionType attributeExpressionType) {
    checkNotNull(provider);
    checkNotNull(semQLAttributeQualifiedName);
    return findProposals(provider, splitOnAttributeSeparator(semQLAttributeQualifiedName),
        filterFromNullableAttributeExpressionType(attributeExpressionType));
  }

  /**
   * Propose attributes from the given provider for the given prefix
   */
  private static List<SemQLAttributeExpression> findProposals(final SemQLAttributeExpressionProvider provider,
                                                              List<String> semQLAttributeSplittedQualifiedName, final AttributeExpressionFilter filter) {
    checkNotNull(provider);
    checkNotNull(semQLAttributeSplittedQualifiedName);
    checkNotNull(filter);

    final SemQLAttributeExpression nearest = findNearestSemQLAttr(provider, semQLAttributeSplittedQualifiedName,
        filter);

    final int identifiedTokenCount;
    if (nearest != null) {
      identifiedTokenCount = splitOnAttributeSeparator(nearest.getSemQLText()).size();
    } else {
      identifiedTokenCount = 0;
    }

    List<SemQLAttributeExpression> children = provider.listChildren(nearest).stream()
        .filter(filter::isValidFinalOrIntermediateExpression)
        .collect(Collectors.toList());

    if (identifiedTokenCount == semQLAttributeSplittedQualifiedName.size()) {
      // The path is fully identified but still, all children are valid values
      return children;
    }

    final ArrayList<SemQLAttributeExpression> proposals = new ArrayList<>();

    final String nextToResolve = semQLAttributeSplittedQualifiedName.get(identifiedTokenCount);

    final List<SemQLAttributeExpression> preferredProposals = new ArrayList<>();
    final List<SemQLAttributeExpression> mediumProposals = new ArrayList<>();
    final List<SemQLAttributeExpression> worstProposals = new ArrayList<>();
    for (final SemQLAttributeExpression child : children) {
      if (child.getAttributeName().equalsIgnoreCase(nextToResolve)) {

        // Add child's children
        preferredProposals.addAll(
            provider.listChildren(child).stream()
                .filter(filter::isValidFinalOrIntermediateExpression)
                .collect(Collectors.toList())
        );

        // Only child as proposal as we have found the attribute

        preferredProposals.add(child);
      } else if (child.getAttributeName().toUpperCase().startsWith(nextToResolve.toUpperCase())) {
        mediumProposals.add(child);
      } else {
        worstProposals.add(child);
      }
    }

    proposals.addAll(preferredProposals);
    proposals.addAll(mediumProposals);
    proposals.addAll(worstProposals);

    return proposals;
  }

  /**
   * Resolves the ISemQLAttr in the attribute provider. Throws an exception whenever the qualifiedName cannot be resolved.
   *
   * @param provider                      the provider of ISemQLAttr
   * @param semQLAttributeQualifiedName   the qualified name to resolve from the provider
   * @param searchedAttributeExpressionType the search type to search for
   * @return the resolved ISemQLAttr, never null
   */
  public static SemQLAttributeExpression resolveAttribute(SemQLAttributeExpressionProvider provider, String semQLAttributeQualifiedName,
                                                          @Nullable AttributeExpressionType searchedAttributeExpressionType) {
    checkNotNull(provider);
    checkNotNull(semQLAttributeQualifiedName);
    return resolveAttribute(provider, splitOnAttributeSeparator(semQLAttributeQualifiedName),
        filterFromNullableAttributeExpressionType(searchedAttributeExpressionType));
  }

  public static SemQLAttributeExpression resolveToManyPathAttribute(SemQLAttributeExpressionProvider provider, String semQLAttributeQualifiedName) {
    checkNotNull(provider);
    checkNotNull(semQLAttributeQualifiedName);

    return resolveAttribute(provider, splitOnAttributeSeparator(semQLAttributeQualifiedName), TO_MANY_PATH.attributeExpressionFilter);
  }

  public static SemQLAttributeExpression resolveScalarAttribute(SemQLAttributeExpressionProvider provider, String semQLAttributeQualifiedName) {
    checkNotNull(provider);
    checkNotNull(semQLAttributeQualifiedName);
    return resolveAttribute(provider, splitOnAttributeSeparator(semQLAttributeQualifiedName), SCALAR.attributeExpressionFilter);
  }

  /**
   * Resolves the ISemQLAttr in the attribute provider. May throw an {@link InvalidSemQLQualifiedNameException} with the reason why the resolution failed.
   *
   * @param provider                    the provider of ISemQLAttr
   * @param semQLAttributeQualifiedName the qualified name to resolve from the provider
   * @return the resolved ISemQLAttr, never null
   */
  public static SemQLAttributeExpression resolveAttribute(SemQLAttributeExpressionProvider provider, String semQLAttributeQualifiedName) {
    checkNotNull(provider);
    checkNotNull(semQLAttributeQualifiedName);
    return resolveAttribute(provider, splitOnAttributeSeparator(semQLAttributeQualifiedName));
  }

  /**
   * Resolves the ISemQLAttr in the attribute provider. Throws an exception whenever the qualifiedName cannot be resolved.
   *
   * @param provider                    the provider of ISemQLAttr
   * @param semQLAttributeQualifiedName the qualified name to resolve from the provider
   * @return the resolved ISemQLAttr, never null
   */
  public static SemQLAttributeExpression resolveAttribute(SemQLAttributeExpressionProvider provider, List<String> semQLAttributeQualifiedName) {
    checkNotNull(provider);
    checkNotNull(semQLAttributeQualifiedName);
    return resolveAttribute(provider, semQLAttributeQualifiedName, KEEP_ALL);
  }

  private static SemQLAttributeExpression resolveAttribute(
      SemQLAttributeExpressionProvider attributeProvider, List<String> semQLAttributeQualifiedName, AttributeExpressionFilter expressionFilter) {
    checkNotNull(attributeProvider);
    checkNotNull(semQLAttributeQualifiedName);
    checkNotNull(expressionFilter);
    if (semQLAttributeQualifiedName.isEmpty()) {
      throw malformedSemQLAttributeEmptyQualifiedName();
    }

    final ImmutableList<String> pathToResolve = ImmutableList.copyOf(semQLAttributeQualifiedName);

    final SemQLAttributeExpression attribute = doResolveAttribute(attributeProvider, null, ImmutableList.of(), pathToResolve, expressionFilter);
    if (!expressionFilter.isValidFinalExpression(attribute)) {

      throw unresolvedQualifiedNameFinalExpressionFailsFilterCriteria(
          pathToResolve,
          attribute,
          ImmutableList.of(),
          attribute,
          expressionFilter
      );
    }
    return attribute;
  }

  private static SemQLAttributeExpression doResolveAttribute(
      SemQLAttributeExpressionProvider attributeProvider,
      SemQLAttributeExpression attributeForResolvedPath, // Null for the root
      Iterable<String> resolvedPath, // Never null, may be empty (when attributeForResolvedPath is null)
      ImmutableList<String> pathToResolve, // Never null, never empty
      AttributeExpressionFilter filter) {

    final String childToFind = pathToResolve.get(0);

    if (!isValidSemQLAttrName(childToFind)) {
      throw malformedSemQLAttributeQualifiedName(resolvedPath, attributeForResolvedPath, pathToResolve);
    }

    final Optional<SemQLAttributeExpression> maybeChildAttribute = attributeProvider.findChild(attributeForResolvedPath, childToFind);

    if (maybeChildAttribute.isPresent()) {
      final SemQLAttributeExpression childAttribute = maybeChildAttribute.get();
      if (pathToResolve.size() > 1) {
        if (!filter.isValidIntermediateExpression(childAttribute)) {
          throw unresolvedQualifiedNameInvalidIntermediateExpression(resolvedPath, attributeForResolvedPath, pathToResolve, childAttribute, filter);
        }
        return doResolveAttribute(
            attributeProvider,
            childAttribute,
            FluentIterable.from(resolvedPath).append(childToFind),
            pathToResolve.subList(1, pathToResolve.size()),
            filter);
      } else {
        return childAttribute;
      }
    } else {
      final ImmutableCollection<String> availableChildNames = attributeProvider.listChildrenNames(attributeForResolvedPath);
      throw unresolvedQualifiedName(resolvedPath, attributeForResolvedPath, pathToResolve, availableChildNames);
    }
  }

  private static boolean isValidSemQLAttrName(String newAttrNameToFind) {
    return StringUtils.hasText(newAttrNameToFind);
  }

  /**
   * Try to find the nearest {@link SemQLAttributeExpression} from the given pathElements.
   *
   * @param attributeProvider            the attribute provider
   * @param attributeSplittedQualifiedName the attributeSplittedQualifiedName to find
   * @param type just here for matching the criteria
   * @return the found SemQLAttributeExpression or null if nothing has been found.
   */
  public static SemQLAttributeExpression findNearestSemQLAttr(SemQLAttributeExpressionProvider attributeProvider, List<String> attributeSplittedQualifiedName,
                                                               @Nullable AttributeExpressionType type) {
    return findNearestSemQLAttr(attributeProvider, attributeSplittedQualifiedName, filterFromNullableAttributeExpressionType(type));
  }

  /**
   * Try to find the nearest {@link SemQLAttributeExpression} from the given pathElements.
   *
   * @param attributeProvider            the attribute provider
   * @param attributeSplittedQualifiedName the attributeSplittedQualifiedName to find
   * @return the found SemQLAttributeExpression or null if nothing has been found.
   */
  public static SemQLAttributeExpression findNearestSemQLAttr(SemQLAttributeExpressionProvider attributeProvider, List<String> attributeSplittedQualifiedName,
                                                               AttributeExpressionFilter filter) {
    checkNotNull(attributeProvider);
    checkNotNull(attributeSplittedQualifiedName);
    checkNotNull(filter);

    if (attributeSplittedQualifiedName.isEmpty()) {
      // Nothing to find an attribute from
      return null;
    }

    try {
      // Tries to resolve the given attributeSplittedQualifiedName with the given filter
      return doResolveAttribute(attributeProvider, null, ImmutableList.of(), ImmutableList.copyOf(attributeSplittedQualifiedName), filter);

    } catch (InvalidSemQLQualifiedNameException e) {
      return e.getAttributeForResolvedPath();
    }

  }

  /**
   * Returnd the path from root to the deepest attribute.
   * This is just a sugar syntax to findNearestSemQLAttr followed by getParentExpressionsList.
   * @param attributeProvider            the attribute provider
   * @param attributeQualifiedName the attributeQualifiedName to find
   * @param searchedAttributeExpressionType just here for matching the criteria
   * @return the path from root to the deepest attribute or an empty list. Never null.
   */
  public static List<SemQLAttributeExpression> pathToNearestSemQLAttr(SemQLAttributeExpressionProvider attributeProvider,
    String attributeQualifiedName, @Nullable AttributeExpressionType searchedAttributeExpressionType) {

    AttributeExpressionFilter filter = filterFromNullableAttributeExpressionType(searchedAttributeExpressionType);
    return pathToNearestSemQLAttr(attributeProvider, attributeQualifiedName, filter);
  }

  /**
   * Returnd the path from root to the deepest attribute.
   * This is just a sugar syntax to findNearestSemQLAttr followed by getParentExpressionsList.
   * @param attributeProvider            the attribute provider
   * @param attributeQualifiedName the attributeQualifiedName to find
   * @param filter the filter criteria
   * @return the path from root to the deepest attribute or an empty list. Never null.
   */
  @Nonnull
  public static List<SemQLAttributeExpression> pathToNearestSemQLAttr(SemQLAttributeExpressionProvider attributeProvider,
    String attributeQualifiedName, AttributeExpressionFilter filter) {

    checkNotNull(attributeProvider);
    checkNotNull(attributeQualifiedName);
    checkNotNull(filter);

    SemQLAttributeExpression attr = findNearestSemQLAttr(attributeProvider, splitOnAttributeSeparator(attributeQualifiedName), filter);
    if (attr == null) {
      return ImmutableList.of();
    }

    return attr.getParentExpressionsList();
  }

  /**
   * Flattens deeply the children of an {@link SemQLAttributeExpressionProvider}.
   */
  public static List<SemQLAttributeExpression> flatten(SemQLAttributeExpressionProvider attributeProvider) {
    return flatten(attributeProvider, null, DEFAULT_FLATTEN_LEVEL, SCALAR);
  }

  /**
   * Flattens deeply the children of an {@link SemQLAttributeExpressionProvider}.
   *
   * @param attributeProvider            the attribute provider to get the children attrs from
   * @param startingAttribute            the attribute from which to compute the flatten operation
   * @param maximumDepth                 the maximum depth to parse children
   * @param searchedAttributeExpressionType the search type to filter the depth children
   * @return a list of attributes, never null
   */
  public static List<SemQLAttributeExpression> flatten(SemQLAttributeExpressionProvider attributeProvider,
                                                       SemQLAttributeExpression startingAttribute, int maximumDepth,
                                                       @Nullable AttributeExpressionType searchedAttributeExpressionType) {
    final List<SemQLAttributeExpression> attr = new ArrayList<>();
    if (maximumDepth >= 1) {
      flatten(attributeProvider, startingAttribute, attr, 0, maximumDepth, filterFromNullableAttributeExpressionType(searchedAttributeExpressionType));
    }
    return attr;
  }

  private static AttributeExpressionFilter filterFromNullableAttributeExpressionType(@Nullable AttributeExpressionType searchedAttributeExpressionType) {
    if (searchedAttributeExpressionType == null) {
      return KEEP_ALL;
    }
    return searchedAttributeExpressionType.attributeExpressionFilter;
  }

  private static void flatten(final SemQLAttributeExpressionProvider attributeProvider,
                              final SemQLAttributeExpression currentAttribute,
                              final List<SemQLAttributeExpression> result,
                              final int currentLevel,
                              final int maximumDepth,
                              final AttributeExpressionFilter filter) {

    if (currentLevel >= maximumDepth) {
      return;
    }

    final List<SemQLAttributeExpression> children = attributeProvider.listChildren(currentAttribute).stream()
        .filter(filter::isValidFinalOrIntermediateExpression)
        .collect(Collectors.toList());

    for (final SemQLAttributeExpression childSemQLAttrExpression : children) {
      if (filter.isValidFinalExpression(childSemQLAttrExpression)) {
        result.add(childSemQLAttrExpression);
      }
      flatten(attributeProvider, childSemQLAttrExpression, result, currentLevel + 1, maximumDepth, filter);
    }
  }

  /**
   * Unwraps the attribute as long as it is not an instance of classToUnwrap
   */
  public static <T extends SemQLAttributeExpression> T unwrap(SemQLAttributeExpression attribute, Class<T> classToUnwrap) {

    if (classToUnwrap.isInstance(attribute)) {

      return classToUnwrap.cast(attribute);

    } else if (attribute instanceof SemQLAttributeExpressionWrapper) {

      final SemQLAttributeExpression wrappedAttr = ((SemQLAttributeExpressionWrapper) attribute).getWrappedAttribute();
      return unwrap(wrappedAttr, classToUnwrap);

    } else {
      throw new IllegalArgumentException("Attribute " + attribute.getClass().getName() + " is not a wrapper of " + classToUnwrap);
    }

  }

  public static ImmutableSet<String> findMissingAttributesForProviderAtIndex(ParsingResult<?> mergedParsingResult, int attrProviderIndex) {
    return mergedParsingResult.getSemQLAttributes().stream()
        .map(MultiSemQLAttributeExpression.class::cast)
        .filter(attr -> attr.getMergedAttrs().get(attrProviderIndex) == null)
        .map(BaseSemQLAttributeExpression::getSemQLText)
        .collect(GuavaCollectors.toImmutableSet());
  }

}
