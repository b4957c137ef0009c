/*
 * Builds a ValidationRegistry for a given MetaModel by attaching validator classes to named
 * properties and references of repository domain types, each registration tagged with the UI
 * scope, the FULL scope, or both. The public method registers several types directly, then calls
 * four private helpers for RestClient, RequestInput, ResponseOutput and DataNotification, all of
 * which add to the same registry before it is returned. The factory keeps no state, so each call
 * yields a new, independent registry. Property and reference names are plain strings, so the
 * compiler does not tie them to the domain classes.
 */
package com.drarara.platform.repository.metadata.mda;

import static com.drarara.commons.mda.validation.MdaPropertyValidationTarget.mdaProperty;
import static com.drarara.commons.mda.validation.MdaReferenceValidationTarget.mdaReference;
import static com.drarara.commons.mda.validation.Scope.FULL;
import static com.drarara.commons.mda.validation.Scope.UI;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.validation.ValidationRegistry;
import com.drarara.commons.mda.validation.validators.LogicalObjectNameValidator;
import com.drarara.commons.mda.validation.validators.MandatoryPropValidator;
import com.drarara.commons.mda.validation.validators.MandatoryRefValidator;
import com.drarara.commons.mda.validation.validators.NameUnicityInOwnerValidator;
import com.drarara.commons.mda.validation.validators.OptionalLogicalObjectNameValidator;
import com.drarara.commons.mda.validation.validators.RecommendedNotNullValidator;
import com.drarara.platform.repository.domain.repository.ApiKey;
import com.drarara.platform.repository.domain.repository.ContinuousLoad;
import com.drarara.platform.repository.domain.repository.DataLocation;
import com.drarara.platform.repository.domain.repository.DataNotification;
import com.drarara.platform.repository.domain.repository.IntegrationJobNotificationPolicy;
import com.drarara.platform.repository.domain.repository.ModelBranch;
import com.drarara.platform.repository.domain.repository.PluginNotificationServer;
import com.drarara.platform.repository.domain.repository.RequestInput;
import com.drarara.platform.repository.domain.repository.ResponseOutput;
import com.drarara.platform.repository.domain.repository.RestClient;
import com.drarara.platform.repository.domain.repository.RootModel;
import com.drarara.platform.repository.domain.repository.VariableValueProvider;
import com.drarara.platform.repository.validation.validators.BoundDataSourceNameValidator;
import com.drarara.platform.repository.validation.validators.ContinuousLoadJobValidator;
import com.drarara.platform.repository.validation.validators.ContinuousLoadNameValidator;
import com.drarara.platform.repository.validation.validators.DataLocationNSValidator;
import com.drarara.platform.repository.validation.validators.DataLocationTypeValidator;
import com.drarara.platform.repository.validation.validators.IntegrationJobNotificationPolicyValidator;
import com.drarara.platform.repository.validation.validators.JsonPathExpressionValidator;
import com.drarara.platform.repository.validation.validators.OriginIpValidator;
import com.drarara.platform.repository.validation.validators.PluginPropertiesValidator;
import com.drarara.platform.repository.validation.validators.RequestBodyTemplateValidator;
import com.drarara.platform.repository.validation.validators.RequestHeadersTemplateValidator;
import com.drarara.platform.repository.validation.validators.RequestInputsValidator;
import com.drarara.platform.repository.validation.validators.RequestUrlTemplateValidator;
import com.drarara.platform.repository.validation.validators.ResponseOutputDefaultValueValidator;
import com.drarara.platform.repository.validation.validators.ResponseOutputsValidator;
import com.drarara.platform.repository.validation.validators.RoleListValidator;
import com.drarara.platform.repository.validation.validators.RootModelNSValidator;
import com.drarara.platform.repository.validation.validators.VariableValueProviderPluginValidator;

/**
 * Has no fields, so one instance can be reused for any number of meta-models.
 */
public class ValidationRegistryFactory {

