/*
 * Reports a dotted attribute name that could not be resolved. It records the segments already
 * matched, the attribute they led to, and the segments still left. Static factories cover five
 * cases: a malformed name, an unknown child, a candidate that fails a filter's intermediate check,
 * one that fails its final check, and an empty name. Each message rebuilds the full name by
 * joining the resolved and unresolved segments with dots. The constructor is private, so these
 * factories are the only way to create the exception.
 */
package com.drarara.platform.language.semql.parsing.attributes;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.text.MessageFormat;

public class InvalidSemQLQualifiedNameException extends RuntimeException {

    /**
     * Segments already matched, in order; this list is empty in the empty-name case.
     */
    private final ImmutableList<String> resolvedPath;

    /**
     * The attribute reached by resolvedPath; it is null in the empty-name case.
     */
    private final SemQLAttributeExpression attributeForResolvedPath;

    /**
     * Segments not yet resolved, starting with the one that failed.
     */
    private final ImmutableList<String> unresolvedPath;

    private InvalidSemQLQualifiedNameException(
            final Iterable<String> pResolvedPath,
            final SemQLAttributeExpression pCurrentAttr,
            final Iterable<String> pathToResolve,
            final String message) {
        super(message);

        // ImmutableList.copyOf takes a snapshot, so later changes to the caller's iterables do not
        // affect the exception. It throws NullPointerException if any segment is null.
        this.resolvedPath = ImmutableList.copyOf(pResolvedPath);
        this.attributeForResolvedPath = pCurrentAttr;
        this.unresolvedPath = ImmutableList.copyOf(pathToResolve);
    }

    public ImmutableList<String> getResolvedPath() {
        return resolvedPath;
    }

    public ImmutableList<String> getUnresolvedPath() {
        return unresolvedPath;
    }

    public SemQLAttributeExpression getAttributeForResolvedPath() {
        return attributeForResolvedPath;
    }

    public static InvalidSemQLQualifiedNameException malformedSemQLAttributeQualifiedName(
            final Iterable<String> pResolvedPath,
            final SemQLAttributeExpression pCurrentAttr,
            final Iterable<String> pathToResolve) {
        // {0} is the whole name and {1} is only the resolved prefix. For example, resolved [a] and
        // remaining [b, c] give "a.b.c" and "a".
        return new InvalidSemQLQualifiedNameException(pResolvedPath, pCurrentAttr, pathToResolve,
                MessageFormat.format(
                        "Malformed SemQLAttribute qualified name \"{0}\" after \"{1}.\": "
                                + "qualified names should be composed of non empty simple names separated by '.'",
                        buildQualifiedName(pResolvedPath, pathToResolve),
                        buildQualifiedName(pResolvedPath)));
    }

    private static String buildQualifiedName(final Iterable<String> path) {
        return Joiner.on(".").join(path);
    }

    private static String buildQualifiedName(
            final Iterable<String> pResolvedPath,
            final Iterable<String> pathToResolve) {
        // Iterables.concat keeps resolved segments first, so for [a] and [b, c] this returns
        // "a.b.c".
        return Joiner.on(".").join(Iterables.concat(pResolvedPath, pathToResolve));
    }

    public static InvalidSemQLQualifiedNameException unresolvedQualifiedName(
            final Iterable<String> pResolvedPath,
            final SemQLAttributeExpression pCurrentAttr,
            final Iterable<String> pathToResolve,
            final ImmutableCollection<String> availableChildNames) {
        // {1} shows only the unresolved tail and {2} prints the available names through the
        // collection's toString. For example, [a] with [b, c] and children x, y gives "a.b.c",
        // "b.c" and "[x, y]".
        return new InvalidSemQLQualifiedNameException(pResolvedPath, pCurrentAttr, pathToResolve,
                MessageFormat.format(
                        "Invalid SemQLAttribute qualified name \"{0}\": cannot resolve \"{1}\". "
                                + "Available attributes at the resolved path were {2}",
                        buildQualifiedName(pResolvedPath, pathToResolve),
                        buildQualifiedName(pathToResolve),
                        availableChildNames));
    }

    public static InvalidSemQLQualifiedNameException unresolvedQualifiedNameInvalidIntermediateExpression(
            final Iterable<String> pResolvedPath,
            final SemQLAttributeExpression pCurrentAttr,
            final Iterable<String> pathToResolve,
            final SemQLAttributeExpression candidateSemQLAttribute,
            final AttributeExpressionFilter filter) {
        // The detail text comes from the filter. The SCALAR filter gives its own text naming the
        // candidate and its type; the other filters give the interface default.
        return new InvalidSemQLQualifiedNameException(pResolvedPath, pCurrentAttr, pathToResolve,
                MessageFormat.format("\"{0}\" is not valid here: {1}",
                        buildQualifiedName(pResolvedPath, pathToResolve),
                        filter.cannotBeIntermediateExpressionDetailedMessage(candidateSemQLAttribute)));
    }

    public static InvalidSemQLQualifiedNameException unresolvedQualifiedNameFinalExpressionFailsFilterCriteria(
            final Iterable<String> pResolvedPath,
            final SemQLAttributeExpression pCurrentAttr,
            final Iterable<String> pathToResolve,
            final SemQLAttributeExpression candidateSemQLAttribute,
            final AttributeExpressionFilter filter) {
        // This mirrors the intermediate case but asks the filter for its final-position message
        // instead.
        return new InvalidSemQLQualifiedNameException(pResolvedPath, pCurrentAttr, pathToResolve,
                MessageFormat.format("\"{0}\" is not valid here: {1}",
                        buildQualifiedName(pResolvedPath, pathToResolve),
                        filter.cannotBeFinalExpressionDetailedMessage(candidateSemQLAttribute)));
    }

    public static InvalidSemQLQualifiedNameException malformedSemQLAttributeEmptyQualifiedName() {
        // Records no segments and no attribute, so both path getters return empty lists.
        return new InvalidSemQLQualifiedNameException(ImmutableList.of(), null, ImmutableList.of(),
                "Invalid SemQLAttribute: empty qualified name");
    }

}
