/*
 * Factory for the messages the stock validators report. Each static method fixes a severity and a
 * message ID and passes the property or reference name, plus any offending value, as message
 * arguments. These go, with the bundle name, to the ValidationMessage constructor. Required-value
 * methods give errors; the recommended variants give warnings.
 */
package com.drarara.commons.mda.validation.messages;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.metadata.RefDef;
import com.drarara.commons.validation.Severity;
import com.drarara.commons.validation.ValidationMessage;

/**
 * The messages of the stock validators.
 */
public class MDAValidationMessage extends ValidationMessage<IDomainSubject> {

    /**
     * Base name of the resource bundle in which the message IDs below are looked up.
     */
    private static final String RESOURCE_BUNDLE = "com.drarara.commons.mda.validation.messages.res.MDAValidationMessage";

    private MDAValidationMessage(IDomainSubject pObject, Severity pSeverity, String pMessageID, Object... pMessageArgs) {
        super(RESOURCE_BUNDLE, pObject, pSeverity, pMessageID, pMessageArgs);
    }

    /**
     * An error naming the property that has no value.
     */
    public static MDAValidationMessage nullPropValDenied(IDomainSubject pObject, PropDef pPropDef) {
        return new MDAValidationMessage(pObject, Severity.ERROR, "NullPropValDenied", pPropDef.getName());
    }

    public static MDAValidationMessage nullRefValDenied(IDomainSubject pObject, RefDef pRefDef) {
        return new MDAValidationMessage(pObject, Severity.ERROR, "NullRefValDenied", pRefDef.getName());
    }

    /**
     * Same argument as nullPropValDenied, but a warning rather than an error.
     */
    public static MDAValidationMessage recommendedNotNullPropVal(IDomainSubject pObject, PropDef pPropDef) {
        return new MDAValidationMessage(pObject, Severity.WARNING, "RecommendedNotNullPropVal", pPropDef.getName());
    }

    /**
     * A warning naming the reference through which the object has no children.
     */
    public static MDAValidationMessage recommendedNotNullChildren(IDomainSubject pObject, RefDef pRefDef) {
        return new MDAValidationMessage(pObject, Severity.WARNING, "RecommendedNotNullChildren", pRefDef.getName());
    }

    /**
     * The arguments are the property name, then the rejected name.
     */
    public static MDAValidationMessage invalidLogicalName(IDomainSubject pObject, PropDef pPropDef, String pName) {
        return new MDAValidationMessage(pObject, Severity.ERROR, "InvalidLogicalName", pPropDef.getName(), pName);
    }

    /**
     * The duplicated value is passed as is, as an Object; it is not converted to a string here.
     */
    public static MDAValidationMessage notUniqueValue(IDomainSubject pObject, PropDef pPropDef, Object pValue) {
        return new MDAValidationMessage(pObject, Severity.ERROR, "NotUniqueValue", pPropDef.getName(), pValue);
    }

    /**
     * The arguments are the property name, the address and a description of the error, in that
     * order.
     */
    public static MDAValidationMessage invalidIpAddress(IDomainSubject pObject, PropDef pPropDef, String pAddress, String pError) {
        return new MDAValidationMessage(pObject, Severity.ERROR, "InvalidIpAddress", pPropDef.getName(), pAddress, pError);
    }
}
