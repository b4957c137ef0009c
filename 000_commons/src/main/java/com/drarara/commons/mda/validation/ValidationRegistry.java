/*
 * Holds validator registrations and runs them. registerValidator resolves a target's metadata up
 * front and stores it with the validator class and its scopes. validate then walks the
 * registrations in order, creates a new validator for each one that matches the scope and the
 * object's type, and configures it with the resolved metadata. It merges all of their messages
 * into a single report.
 */
package com.drarara.commons.mda.validation;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationMessage;
import com.drarara.commons.validation.ValidationReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The validators of the properties and references of a metamodel's classes.
 */
public class ValidationRegistry {

    /**
     * One registration. The resolved target is kept so the metamodel is searched only once, not on
     * every validation.
     */
    private static final class Registration {
        private final MdaValidationTarget mTarget;
        private final Object mResolvedTarget;
        private final Class<? extends IValidator> mValidatorClass;
        private final Set<Scope> mScopes;

        Registration(MdaValidationTarget pTarget, Object pResolvedTarget, Class<? extends IValidator> pValidatorClass, Set<Scope> pScopes) {
            mTarget = pTarget;
            mResolvedTarget = pResolvedTarget;
            mValidatorClass = pValidatorClass;
            mScopes = pScopes;
        }
    }

    private final MetaModel mMetaModel;
    private final List<Registration> mRegistrations = new ArrayList<>();

    public ValidationRegistry(MetaModel pMetaModel) {
        mMetaModel = pMetaModel;
    }

    /**
     * @throws IllegalArgumentException if the metamodel has no such property or reference
     */
    public void registerValidator(MdaValidationTarget pTarget, Class<? extends IValidator> pValidatorClass, Scope... pScopes) {
        // Copies the varargs into an EnumSet, so duplicate scopes collapse. Passing no scopes
        // gives an empty set, and the validator never runs.
        final Set<Scope> scopes = EnumSet.noneOf(Scope.class);
        scopes.addAll(Arrays.asList(pScopes));
        // resolve is called before the registration is added. An unknown property or reference
        // throws and leaves the registry unchanged.
        mRegistrations.add(new Registration(pTarget, pTarget.resolve(mMetaModel), pValidatorClass, scopes));
    }

    /**
     * Runs the validators of the scope registered for the object's class and its superclasses.
     *
     * @return the messages of all these validators
     */
    public ValidationReport validate(Object pObject, IValidationContext pValidationContext, Scope pScope) {
        final ValidationReport report = new ValidationReport();
        for (Registration registration : mRegistrations) {
            // isInstance also accepts subclasses. A validator registered for Base with scope FULL
            // runs for a Sub object during a FULL validation, but not during a UI one.
            if (!registration.mScopes.contains(pScope) || !registration.mTarget.getTargetClass().isInstance(pObject)) {
                continue;
            }
            final IValidator validator;
            try {
                // A new instance is made on each run, so configured state is never shared between
                // validations. The class needs an accessible no-argument constructor; any
                // reflective failure becomes an IllegalStateException.
                validator = registration.mValidatorClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the validator " + registration.mValidatorClass.getName(), e);
            }
            // Configuring must come before validate, since the validator reads its PropDef or
            // RefDef.
            registration.mTarget.configure(validator, registration.mResolvedTarget);
            // Messages are appended in registration order, and within that order in the
            // validator's own order.
            for (ValidationMessage<?> message : validator.validate(pObject, pValidationContext).getMessages()) {
                report.addMessage(message);
            }
        }
        return report;
    }
}
