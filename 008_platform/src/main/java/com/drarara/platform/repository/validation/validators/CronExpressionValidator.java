/*
 * Validates a pulse configuration's cron expression with Quartz syntax checking and returns a
 * report that stays empty when the configuration passes. Only configurations whose schedule is
 * active are checked. For those, an expression without text and one that Quartz rejects both add
 * the same invalid-cron message.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.domain.repository.PulseConfiguration;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

import java.text.ParseException;

import org.quartz.CronExpression;

/**
 * Check that cron expressions are correctly defined
 */
public class CronExpressionValidator extends AbstractPropDefValidator {

    @Override
    public ValidationReport validate(Object object, IValidationContext validationContext) {
        PulseConfiguration pulseConfiguration = (PulseConfiguration) object;
        ValidationReport report = new ValidationReport();
        // An inactive schedule skips every check, so even a malformed expression produces an empty
        // report.
        if (pulseConfiguration.isScheduleActive()) {
            String cronExpression = pulseConfiguration.getCronExpression();
            if(StringUtils.hasText(cronExpression)) {
                try {
                    // validateExpression throws ParseException on bad syntax. When it succeeds,
                    // the report is returned still empty.
                    CronExpression.validateExpression(cronExpression);
                    return report;
                } catch (ParseException e) {
                    report.addMessage(RepositoryValidationMessage.invalidCronExpression(object));
                    return report;
                }
            } else {
                // An expression that hasText rejects is reported as invalid without being handed
                // to Quartz.
                report.addMessage(RepositoryValidationMessage.invalidCronExpression(object));
            }
        }
        return report;
    }
}
