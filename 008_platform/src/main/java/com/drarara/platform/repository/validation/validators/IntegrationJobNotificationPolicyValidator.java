/*
 * Checks an integration job notification policy's message properties against the metadata that the
 * notification server registry publishes for the policy's plugin server. Properties are first
 * indexed by name. Then each name the metadata lists is checked: mandatory names must be present,
 * and present values must be in the allowed list when one exists and must convert through
 * fromString. A policy whose server is not a plugin server, or whose plugin ID has no text, passes
 * with an empty report.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.notifications.server.NotificationServerRegistry;
import com.drarara.notifications.server.PropertiesMetadata;
import com.drarara.platform.repository.domain.repository.AbstractNotificationServer;
import com.drarara.platform.repository.domain.repository.IntegrationJobNotificationPolicy;
import com.drarara.platform.repository.domain.repository.NotificationMessageProperty;
import com.drarara.platform.repository.domain.repository.PluginNotificationServer;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class IntegrationJobNotificationPolicyValidator extends AbstractPropDefValidator {

	@Override
	public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
		ValidationReport report = new ValidationReport();
		IntegrationJobNotificationPolicy policy = (IntegrationJobNotificationPolicy) pObject;
		AbstractNotificationServer server = policy.getNotificationServer();
		if (server != null && server instanceof PluginNotificationServer) {
			String id = ((PluginNotificationServer) server).getServerPluginID();
			if (StringUtils.hasText(id)) {
				// The metadata is fetched for the JVM default locale.
				PropertiesMetadata meta = NotificationServerRegistry.getNotificationPropertiesMetadata(id, Locale.getDefault());
				Map<String, NotificationMessageProperty> props = new HashMap<>();
				for (NotificationMessageProperty prop : policy.getNotificationMessageProperties()) {
					// If two properties share a name, the later one overwrites the earlier, so
					// only it is checked.
					props.put(prop.getName(), prop);
				}
				// Only names the metadata lists are examined, so extra properties on the policy
				// are never reported.
				for (String name : meta.getPropertyNames()) {
					NotificationMessageProperty property = props.get(name);
					if (meta.isMandatory(name) && property == null) {
						report.addMessage(
							RepositoryValidationMessage.missingNotificationProperty(props.get(name), name)
						);
					} else if (property != null){
						String value = property.getValue();
						// A present property with a null value skips both value checks.
						if (value != null) {
							List<String> lovs = meta.getLovValues(name);
							// A null list means any value is allowed. A value outside a non-null
							// list is reported, and the type check below still runs, so one value
							// can yield two messages.
							if (lovs != null && !lovs.contains(value)) {
								report.addMessage(
									RepositoryValidationMessage.invalidNotificationLov(props.get(name), name, value)
								);
							}
							try {
								// The converted value is discarded, and any exception counts as a
								// type mismatch. For instance, if the metadata declares a numeric
								// property, a value "abc" that fromString cannot parse produces
								// the type message.
								meta.fromString(name, value);
							} catch (Exception e) {
								report.addMessage(
									RepositoryValidationMessage.invalidNotificationPropertyType(props.get(name), name, value, meta.getPropertyClass(name))
								);
							}
						}
					}
				}
				return report;
			}
		}
		return report;
	}

}
