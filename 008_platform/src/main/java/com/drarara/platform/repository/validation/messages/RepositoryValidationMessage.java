/*
 * Builds localized validation messages for repository metadata checks. Each static factory pairs a
 * subject object with a severity, a message key looked up in the RESOURCE_BUNDLE bundle, and
 * optional message arguments, and returns the result as a ValidationMessage. The validators in
 * this package call these factories and add the results to a ValidationReport. Both constructors
 * are private, so the factories are the only way to create instances. Keys come either from the
 * constants below or from inline string literals, and in both cases they must match entries in the
 * bundle.
 */
package com.drarara.platform.repository.validation.messages;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.validation.Severity;
import com.drarara.commons.validation.ValidationMessage;
import com.drarara.platform.repository.domain.repository.DataLocation;
import com.drarara.platform.repository.domain.repository.DataLocationJob;
import com.drarara.platform.repository.domain.repository.IntegrationJobNotificationPolicy;
import com.drarara.platform.repository.domain.repository.JobType;
import com.drarara.platform.repository.domain.repository.RequestInput;
import com.drarara.platform.repository.domain.repository.ResponseOutput;
import com.drarara.platform.repository.domain.repository.RestClient;
import com.drarara.platform.repository.domain.restclient.Template;

/**
 * Messages related to repository metadata validation.
 */
public class RepositoryValidationMessage extends ValidationMessage<Object> {
	/** resource bundle */
	private static final String RESOURCE_BUNDLE= "com.drarara.platform.repository.validation.messages.res.RepositoryValidationMessage"; //$NON-NLS-1$

	// The list of valid ID
	private static final String DataLocation_DevLocationNotAllowedOnDeploymentRepo = "DataLocation_DevLocationNotAllowedOnDeploymentRepo";
	/**
	 * Each key constant's value is the same text as its name, so renaming a key here also means
	 * renaming the matching bundle entry.
	 */
	private static final String Role_DrararaAdminRoleGrantsIgnored = "Role_DrararaAdminRoleGrantsIgnored";
	private static final String Role_ReservedName = "Role_ReservedName";
	private static final String Notification_MandatoryProperty = "Notification_MandatoryProperty";
	private static final String Notification_IncorrectLov = "Notification_IncorrectLov";
	private static final String Notification_IncorrectValueType = "Notification_IncorrectValueType";
	private static final String ContinuousLoad_DeprecatedJob = "ContinuousLoad_DeprecatedJob";
	private static final String ContinuousLoad_InvalidJobType = "ContinuousLoad_InvalidJobType";

	/**
	 * Business methods only.
	 */
	private RepositoryValidationMessage(Object pObject, Severity pSeverity,
			String pMessageID, Object... pMessageArgs) {
		// Varargs constructor, used by every factory that passes message arguments. Zero-argument
		// calls whose subject is typed Object also resolve here, and they get an empty argument
		// array.
		super(RESOURCE_BUNDLE, pObject, pSeverity, pMessageID, pMessageArgs);
	}

	/**
	 * Java prefers a non-varargs overload, so this constructor is chosen whenever the subject's
	 * static type is IDomainSubject and no message arguments follow.
	 */
	private RepositoryValidationMessage(IDomainSubject pObject, Severity pSeverity,
			String pMessageID) {
		super(RESOURCE_BUNDLE, pObject, pSeverity, pMessageID);
	}

	public static ValidationMessage<?> devLocationNotAllowedOnDeploymentRepo(Object obj) {
		// The subject is typed Object, so this call goes through the varargs constructor with an
		// empty argument list.
		return new RepositoryValidationMessage(obj, Severity.ERROR, DataLocation_DevLocationNotAllowedOnDeploymentRepo);
	}

	public static ValidationMessage<?> drararaAdminRoleGrantsIgnored(Object obj) {
		// Reported as a WARNING rather than an ERROR, unlike the other role message.
		return new RepositoryValidationMessage(obj, Severity.WARNING, Role_DrararaAdminRoleGrantsIgnored);
	}

	public static ValidationMessage<?> reservedRoleName(Object obj, String roleName) {
		return new RepositoryValidationMessage(obj, Severity.ERROR, Role_ReservedName, roleName);
	}

	public static ValidationMessage<?> notificationPolicyOneNonCCRecipientRequired(IntegrationJobNotificationPolicy policy) {
		// Uses an inline key instead of a constant, so the literal itself must exist in the
		// bundle.
		return new RepositoryValidationMessage(policy, Severity.ERROR, "NotificationPolicy_OneNonCCRecipientRequired");
	}
	
	public static ValidationMessage<?> invalidCronExpression(Object obj) {
		return new RepositoryValidationMessage(obj, Severity.ERROR, "PulseConfiguration_InvalidCronExpression");
	}

