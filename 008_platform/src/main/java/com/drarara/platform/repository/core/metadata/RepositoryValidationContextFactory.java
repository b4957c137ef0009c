/*
 * Supplies MDA validation with the platform data-source provider. createValidationContext puts the
 * provider held since construction into a new context under a key equal to the provider class
 * name. The static getter reads it back for validation code. Every context this factory creates
 * carries the same provider instance, and the object manager and scopes passed in are not used.
 */
package com.drarara.platform.repository.core.metadata;

import com.google.common.base.Preconditions;
import com.drarara.commons.mda.core.IMDAValidationContextFactory;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.validation.Scope;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationContext;
import com.drarara.platform.datasource.services.provider.PlatformDataSourceProvider;

import java.util.List;

/**
 * Creates a validation context for the Repository domain, based on a given
 * {@link PlatformDataSourceProvider}.
 */
public class RepositoryValidationContextFactory implements IMDAValidationContextFactory {

    /**
     * The key is the fully qualified provider class name, shared by the writer and the reader
     * below.
     */
    public static final String PLATFORM_DATA_SOURCE_PROVIDER_KEY = PlatformDataSourceProvider.class.getName();

    private PlatformDataSourceProvider platformDataSourceProvider;

    public RepositoryValidationContextFactory(final PlatformDataSourceProvider platformDataSourceProvider) {
        // A null provider is rejected here, so every context this factory creates holds a non-null
        // provider.
        this.platformDataSourceProvider = Preconditions.checkNotNull(platformDataSourceProvider);
    }

    @Override
    public IValidationContext createValidationContext(final ObjMgr pObjMgr, final List<Scope> pScopesToSupport) {
        // A new context is created per call; the provider is the only object different contexts
        // share.
        final ValidationContext validationContext = new ValidationContext();
        validationContext.setValue(PLATFORM_DATA_SOURCE_PROVIDER_KEY, platformDataSourceProvider);
        return validationContext;
    }

    /**
     * Gets the PlatformDataSourceProvider from a validation context.
     * 
     * @param pValidationContext the validation context.
     * @return the PlatformDataSourceProvider
     */
    public static PlatformDataSourceProvider getPlatformDataSourceProvider(final IValidationContext pValidationContext) {
        // The cast throws ClassCastException if some other kind of object was stored under the
        // same key.
        final PlatformDataSourceProvider platformDataSourceProvider = (PlatformDataSourceProvider) pValidationContext
                .getValue(PLATFORM_DATA_SOURCE_PROVIDER_KEY);
        // A context that lacks the key, such as one not created by this factory, fails here with a
        // RuntimeException instead of returning null.
        if (platformDataSourceProvider == null) {
            throw new RuntimeException("PlatformDataSourceProvider not defined on ValidationContext");
        }
        return platformDataSourceProvider;
    }
}
