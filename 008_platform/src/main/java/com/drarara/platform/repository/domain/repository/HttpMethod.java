package com.drarara.platform.repository.domain.repository;

/**
 * This model class represents the HttpMethod EnumDefinition.
 * Enumeration defining the Http methods.
 */
public enum HttpMethod
{
		DELETE,
		GET,
		HEAD,
		OPTIONS,
		PATCH,
		POST,
		PUT
}
