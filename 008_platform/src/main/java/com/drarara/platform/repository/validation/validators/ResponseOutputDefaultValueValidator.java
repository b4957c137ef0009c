/*
 * Checks that a response output's default value can be parsed as its data type. Null or empty
 * defaults pass, and only BOOLEAN, DATE, TIMESTAMP and NUMBER are checked, so any other type
 * passes. The first failed check returns a report holding one invalid-default message; otherwise
 * the shared empty report is returned.
 */
package com.drarara.platform.repository.validation.validators;

import com.google.common.base.Strings;
import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.util.time.DateUtils;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.domain.repository.DataType;
import com.drarara.platform.repository.domain.repository.ResponseOutput;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

import java.math.BigDecimal;
import java.text.ParseException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class ResponseOutputDefaultValueValidator extends AbstractPropDefValidator {
    @Override
    public ValidationReport validate(final Object pObject, final IValidationContext pValidationContext) {
        final ResponseOutput output = (ResponseOutput) pObject;
        if(!Strings.isNullOrEmpty(output.getDefaultValue())) {
            // Only "true" or "false" in any letter case are accepted, so "TRUE" passes but "yes"
            // or "1" fails.
            if(output.getDataType() == DataType.BOOLEAN && !output.getDefaultValue().equalsIgnoreCase("true") && !output.getDefaultValue().equalsIgnoreCase("false") ) {
                return new ValidationReport(RepositoryValidationMessage.invalidResponseOutputDefaultValue(output));
            }else if(output.getDataType() == DataType.DATE) {
                try {
                    // ISO_DATE accepts a year-month-day date with an optional offset; text without
                    // that form throws and becomes the invalid message.
                    LocalDate.parse(output.getDefaultValue(), DateTimeFormatter.ISO_DATE);
                }catch (DateTimeParseException ex) {
                    return new ValidationReport(RepositoryValidationMessage.invalidResponseOutputDefaultValue(output));
                }
            } else if(output.getDataType() == DataType.TIMESTAMP) {
                try {
                    // Timestamps use the ISO 8601 format built by DateUtils, and its
                    // ParseException maps to the same message.
                    DateUtils.createIso8601DateFormat().parse(output.getDefaultValue());
                } catch (ParseException e) {
                    return new ValidationReport(RepositoryValidationMessage.invalidResponseOutputDefaultValue(output));
                }

            } else if(output.getDataType() == DataType.NUMBER) {
                try {
                    // BigDecimal accepts forms such as "12.5", "-3" or "1E3". Text with
                    // surrounding spaces or other text throws NumberFormatException.
                    new BigDecimal(output.getDefaultValue());
                }catch (NumberFormatException ex) {
                    return new ValidationReport(RepositoryValidationMessage.invalidResponseOutputDefaultValue(output));
                }
            }

        }
        return ValidationReport.EMPTY_REPORT;
    }
}
