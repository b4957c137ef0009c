/*
 * Checks that a data location's data-source-name property names a platform data source that exists
 * and may be used for data locations. The value is read through the property definition this
 * validator is bound to, and a null value passes. The provider comes from the validation context.
 * Its two lookup exceptions become an error message instead of a thrown failure.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.datasource.core.PlatformDataSourceName;
import com.drarara.platform.datasource.core.PlatformDataSourceUsage;
import com.drarara.platform.datasource.services.provider.NoSuchPlatformDataSourceException;
import com.drarara.platform.datasource.services.provider.PlatformDataSourceNotAllowedForUsageException;
import com.drarara.platform.datasource.services.provider.PlatformDataSourceProvider;
import com.drarara.platform.repository.core.metadata.RepositoryValidationContextFactory;
import com.drarara.platform.repository.domain.repository.DataLocation;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

public class BoundDataSourceNameValidator extends AbstractPropDefValidator {

	@Override
	public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {

		// The subject must be an IDomainSubject whose property holds a String. The error path also
		// casts the subject to DataLocation.
		final String dataSourceName = (String)getPropValue((IDomainSubject)pObject);

		if(dataSourceName == null) {
			return new ValidationReport();
		}

		final PlatformDataSourceProvider dataSourceProvider=RepositoryValidationContextFactory.getPlatformDataSourceProvider(pValidationContext);

		try {
			// The returned data source is discarded, because only whether the lookup throws
			// matters. Exceptions other than the two caught below propagate to the caller.
			dataSourceProvider.getDataSource(PlatformDataSourceUsage.DATA_LOCATION, new PlatformDataSourceName(dataSourceName));
			return new ValidationReport();
		} catch (NoSuchPlatformDataSourceException | PlatformDataSourceNotAllowedForUsageException e) {
			return new ValidationReport(RepositoryValidationMessage.unboundDataLocationDataSource((DataLocation) pObject, dataSourceName));
		}

	}

}