    /**
     * The caller gets the registry only after every helper below has run, so it is complete when
     * returned.
     */
    public ValidationRegistry createValidationRegistry(final MetaModel metaModel) {
        // The registry is created over metaModel here, and every later line only adds
        // registrations to this one instance.
        final ValidationRegistry registry = new ValidationRegistry(metaModel);
        // LoadID, ProgramName, BatchSubmitter and SubmitInterval of ContinuousLoad are each paired
        // with MandatoryPropValidator for both UI and FULL.
        registry.registerValidator(mdaProperty(ContinuousLoad.class, "LoadID"), MandatoryPropValidator.class, UI, FULL);
        // This reference target is passed to registerValidator again further down with
        // MandatoryRefValidator, so it is registered with two different validators.
        registry.registerValidator(mdaReference(ContinuousLoad.class, "ContinuousLoadReferencesDataLocationJob"),
                ContinuousLoadJobValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(ContinuousLoad.class, "ProgramName"), MandatoryPropValidator.class, UI,
                FULL);
        registry.registerValidator(mdaProperty(ContinuousLoad.class, "BatchSubmitter"), MandatoryPropValidator.class,
                UI, FULL);
        registry.registerValidator(mdaProperty(ContinuousLoad.class, "SubmitInterval"), MandatoryPropValidator.class,
                UI, FULL);
        registry.registerValidator(mdaReference(ContinuousLoad.class, "ContinuousLoadReferencesDataLocationJob"),
                MandatoryRefValidator.class, UI, FULL);
        // ContinuousLoadName is paired with ContinuousLoadNameValidator and
        // OptionalLogicalObjectNameValidator, whereas the other types in this method use
        // LogicalObjectNameValidator for their names.
        registry.registerValidator(mdaProperty(ContinuousLoad.class, "ContinuousLoadName"),
                ContinuousLoadNameValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(ContinuousLoad.class, "ContinuousLoadName"),
                OptionalLogicalObjectNameValidator.class, UI, FULL);
        // DataLocation Name gets two validators: the shared logical-name check and
        // DataLocationNSValidator.
        registry.registerValidator(mdaProperty(DataLocation.class, "Name"), LogicalObjectNameValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(DataLocation.class, "Name"), DataLocationNSValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(DataLocation.class, "Label"), RecommendedNotNullValidator.class, UI,
                FULL);
        // DataSourceName is registered both with MandatoryPropValidator and with
        // BoundDataSourceNameValidator, each for UI and FULL.
        registry.registerValidator(mdaProperty(DataLocation.class, "DataSourceName"), MandatoryPropValidator.class, UI,
                FULL);
        registry.registerValidator(mdaProperty(DataLocation.class, "DataSourceName"),
                BoundDataSourceNameValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(DataLocation.class, "LocationType"), DataLocationTypeValidator.class, UI,
                FULL);
        registry.registerValidator(mdaProperty(IntegrationJobNotificationPolicy.class, "Name"),
                LogicalObjectNameValidator.class, UI, FULL);
        // AdvancedCriteria is registered for FULL only; in this method the same holds only for the
        // PluginPropertiesValidator and VariableValueProviderPluginValidator registrations, and
        // every other call passes both UI and FULL.
        registry.registerValidator(mdaProperty(IntegrationJobNotificationPolicy.class, "AdvancedCriteria"),
                IntegrationJobNotificationPolicyValidator.class, FULL);
        registry.registerValidator(mdaProperty(IntegrationJobNotificationPolicy.class, "Name"),
                NameUnicityInOwnerValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(IntegrationJobNotificationPolicy.class, "Label"),
                RecommendedNotNullValidator.class, UI, FULL);
        // The notification server reference of a policy is paired with MandatoryRefValidator, the
        // only reference registration for this type.
        registry.registerValidator(mdaReference(IntegrationJobNotificationPolicy.class,
                "IntegrationJobNotificationPolicyReferencesNotificationServer"), MandatoryRefValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(ModelBranch.class, "Name"), LogicalObjectNameValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(ModelBranch.class, "Name"), NameUnicityInOwnerValidator.class, UI, FULL);
        // ServerPluginID gets MandatoryPropValidator under UI and FULL here and
        // PluginPropertiesValidator under FULL alone a few calls later.
        registry.registerValidator(mdaProperty(PluginNotificationServer.class, "ServerPluginID"),
                MandatoryPropValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(PluginNotificationServer.class, "Name"),
                LogicalObjectNameValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(PluginNotificationServer.class, "ServerPluginID"),
                PluginPropertiesValidator.class, FULL);
        registry.registerValidator(mdaProperty(PluginNotificationServer.class, "Name"),
                NameUnicityInOwnerValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(PluginNotificationServer.class, "Label"),
                RecommendedNotNullValidator.class, UI, FULL);
        // RootModel Name is paired with the shared logical-name check and with
        // RootModelNSValidator.
        registry.registerValidator(mdaProperty(RootModel.class, "Name"), LogicalObjectNameValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(RootModel.class, "Name"), RootModelNSValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(VariableValueProvider.class, "Name"),
                LogicalObjectNameValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(VariableValueProvider.class, "ProviderPluginID"),
                MandatoryPropValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(VariableValueProvider.class, "Label"),
                RecommendedNotNullValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(VariableValueProvider.class, "Name"),
                NameUnicityInOwnerValidator.class, UI, FULL);
        // The plugin check on ProviderPluginID is FULL only, while the mandatory check on the same
        // property covers UI and FULL.
        registry.registerValidator(mdaProperty(VariableValueProvider.class, "ProviderPluginID"),
                VariableValueProviderPluginValidator.class, FULL);
        // ApiKey has no Name registration; UserName takes LogicalObjectNameValidator instead, and
        // Roles gets both RecommendedNotNullValidator and RoleListValidator.
        registry.registerValidator(mdaProperty(ApiKey.class, "Label"), RecommendedNotNullValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(ApiKey.class, "UserName"), LogicalObjectNameValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(ApiKey.class, "Roles"), RecommendedNotNullValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(ApiKey.class, "Roles"), RoleListValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(ApiKey.class, "OriginIp"), OriginIpValidator.class, UI, FULL);
        // The four helpers write into the same registry passed to them, so they must run before
        // the return below.
        registerRestClientValidations(registry);
        registerRequestInputValidators(registry);
        registerResponseOutputValidators(registry);
        registerDataNotificationValidations(registry);
        return registry;
    }

