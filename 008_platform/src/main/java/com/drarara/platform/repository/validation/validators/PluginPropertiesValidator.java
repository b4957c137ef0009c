/*
 * Checks a plugin notification server's configuration properties against the server-properties
 * metadata the registry publishes for its plugin ID. It applies the same rules as the notification
 * policy check: mandatory names must be present, and present non-null values must be in the
 * allowed list when one exists and must convert through fromString. A server whose plugin ID has
 * no text passes with an empty report.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.notifications.server.NotificationServerRegistry;
import com.drarara.notifications.server.PropertiesMetadata;
import com.drarara.platform.repository.domain.repository.NotificationServerProperty;
import com.drarara.platform.repository.domain.repository.PluginNotificationServer;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PluginPropertiesValidator extends AbstractPropDefValidator {

	public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
		PluginNotificationServer server = (PluginNotificationServer) pObject;
		String id = server.getServerPluginID();
		ValidationReport report = new ValidationReport();
		if (StringUtils.hasText(id)) {
			// Uses the server-properties metadata rather than the notification-properties
			// metadata, resolved for the JVM default locale.
			PropertiesMetadata meta = NotificationServerRegistry.getServerPropertiesMetadata(id, Locale.getDefault());
			Map<String, NotificationServerProperty> props = new HashMap<>();
			for (NotificationServerProperty prop : server.getNotificationServerProperties()) {
				// A repeated name overwrites the earlier property, so only the last one is
				// checked.
				props.put(prop.getName(), prop);
			}
			// Only names the metadata lists are checked, so extra server properties are ignored.
			for (String name : meta.getPropertyNames()) {
				if (meta.isMandatory(name) && props.get(name) == null) {
					report.addMessage(
						RepositoryValidationMessage.missingNotificationProperty(props.get(name), name)
					);
				} else if (props.get(name) != null) {
					String value = props.get(name).getValue();
					// A present property with a null value skips both value checks.
					if (value != null) {
						List<String> lovs = meta.getLovValues(name);
						// A null list allows any value. A rejected value is reported, and the type
						// check still runs, so one value can produce two messages.
						if (lovs != null && !lovs.contains(value)) {
							report.addMessage(
								RepositoryValidationMessage.invalidNotificationLov(props.get(name), name, value)
							);
						}
						try {
							// The converted value is discarded, and any exception is reported with
							// the class the metadata expects for this name.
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
		return report;
	}
}
