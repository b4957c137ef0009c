/*
 * Builds the errors raised when a split SemQL qualified name is malformed, has an unresolved tail
 * or has the wrong attribute type. The constructor is private, so instances come only from the
 * three factory methods. Each method rejoins the split parts with ISemQLAttr.SEP to show the full
 * name.
 */
package com.drarara.platform.language.semql;

import com.drarara.commons.util.lang.StringUtils;

import java.text.MessageFormat;
import java.util.List;

public class InvalidSemQLQualifiedNameException extends RuntimeException {
    private InvalidSemQLQualifiedNameException(String pMessage) {
        super(pMessage);
    }

    public static InvalidSemQLQualifiedNameException malformedSemQLAttributeQualifiedName(
        List<String> pSemQLAttributeSplitedQualifiedName) {
        // In MessageFormat a doubled quote prints one literal quote, so the separator appears
        // quoted in the message.
        return new InvalidSemQLQualifiedNameException(MessageFormat.format(
            "Malformed SemQLAttribute qualified name "
                + "\"{0}\": qualified names should be composed of non empty simple names separated by ''{1}''",
            StringUtils.join(pSemQLAttributeSplitedQualifiedName, ISemQLAttr.SEP), ISemQLAttr.SEP));
    }

    public static InvalidSemQLQualifiedNameException unresolvedQualifiedName(
        List<String> pSemQLAttributeSplitedQualifiedName, List<String> pUnresolvedPart) {
        // The second argument is the unresolved suffix: for parts [a, b, c] failing at b, the
        // message shows "a.b.c" and "b.c".
        return new InvalidSemQLQualifiedNameException(MessageFormat
            .format("Invalid SemQLAttribute qualified name " + "\"{0}\": cannot resolve \"{1}\"",
                StringUtils.join(pSemQLAttributeSplitedQualifiedName, ISemQLAttr.SEP),
                StringUtils.join(pUnresolvedPart, ISemQLAttr.SEP)));
    }

    public static InvalidSemQLQualifiedNameException attributeOfWrongType(
        List<String> pSemQLAttributeSplitedQualifiedName, AttributeType pAttributeType) {
        return new InvalidSemQLQualifiedNameException(
            MessageFormat.format("Invalid SemQLAttribute qualified name "
                + "\"{0}\": this attribute is not of type {1}", StringUtils
                .join(pSemQLAttributeSplitedQualifiedName, ISemQLAttr.SEP), pAttributeType));
    }

}