    /**
     * Registers twelve RestClient targets; five of them, the three request template checks and the
     * two owned-reference checks, are FULL only.
     */
    private void registerRestClientValidations(final ValidationRegistry registry) {
        registry.registerValidator(mdaProperty(RestClient.class, "Name"), LogicalObjectNameValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(RestClient.class, "Name"), NameUnicityInOwnerValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(RestClient.class, "Label"), RecommendedNotNullValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(RestClient.class, "HttpMethod"), MandatoryPropValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(RestClient.class, "RequestUrl"), MandatoryPropValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(RestClient.class, "RequestBodyFormat"), MandatoryPropValidator.class, UI,
                FULL);
        registry.registerValidator(mdaProperty(RestClient.class, "ErrorSelector"), JsonPathExpressionValidator.class, UI,
                FULL);
        // RequestUrl thus ends up with MandatoryPropValidator under UI and FULL plus
        // RequestUrlTemplateValidator under FULL alone.
        registry.registerValidator(mdaProperty(RestClient.class, "RequestUrl"), RequestUrlTemplateValidator.class, FULL);
        registry.registerValidator(mdaProperty(RestClient.class, "RequestBody"), RequestBodyTemplateValidator.class,
                FULL);
        registry.registerValidator(mdaProperty(RestClient.class, "RequestHeaders"),
                RequestHeadersTemplateValidator.class, FULL);
        // The owned RequestInputs and ResponseOutputs references each get a collection validator
        // here, while the child types' own properties are registered in the next two helpers.
        registry.registerValidator(mdaReference(RestClient.class, "RestClientOwnsRequestInputs"),
                RequestInputsValidator.class, FULL);
        registry.registerValidator(mdaReference(RestClient.class, "RestClientOwnsResponseOutputs"),
                ResponseOutputsValidator.class, FULL);
    }

