/*
 * Exception for a dotted attribute name that cannot be resolved, created only through the static
 * factories, each of which formats its own message. Every instance records how far resolution got:
 * the tokens already matched, the attribute they led to, and the remaining tokens, starting with
 * the one that failed. SemQLAttrUtil.findNearestSemQLAttr reads that attribute back to recover
 * partial progress rather than failing.
 */
package com.drarara.platform.language.semql.attributes;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.text.MessageFormat;

public class InvalidSemQLQualifiedNameException extends RuntimeException {
	private final ImmutableList<String> resolvedPath;
	/**
	 * Null when not even the first token was resolved, and in the empty-name case.
	 */
	private final ISemQLAttr attributeForResolvedPath;
	/**
	 * Starts with the token that failed.
	 */
	private final ImmutableList<String> unresolvedPath;

	private InvalidSemQLQualifiedNameException(Iterable<String> resolvedPath, ISemQLAttr currentAttr,
			Iterable<String> pathToResolve, String pMessage) {
		super(pMessage);
		// Copying freezes lazy iterables such as FluentIterable views, and ImmutableList.copyOf
		// also rejects null elements.
		this.resolvedPath = ImmutableList.copyOf(resolvedPath);
		this.attributeForResolvedPath = currentAttr;
		this.unresolvedPath = ImmutableList.copyOf(pathToResolve);
	}

	public ImmutableList<String> getResolvedPath() {
		return resolvedPath;
	}

	public ImmutableList<String> getUnresolvedPath() {
		return unresolvedPath;
	}

	public ISemQLAttr getAttributeForResolvedPath() {
		return attributeForResolvedPath;
	}

	public static InvalidSemQLQualifiedNameException malformedSemQLAttributeQualifiedName(Iterable<String> resolvedPath,
			ISemQLAttr attributeForResolvedPath, Iterable<String> unresolvedPath, String offensiveToken) {
		// Thrown for a token that is not a valid simple name; e.g. resolved [a] and remaining ["",
		// b] report "a..b" after "a.".
		return new InvalidSemQLQualifiedNameException(resolvedPath, attributeForResolvedPath, unresolvedPath,
				MessageFormat.format(
						"Malformed SemQLAttribute qualified name \"{0}\" after \"{1}.\": qualified names should be composed of non empty simple names separated by '.'",
						buildQualifiedName(resolvedPath, unresolvedPath), buildQualifiedName(resolvedPath)));
	}

	private static String buildQualifiedName(Iterable<String> path) {
		return Joiner.on(".").join(path);
	}

	private static String buildQualifiedName(Iterable<String> resolvedPath,
			Iterable<String> unresolvedPath) {
		return Joiner.on(".").join(Iterables.concat(resolvedPath,unresolvedPath));
	}

	public static InvalidSemQLQualifiedNameException unresolvedQualifiedName(Iterable<String> resolvedPath,
			ISemQLAttr attributeForResolvedPath, Iterable<String> unresolvedPath,
			ImmutableList<String> availableChildNames) {
		// E.g. resolved [customer] and remaining [nme, x] report "customer.nme.x" and cannot
		// resolve "nme.x", followed by the child names available under customer.
		return new InvalidSemQLQualifiedNameException(resolvedPath, attributeForResolvedPath, unresolvedPath,
				MessageFormat.format(
						"Invalid SemQLAttribute qualified name \"{0}\": cannot resolve \"{1}\". Available attributes at the resolved path were {2}",
						buildQualifiedName(resolvedPath, unresolvedPath), buildQualifiedName(unresolvedPath),
						availableChildNames.toString()));
	}

	public static InvalidSemQLQualifiedNameException unresolvedQualifiedNameWrongIntermediateType(
			Iterable<String> resolvedPath, ISemQLAttr attributeForResolvedPath, Iterable<String> unresolvedPath,
			ISemQLAttr attributeWithWrongType, AttributeType searchedType) {
		// Thrown during the walk, when the searched type cannot be built from this intermediate
		// attribute's type.
		return new InvalidSemQLQualifiedNameException(resolvedPath, attributeForResolvedPath, unresolvedPath,
				MessageFormat.format(
						"Invalid SemQLAttribute qualified name \"{0}\": \"{1}\" is of type {2} that is not allowed for building {3}",
						buildQualifiedName(resolvedPath, unresolvedPath), attributeWithWrongType.getQualifiedName(),
						attributeWithWrongType.getAttributeType(), searchedType));
	}

	public static InvalidSemQLQualifiedNameException unresolvedQualifiedNameWrongFinalType(
			Iterable<String> resolvedPath, ISemQLAttr attributeForResolvedPath, Iterable<String> unresolvedPath,
			ISemQLAttr attributeWithWrongType, AttributeType searchedType) {
		// Thrown after a full match whose final attribute has a type other than the searched one.
		return new InvalidSemQLQualifiedNameException(resolvedPath, attributeForResolvedPath, unresolvedPath,
				MessageFormat.format(
						"Invalid SemQLAttribute qualified name \"{0}\": \"{1}\" is of type {2} when {3} is expected",
						buildQualifiedName(resolvedPath, unresolvedPath), attributeWithWrongType.getQualifiedName(),
						attributeWithWrongType.getAttributeType(), searchedType));
	}

	public static InvalidSemQLQualifiedNameException malformedSemQLAttributeEmptyQualifiedName() {
		// There is no token to resolve, so both paths are empty and no attribute was reached.
		return new InvalidSemQLQualifiedNameException(ImmutableList.<String>of(), null, ImmutableList.<String>of(),
				"Invalid SemQLAttribute: empty qualified name");
	}
}
