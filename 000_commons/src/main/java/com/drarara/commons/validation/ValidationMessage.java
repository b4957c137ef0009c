package com.drarara.commons.validation;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A message raised by a validator on an object. Its text is the message ID looked up in the
 * resource bundle and formatted with the arguments; without the bundle or the key, the ID and
 * the arguments stand for it.
 *
 * @param <T> the type of the validated object
 */
public class ValidationMessage<T> {

    private final String mBundleName;
    private final T mObject;
    private final Severity mSeverity;
    private final String mMessageID;
    private final Object[] mMessageArgs;

    public ValidationMessage(String pBundleName, T pObject, Severity pSeverity, String pMessageID, Object... pMessageArgs) {
        mBundleName = pBundleName;
        mObject = pObject;
        mSeverity = pSeverity;
        mMessageID = pMessageID;
        mMessageArgs = pMessageArgs == null ? new Object[0] : pMessageArgs;
    }

    public T getObject() {
        return mObject;
    }

    public Severity getSeverity() {
        return mSeverity;
    }

    public String getMessageID() {
        return mMessageID;
    }

    public String getMessage() {
        try {
            final ResourceBundle bundle = ResourceBundle.getBundle(mBundleName);
            return MessageFormat.format(bundle.getString(mMessageID), mMessageArgs);
        } catch (MissingResourceException e) {
            return mMessageArgs.length == 0 ? mMessageID : mMessageID + " " + Arrays.toString(mMessageArgs);
        }
    }

    @Override
    public String toString() {
        return mSeverity + ": " + getMessage() + " (" + mObject + ")";
    }
}