	public static ValidationMessage<?> missingNotificationProperty(IDomainSubject obj, String propName) {
		return new RepositoryValidationMessage(obj, Severity.ERROR, Notification_MandatoryProperty, propName);
	}

	public static ValidationMessage<?> invalidNotificationPropertyType(IDomainSubject obj, String propName, String propValue, Class<?> expectedType) {
		// The arguments are passed as value, then name, then expected type, which is not the
		// parameter order, so the bundle text must use them in that order.
		return new RepositoryValidationMessage(obj, Severity.ERROR, Notification_IncorrectValueType, propValue, propName, expectedType);
	}

	public static ValidationMessage<?> invalidNotificationLov(IDomainSubject obj, String propName, String propValue) {
		// As with the type message, the value comes before the property name in the argument list.
		return new RepositoryValidationMessage(obj, Severity.ERROR, Notification_IncorrectLov, propValue, propName);
	}
	
	public static ValidationMessage<?> invalidVariableValueProviderId(IDomainSubject obj, String propValue) {
		return new RepositoryValidationMessage(obj, Severity.ERROR, "VariableValueProvider_InvalidPlugin", propValue);
	}
	
	public static ValidationMessage<?> unboundDataLocationDataSource(DataLocation pDataLocation, String dataSourceName) {
		return new RepositoryValidationMessage(pDataLocation, Severity.ERROR, "UnboundDataLocationDataSource", dataSourceName);
	}

	public static ValidationMessage<?> invalidContinuousLoadJobType(Object contLoad, JobType jobType) {
		// The continuous load is both the subject and the first argument, followed by the job
		// type. ContinuousLoadJobValidator can pass a null job type here.
		return new RepositoryValidationMessage(contLoad, Severity.ERROR, ContinuousLoad_InvalidJobType, contLoad, jobType);
	}

	public static ValidationMessage<?> deprecatedContinuousLoadJob(Object contLoad, DataLocationJob job) {
		// Reported as a WARNING, with the load and the job itself as the arguments.
		return new RepositoryValidationMessage(contLoad, Severity.WARNING, ContinuousLoad_DeprecatedJob, contLoad, job);
	}

	public static ValidationMessage<?> invalidUrlTemplate(RestClient restClient, Template template, Exception error) {
		// Only error.getMessage() becomes an argument, so error must be non-null. If the exception
		// has no message, a null argument is passed.
		return new RepositoryValidationMessage(restClient, Severity.ERROR, "RestClient_InvalidUrlTemplate", error.getMessage());
	}

	public static ValidationMessage<?> invalidHeadersTemplate(RestClient restClient, Template template, Exception error) {
		return new RepositoryValidationMessage(restClient, Severity.ERROR, "RestClient_InvalidHeadersTemplate", error.getMessage());
	}

	public static ValidationMessage<?> invalidJsonTemplate(RestClient restClient, Template template, Exception error) {
		return new RepositoryValidationMessage(restClient, Severity.ERROR, "RestClient_InvalidJsonTemplate", error.getMessage());
	}

	public static ValidationMessage<?> invalidBinaryTemplate(RestClient restClient, Template template, Exception error) {
		return new RepositoryValidationMessage(restClient, Severity.ERROR, "RestClient_InvalidBinaryTemplate", error.getMessage());
	}

	public static ValidationMessage<?> missingRequestInput(RestClient restClient, String templateVar) {
		// Reported as a WARNING, while the template parse failures above are ERRORs.
		return new RepositoryValidationMessage(restClient, Severity.WARNING, "RestClient_MissingRequestInput", templateVar);
	}

	public static ValidationMessage<?> unusedRequestInput(RestClient restClient, RequestInput input) {
		// Reads the input's name, so input must be non-null.
		return new RepositoryValidationMessage(restClient, Severity.WARNING, "RestClient_UnusedRequestInput", input.getName());
	}

	public static ValidationMessage<?> invalidJsonPathExpression(Object jsonPathContainer, String expression, String errorMessage) {
		// The container is typed Object, so any object holding a JSON path can be the subject. The
		// expression comes before the library's error text.
		return new RepositoryValidationMessage(jsonPathContainer, Severity.ERROR, "JsonPath_InvalidExpression", expression, errorMessage);
	}

	public static ValidationMessage<?> invalidResponseOutputDefaultValue(ResponseOutput responseOutput) {
		// Reads the default value and the data type from the output itself, in that order, so
		// responseOutput must be non-null.
		return new RepositoryValidationMessage(responseOutput, Severity.ERROR, "ResponseOutput_InvalidDefaultValue", responseOutput.getDefaultValue(), responseOutput.getDataType());
	}
}
