/*
 * Mutable holder for one notification: string properties, a text body, a map of structured
 * content, a role-notification flag, and optional server and batch identifiers. It has only plain
 * getters and setters with no checks, and the maps are kept and returned by reference, so caller
 * and holder share them.
 */
package com.drarara.platform.infra.notification;

import java.util.Map;

public class PlatformNotification {

	private Map<String, String> properties;

	private String body;

	/**
	 * Typed as Object and null until set, so any kind of identifier fits and readers must cast it.
	 */
	private Object serverId = null;

	/**
	 * Same as serverId: any type, null when never set.
	 */
	private Object batchId = null;
	
	/**
	 * False unless setRoleNotification(true) is called.
	 */
	private boolean roleNotification;
	
	private Map<String, Object> notificationContent;
	
	public boolean isRoleNotification() {
		return roleNotification;
	}

	public void setRoleNotification(boolean roleNotification) {
		this.roleNotification = roleNotification;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * Returns the serverId.
	 *
	 * @return serverId
	 */
	public Object getServerId() {
		return serverId;
	}

	/**
	 * Sets the serverId.
	 *
	 * @param serverId serverId
	 */
	public void setServerId(Object serverId) {
		this.serverId = serverId;
	}

	/**
	 * Returns the batchId.
	 *
	 * @return batchId
	 */
	public Object getBatchId() {
		return batchId;
	}

	/**
	 * Sets the batchId.
	 *
	 * @param batchId batchId
	 */
	public void setBatchId(Object batchId) {
		this.batchId = batchId;
	}
	
	public Map<String, Object> getNotificationContent() {
		return notificationContent;
	}

	public void setNotificationContent(Map<String, Object> notificationContent) {
		this.notificationContent = notificationContent;
	}
}
