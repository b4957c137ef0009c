package com.drarara.platform.language.semql.parsing.attributes;

import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.drarara.commons.util.cache.LoadingCacheUtil;
import com.drarara.commons.util.lang.SystemProperties;

import java.util.Optional;

import javax.annotation.Nonnull;

/**
 * Base class for generic attribute provider providing attribute caching facilities. Subclasses
 * implement the abstract {@code doListChildren} method, whose results are cached. This
 * implementation is based on two Guava caches which may be configured by specifying the
 * <code>com.drarara.platform.language.semql.attributes.attrProviderNestedProviderCache</code> or
 * <code>com.drarara.platform.language.semql.attributes.attrProviderChildrenCache</code> system
 * properties.
 */
public abstract class BaseSemQLAttrExpressionProvider implements SemQLAttributeExpressionProvider {

    private final LoadingCache<SemQLAttributeExpression, SemQLAttributeExpressionProvider> nestedProviderCache;
    private final LoadingCache<Optional<SemQLAttributeExpression>, ImmutableMap<String, SemQLAttributeExpression>> childrenCache;

    protected BaseSemQLAttrExpressionProvider() {
        final CacheBuilder<Object, Object> nestedProviderCacheBuilder = SystemProperties.cacheBuilderSpecProperty(
                "com.drarara.platform.language.semql.attributes.attrProviderNestedProviderCache",
                CacheBuilder.newBuilder());
        nestedProviderCache = nestedProviderCacheBuilder.build(
                new CacheLoader<SemQLAttributeExpression, SemQLAttributeExpressionProvider>() {
                    @Override
                    public SemQLAttributeExpressionProvider load(@Nonnull final SemQLAttributeExpression nestingPath) {
                        return doCreateNestedAttrProvider(nestingPath);
                    }
                });

        final CacheBuilder<Object, Object> childrenCacheBuilder = SystemProperties.cacheBuilderSpecProperty(
                "com.drarara.platform.language.semql.attributes.attrProviderChildrenCache", CacheBuilder.newBuilder());
        childrenCache = childrenCacheBuilder.build(
                new CacheLoader<Optional<SemQLAttributeExpression>, ImmutableMap<String, SemQLAttributeExpression>>() {
                    @Override
                    public ImmutableMap<String, SemQLAttributeExpression> load(
                            @Nonnull final Optional<SemQLAttributeExpression> parentAttribute) {
                        return Maps.uniqueIndex(doListChildren(parentAttribute.orElse(null)),
                                SemQLAttributeExpression::getAttributeName);
                    }
                });
    }

    @Override
    @Nonnull
    public final SemQLAttributeExpressionProvider createNestedAttrProvider(
            @Nonnull final SemQLAttributeExpression nestingPath) {
        Preconditions.checkNotNull(nestingPath);
        if (nestingPath.getAttributeType() != AttributeExpressionType.TO_MANY_PATH) {
            throw new IllegalArgumentException("Attribute should be of type " + AttributeExpressionType.TO_MANY_PATH);
        }
        return LoadingCacheUtil.getUncheckedUnwrappingExceptions(nestedProviderCache, nestingPath);
    }

    @Override
    @Nonnull
    public final ImmutableCollection<SemQLAttributeExpression> listChildren(SemQLAttributeExpression parentAttr) {
        return LoadingCacheUtil.getUncheckedUnwrappingExceptions(childrenCache, Optional.ofNullable(parentAttr)).values().asList();
    }

    @Override
    @Nonnull
    public ImmutableCollection<String> listChildrenNames(final SemQLAttributeExpression semQLAttributeExpression) {
        return LoadingCacheUtil.getUncheckedUnwrappingExceptions(childrenCache, Optional.ofNullable(semQLAttributeExpression)).keySet();
    }

    @Override
    @Nonnull
    public final Optional<SemQLAttributeExpression> findChild(
            final SemQLAttributeExpression semQLAttributeExpression, final String childName) {
        Preconditions.checkNotNull(childName);
        return
                listChildren(semQLAttributeExpression)
                        .stream()
                        .filter(childAttr -> childAttr.getAttributeName().equals(childName))
                        .findFirst();
    }

    /**
     * List the children of the passed parent. This method is used internally by the children cache
     * backing {@code listChildren} and {@code listChildrenNames}; its results are cached there.
     *
     * @param parentAttr The current parent attribute or null to list the children of the current provider
     *            base.
     * @return The children of the given parent.
     */
    protected abstract Iterable<SemQLAttributeExpression> doListChildren(SemQLAttributeExpression parentAttr);

    /**
     * Create a nested provider instance for nesting path. The result is cached by
     * {@code createNestedAttrProvider}. By default, nesting is not supported and this throws an
     * {@link UnsupportedOperationException}.
     */
    protected SemQLAttributeExpressionProvider doCreateNestedAttrProvider(
            final SemQLAttributeExpression pNestingPath) {
        throw new UnsupportedOperationException();
    }

}
