/*
 * Checks that a variable value provider's plugin ID names a provider known to
 * VariableProviderRegistry. The ID is looked up, and a NoSuchVariableProviderException becomes an
 * invalid-ID message. An ID without text is not looked up and gives a report with no messages.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.domain.repository.VariableValueProvider;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;
import com.drarara.semql.variableprovider.NoSuchVariableProviderException;
import com.drarara.semql.variableprovider.VariableProviderRegistry;

/**
 * Validation logic for a {@link VariableValueProvider} object.
 * <ul>
 * <li>The provider plugin ID refers to a registered variable provider.</li>
 * </ul>
 * 
 */
public class VariableValueProviderPluginValidator extends AbstractPropDefValidator {
    
    @Override
    public ValidationReport validate(final Object pObject, final IValidationContext pValidationContext) {
        final VariableValueProvider server = (VariableValueProvider) pObject;
        final String id = server.getProviderPluginID();
        // A new report is returned even when no message is added, unlike validators that return
        // the shared empty report.
        ValidationReport report = new ValidationReport();
        if (StringUtils.hasText(id)) {
            try {
                // The returned definition is discarded; only whether the lookup throws matters.
                VariableProviderRegistry.getVariableProviderDef(id);
            } catch (final NoSuchVariableProviderException e) {
                report.addMessage(RepositoryValidationMessage.invalidVariableValueProviderId(server, id));
            }
        }
        return report;
    }
    
}
