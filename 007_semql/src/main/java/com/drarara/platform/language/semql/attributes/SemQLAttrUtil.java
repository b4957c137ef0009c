/*
 * Resolves dotted SemQL attribute names against an ISemQLAttrProvider and builds completion
 * proposals from partial names. A name is split on '.', then doResolveAttribute walks it one token
 * at a time, asking the provider for the children of the attribute reached so far and recursing on
 * the rest. Every failure is thrown as an InvalidSemQLQualifiedNameException carrying the deepest
 * attribute reached. findNearestSemQLAttr and findProposals catch or reuse that result to recover
 * partial progress. flatten and unwrap are separate helpers: a depth-limited walk of the attribute
 * tree and a walk down chains of SemQLAttrWrapper.
 */
package com.drarara.platform.language.semql.attributes;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.drarara.commons.util.lang.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public abstract class SemQLAttrUtil {

	/**
	 * Depth used by the one-argument flatten: ten levels starting at the roots.
	 */
	private static final int DEFAULT_FLATTEN_LEVEL = 10;

	public static List<String> splitQualifiedName(final String pSemQLAttrQualifiedName) {
		// Pattern.quote makes the dot literal rather than a regex wildcard. String.split drops
		// trailing empty tokens, so "a.b." gives [a, b], while "a..b" keeps an empty middle token.
		return Arrays.asList(pSemQLAttrQualifiedName.split(Pattern.quote(".")));
	}

	public static List<ISemQLAttr> findProposals(final ISemQLAttrProvider pProvider, final String pSemQLAttributeQualifiedName, AttributeType pAttributeType) {
		return findProposals(pProvider, splitQualifiedName(pSemQLAttributeQualifiedName), pAttributeType);
	}

	private static List<ISemQLAttr> findProposals(final ISemQLAttrProvider pProvider, final List<String> pSemQLAttributeSplittedQualifiedName, AttributeType pAttributeType) {
		// The nearest attribute is the deepest one reached before resolution failed, or null when
		// not even the first token matched.
		final ISemQLAttr nearest = findNearestSemQLAttr(pProvider, pSemQLAttributeSplittedQualifiedName, pAttributeType);
		int identifiedTokenCount = -1;
		if (nearest != null) {
			// Counts the tokens already resolved by splitting the nearest attribute's qualified
			// name. E.g. nearest "customer" with input [customer, na] gives 1, so "na" is the
			// token to complete.
			identifiedTokenCount = splitQualifiedName(nearest.getQualifiedName()).size();
		} else {
			identifiedTokenCount = 0;
		}
		// The whole input resolved, e.g. [customer, name], so every child of that attribute is
		// proposed without ranking.
		if (identifiedTokenCount == pSemQLAttributeSplittedQualifiedName.size()) {
			final ArrayList<ISemQLAttr> proposals = new ArrayList<>();
			List<ISemQLAttr> children = pProvider.getChildren(nearest, pAttributeType);
			proposals.addAll(children);
			return proposals;
		}

		final ArrayList<ISemQLAttr> proposals = new ArrayList<>();
		final String nextToResolve = pSemQLAttributeSplittedQualifiedName.get(identifiedTokenCount);
		final List<ISemQLAttr> children = pProvider.getChildren(nearest, pAttributeType);
		final List<ISemQLAttr> preferedProposals = new ArrayList<>();
		final List<ISemQLAttr> mediumProposals = new ArrayList<>();
		final List<ISemQLAttr> worstProposals = new ArrayList<>();
		// Ranks children against the next token, ignoring case. An exact match comes first,
		// preceded by its own children, then names starting with the token, then all others, each
		// group in provider order.
		for (final ISemQLAttr child : children) {
			if (child.getName().toUpperCase().equals(nextToResolve.toUpperCase())) {
				preferedProposals.addAll(pProvider.getChildren(child, pAttributeType));
				preferedProposals.add(child);
			} else if (child.getName().toUpperCase().startsWith(nextToResolve.toUpperCase())) {
				mediumProposals.add(child);
			} else {
				worstProposals.add(child);
			}
		}
		proposals.addAll(preferedProposals);
		proposals.addAll(mediumProposals);
		proposals.addAll(worstProposals);
		return proposals;
	}

	/**
	 * All overloads converge on the list form; a null type turns off every type check.
	 */
	public static ISemQLAttr resolveAttribute(ISemQLAttrProvider attributeProvider, String semQLAttributeQualifiedName, AttributeType searchedAttributeType) {
		return resolveAttribute(attributeProvider, splitQualifiedName(semQLAttributeQualifiedName), searchedAttributeType);
	}

	public static ISemQLAttr resolveAttribute(ISemQLAttrProvider attributeProvider, String semQLAttributeQualifiedName) {
		return resolveAttribute(attributeProvider, splitQualifiedName(semQLAttributeQualifiedName), null);
	}

	public static ISemQLAttr resolveAttribute(ISemQLAttrProvider attributeProvider, List<String> semQLAttributeQualifiedName) {
		return resolveAttribute(attributeProvider, semQLAttributeQualifiedName, null);
	}

	public static ISemQLAttr resolveAttribute(ISemQLAttrProvider attributeProvider, List<String> semQLAttributeQualifiedName, AttributeType searchedAttributeType) {
		// An empty list is rejected here because doResolveAttribute reads the first token
		// unconditionally.
		if(semQLAttributeQualifiedName.isEmpty()){
			throw InvalidSemQLQualifiedNameException.malformedSemQLAttributeEmptyQualifiedName();
		}
		final ImmutableList<String> pathToResolve = ImmutableList.copyOf(semQLAttributeQualifiedName);
		final ISemQLAttr attribute = doResolveAttribute(attributeProvider, null, ImmutableList.<String> of(), pathToResolve, searchedAttributeType);
		// Intermediate steps only need types the searched type can be built from, but the final
		// attribute must have exactly the searched type.
		if (!isValidFinalAttributeType(attribute, searchedAttributeType)) {
			// Here the whole input counts as resolved and nothing as unresolved, since every token
			// matched.
			throw InvalidSemQLQualifiedNameException.unresolvedQualifiedNameWrongFinalType(pathToResolve, attribute, ImmutableList.<String> of(), attribute,
					searchedAttributeType);
		}
		return attribute;
	}

	/**
	 * Recursive step: resolves the first remaining token among the children of
	 * attributeForResolvedPath, where null means the provider's roots. On success it recurses with
	 * that token moved to resolvedPath, so a thrown exception always records both paths and the
	 * last attribute reached.
	 */
	private static ISemQLAttr doResolveAttribute(ISemQLAttrProvider attributeProvider, ISemQLAttr attributeForResolvedPath,
			Iterable<String> resolvedPath, ImmutableList<String> pathToResolve, AttributeType searchedAttributeType) {
		final String childToFind = pathToResolve.get(0);
		if (!isValidSemQLAttrName(childToFind)) {
			throw InvalidSemQLQualifiedNameException.malformedSemQLAttributeQualifiedName(resolvedPath, attributeForResolvedPath, pathToResolve, childToFind);
		}
		final ISemQLAttr child = findChildWithName(attributeProvider, attributeForResolvedPath, childToFind);

		if (child == null) {
			// Child names are fetched only on this failure path, for the error message.
			final ImmutableList<String> availableChildNames = childNames(attributeProvider, attributeForResolvedPath);
			throw InvalidSemQLQualifiedNameException.unresolvedQualifiedName(resolvedPath, attributeForResolvedPath, pathToResolve, availableChildNames);
		} else if (!isValidIntermediateAttributeType(child, searchedAttributeType)) {
			throw InvalidSemQLQualifiedNameException.unresolvedQualifiedNameWrongIntermediateType(resolvedPath, attributeForResolvedPath, pathToResolve, child,
					searchedAttributeType);
		} else {
			if (pathToResolve.size() > 1) {
				// E.g. [a, b, c] with a found recurses with resolved [a] and remaining [b, c].
				return doResolveAttribute(attributeProvider, child, FluentIterable.from(resolvedPath).append(childToFind), pathToResolve.subList(1, pathToResolve.size()),
						searchedAttributeType);
			} else {
				return child;
			}
		}
	}

	private static ImmutableList<String> childNames(ISemQLAttrProvider attributeProvider, ISemQLAttr parentAttribute) {
		final List<ISemQLAttr> children = attributeProvider.getChildren(parentAttribute);
		final ImmutableList<String> availableChildNames = FluentIterable.from(children).transform(new Function<ISemQLAttr, String>() {

			@Override
			public String apply(ISemQLAttr semQLAttr) {
				return semQLAttr.getName();
			}
		}).toList();
		return availableChildNames;
	}

	private static boolean isValidFinalAttributeType(ISemQLAttr child, AttributeType searchedAttributeType) {
		if (searchedAttributeType == null) {
			return true;
		} else if (child.getAttributeType() == searchedAttributeType) {
			return true;
		} else {
			return false;
		}
	}

	private static boolean isValidSemQLAttrName(String newAttrNameToFind) {
		return StringUtils.hasText(newAttrNameToFind);
	}

	private static boolean isValidIntermediateAttributeType(ISemQLAttr attr, AttributeType searchedAttributeType) {
		if (searchedAttributeType == null) {
			return true;
		} else {
			// canBeBuiltFrom decides whether navigation may pass through this attribute's type on
			// the way to the searched type.
			return searchedAttributeType.canBeBuiltFrom(attr.getAttributeType());
		}
	}

	private static ISemQLAttr findChildWithName(ISemQLAttrProvider attributeProvider, ISemQLAttr currentAttr, String newtAttrNameToFind) {
		final List<ISemQLAttr> possibleChildren = attributeProvider.getChildren(currentAttr);
		for (final ISemQLAttr attr : possibleChildren) {
			// The match is exact and case-sensitive, unlike the ranking in findProposals; the
			// first child with the name wins.
			if (attr.getName().equals(newtAttrNameToFind)) {
				return attr;
			}
		}
		return null;
	}

	/**
	 * Returns the fully resolved attribute when the whole name matches, otherwise the deepest
	 * attribute reached before failure. Returns null for an empty list or when the first token
	 * matches no root.
	 */
	public static ISemQLAttr findNearestSemQLAttr(final ISemQLAttrProvider attributeProvider, final List<String> attributeSplittedQualifiedName,
			AttributeType searchedAttributeType) {
		if (attributeSplittedQualifiedName.isEmpty())
			return null;

		try {
			return doResolveAttribute(attributeProvider, null, ImmutableList.<String> of(), ImmutableList.copyOf(attributeSplittedQualifiedName), searchedAttributeType);
		} catch (final InvalidSemQLQualifiedNameException e) {
			// Every failure thrown by doResolveAttribute carries the attribute reached so far,
			// which may be null.
			return e.getAttributeForResolvedPath();
		}
	}

	public static List<ISemQLAttr> pathToNearestSemQLAttr(final ISemQLAttrProvider attributeProvider, final String attributeQualifiedName,
			AttributeType searchedAttributeType) {
		final ISemQLAttr attr = findNearestSemQLAttr(attributeProvider, splitQualifiedName(attributeQualifiedName), searchedAttributeType);
		if (attr == null)
			return ImmutableList.of();
		else
			return attr.buildAttrPath();
	}

	public static List<ISemQLAttr> flatten(ISemQLAttrProvider attributeProvider) {
		// Lists EXPRESSION attributes from the provider's roots down to the default depth.
		return flatten(attributeProvider, null, DEFAULT_FLATTEN_LEVEL, AttributeType.EXPRESSION);
	}

	public static List<ISemQLAttr> flatten(ISemQLAttrProvider attributeProvider, ISemQLAttr startingAttribute, int maximumDepth, AttributeType searchedAttributeType) {
		final List<ISemQLAttr> attr = new ArrayList<>();
		// A maximumDepth below 1 yields an empty list without calling the provider.
		if (maximumDepth >= 1) {
			flatten(attributeProvider, startingAttribute, attr, 0, maximumDepth, searchedAttributeType);
		}
		return attr;
	}

	/**
	 * Pre-order depth-first walk in which each child of the requested type is added before its own
	 * descendants. Children of other types are not added but are still descended into, so an
	 * EXPRESSION under a non-EXPRESSION parent is still found. With maximumDepth 2, roots (level
	 * 0) and their children (level 1) are visited, and grandchildren are not.
	 */
	private static void flatten(ISemQLAttrProvider attributeProvider, ISemQLAttr currentAttribute, List<ISemQLAttr> result, int currentLevel, int maximumDepth,
			AttributeType attributeType) {
		if (currentLevel >= maximumDepth) {
			return;
		}
		for (final ISemQLAttr semQLAttr : attributeProvider.getChildren(currentAttribute, attributeType)) {
			if (semQLAttr.getAttributeType() == attributeType) {
				result.add(semQLAttr);
			}
			flatten(attributeProvider, semQLAttr, result, currentLevel + 1, maximumDepth, attributeType);
		}
	}

	/**
	 * Returns the attribute itself if it is already a classToUnwrap, otherwise follows
	 * getWrappedAttribute down the wrapper chain; a MultiSemQLAttr yields its first non-null
	 * merged attribute. Reaching an attribute that is neither a match nor a wrapper, including
	 * null, throws RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends ISemQLAttr> T unwrap(ISemQLAttr attribute, Class<T> classToUnwrap) {

		if (classToUnwrap.isInstance(attribute)) {
			return (T) attribute;
		} else if (attribute instanceof SemQLAttrWrapper) {
			ISemQLAttr wrappedAttr = ((SemQLAttrWrapper) attribute).getWrappedAttribute();
			return unwrap(wrappedAttr, classToUnwrap);
		} else {
			throw new RuntimeException("Attribute is not a wrapper of " + classToUnwrap);
		}
	}

}