    /**
     * All four RequestInput registrations use both UI and FULL: logical name, name unicity,
     * recommended label and mandatory DataType.
     */
    private void registerRequestInputValidators(final ValidationRegistry registry) {
        registry.registerValidator(mdaProperty(RequestInput.class, "Name"), LogicalObjectNameValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(RequestInput.class, "Name"), NameUnicityInOwnerValidator.class, UI,
                FULL);
        registry.registerValidator(mdaProperty(RequestInput.class, "Label"), RecommendedNotNullValidator.class, UI,
                FULL);
        registry.registerValidator(mdaProperty(RequestInput.class, "DataType"), MandatoryPropValidator.class, UI, FULL);
    }

    /**
     * All nine ResponseOutput registrations use both UI and FULL.
     */
    private void registerResponseOutputValidators(final ValidationRegistry registry) {
        registry.registerValidator(mdaProperty(ResponseOutput.class, "Name"), LogicalObjectNameValidator.class, UI,
                FULL);
        registry.registerValidator(mdaProperty(ResponseOutput.class, "Name"), NameUnicityInOwnerValidator.class, UI,
                FULL);
        registry.registerValidator(mdaProperty(ResponseOutput.class, "Label"), RecommendedNotNullValidator.class, UI,
                FULL);
        registry.registerValidator(mdaProperty(ResponseOutput.class, "DataType"), MandatoryPropValidator.class, UI,
                FULL);

        // OnAbsentValueBehavior and OnDataTypeMismatchBehavior are each paired with
        // MandatoryPropValidator.
        registry.registerValidator(mdaProperty(ResponseOutput.class, "OnAbsentValueBehavior"),
                MandatoryPropValidator.class, UI, FULL);
        registry.registerValidator(mdaProperty(ResponseOutput.class, "OnDataTypeMismatchBehavior"),
                MandatoryPropValidator.class, UI, FULL);
        // ValueSelector is mandatory and also goes through JsonPathExpressionValidator, the same
        // validator used for RestClient ErrorSelector.
        registry.registerValidator(mdaProperty(ResponseOutput.class, "ValueSelector"), MandatoryPropValidator.class,
                UI, FULL);
        registry.registerValidator(mdaProperty(ResponseOutput.class, "ValueSelector"),
                JsonPathExpressionValidator.class, UI, FULL);
        // DefaultValue has no mandatory registration, only ResponseOutputDefaultValueValidator.
        registry.registerValidator(mdaProperty(ResponseOutput.class, "DefaultValue"),
                ResponseOutputDefaultValueValidator.class, UI, FULL);
    }

    /**
     * All four DataNotification registrations use both UI and FULL; unlike the other helpers, none
     * of them targets Label.
     */
    private void registerDataNotificationValidations(final ValidationRegistry registry) {
        registry.registerValidator(mdaProperty(DataNotification.class, "Name"), LogicalObjectNameValidator.class, UI,
                FULL);
        registry.registerValidator(mdaProperty(DataNotification.class, "Name"), NameUnicityInOwnerValidator.class, UI,
                FULL);
        // NamedQuery and TargetType are each paired with MandatoryPropValidator.
        registry.registerValidator(mdaProperty(DataNotification.class, "NamedQuery"), MandatoryPropValidator.class, UI,
                FULL);
        registry.registerValidator(mdaProperty(DataNotification.class, "TargetType"), MandatoryPropValidator.class, UI,
                FULL);
    }
}
