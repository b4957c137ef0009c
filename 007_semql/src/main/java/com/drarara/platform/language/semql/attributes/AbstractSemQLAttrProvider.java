/*
 * Base class for attribute providers that memoizes, in two Guava LoadingCaches, the children
 * listed for each attribute and the nested provider created for each TO_MANY_PATH attribute. Each
 * cache's builder is configured from a system-property spec. The public methods are final and go
 * through these caches, and subclasses supply the real lookups through doGetChildren and,
 * optionally, doCreateNestedAttrProvider. Cache hits depend on attribute equality, which compares
 * the name and the parent chain.
 */
package com.drarara.platform.language.semql.attributes;

import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.Assert;
import com.drarara.commons.util.lang.SystemProperties;
import com.drarara.commons.util.predicate.Predicate;

import java.util.List;

/**
 * Abstract implementation of an {@link ISemQLAttrProvider}, wit ha (unsupported) implementation of
 * {@link ISemQLAttrProvider#createNestedAttrProvider(ISemQLAttr)}.
 * 
 */
public abstract class AbstractSemQLAttrProvider implements ISemQLAttrProvider {

	private final LoadingCache<ISemQLAttr, ISemQLAttrProvider> nestedProviderCache;
	private final LoadingCache<Optional<ISemQLAttr>, ImmutableList<ISemQLAttr>> childrenCache;

	public AbstractSemQLAttrProvider() {
		final CacheBuilder<Object, Object> nestedProviderCacheBuilder = SystemProperties.cacheBuilderSpecProperty(
				"com.drarara.platform.language.semql.attributes.attrProviderNestedProviderCache",
				CacheBuilder.newBuilder());
		// The loader runs doCreateNestedAttrProvider only on a cache miss, so equal many-path
		// attributes share one nested provider.
		this.nestedProviderCache = nestedProviderCacheBuilder
				.build(new CacheLoader<ISemQLAttr, ISemQLAttrProvider>() {

					@Override
					public ISemQLAttrProvider load(final ISemQLAttr pNestingPath) throws Exception {
						return doCreateNestedAttrProvider(pNestingPath);
					}

				});
		final CacheBuilder<Object, Object> childrenCacheBuilder = SystemProperties.cacheBuilderSpecProperty(
				"com.drarara.platform.language.semql.attributes.attrProviderChildrenCache", CacheBuilder.newBuilder());
		this.childrenCache = childrenCacheBuilder
				.build(new CacheLoader<Optional<ISemQLAttr>, ImmutableList<ISemQLAttr>>() {

					@Override
					public ImmutableList<ISemQLAttr> load(final Optional<ISemQLAttr> optionalAttr) throws Exception {
						// The result is copied into an ImmutableList, so later changes to the
						// subclass's list are not seen while the entry stays cached. The copy
						// throws if doGetChildren returns null or a list with null elements. An
						// absent Optional becomes null, which asks for the roots.
						return ImmutableList.copyOf(doGetChildren(optionalAttr.orNull()));
					}
				});
	}

	@Override
	public final ISemQLAttrProvider createNestedAttrProvider(final ISemQLAttr pNestingPath) {
		// A null nesting path returns this provider itself rather than a nested one.
		if (pNestingPath == null) {
			return this;
		}
		// Only TO_MANY_PATH attributes can open a nested provider. Any other type throws
		// IllegalArgumentException before the cache is touched.
		if (pNestingPath.getAttributeType() != AttributeType.TO_MANY_PATH) {
			throw new IllegalArgumentException("Attribute should be of type " + AttributeType.TO_MANY_PATH);
		} else {
			// getUnchecked wraps exceptions thrown by the loader, including the default
			// UnsupportedOperationException, in an unchecked execution exception.
			return nestedProviderCache.getUnchecked(pNestingPath);
		}
	}

	@Override
	public final List<ISemQLAttr> getChildren(final ISemQLAttr pAttr) {
		// A Guava cache rejects null keys, so the root request (null) is stored under
		// Optional.absent().
		return childrenCache.getUnchecked(Optional.fromNullable(pAttr));
	}

	@Override
	public final List<ISemQLAttr> getChildren(final ISemQLAttr pAttr, final AttributeType pAttributeType) {
		final List<ISemQLAttr> children = getChildren(pAttr);
		return filterChildrenForType(children, pAttributeType);
	}

	/**
	 * Keeps the children whose type finalType can be built from. For example, EXPRESSION keeps
	 * EXPRESSION and TO_ONE_PATH children and drops TO_MANY_PATH ones. Only finalType is checked
	 * for null.
	 */
	public static List<ISemQLAttr> filterChildrenForType(final List<ISemQLAttr> children, final AttributeType finalType) {
		Assert.assertArgumentNotNull(finalType);
		return ListUtil.filter(children, new Predicate<ISemQLAttr>() {

			@Override
			public boolean apply(final ISemQLAttr pObject) {
				return finalType.canBeBuiltFrom(pObject.getAttributeType());
			}
		});
	}

	/**
	 * Gets the children of the given attribute.
	 * 
	 * @param pAttr
	 *            The attribute for which to list children or <code>null</code> when listing root.
	 */
	protected abstract List<ISemQLAttr> doGetChildren(ISemQLAttr pAttr);

	/**
	 * Providers that support nesting must override this, otherwise createNestedAttrProvider fails
	 * for every many path.
	 */
	protected ISemQLAttrProvider doCreateNestedAttrProvider(final ISemQLAttr pNestingPath) {
		throw new UnsupportedOperationException();
	}

}
