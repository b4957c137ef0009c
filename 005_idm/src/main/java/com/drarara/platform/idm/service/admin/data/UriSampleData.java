/*
 * Immutable pair of a resolved URI and a URI template; create takes the resolved value first and
 * rejects nulls for both.
 */
package com.drarara.platform.idm.service.admin.data;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UriSampleData {
	public abstract String getResolvedUri();

	public abstract String getUriTemplate();

	public static UriSampleData create(String newResolvedUri, String newUriTemplate) {
		return new AutoValue_UriSampleData(newResolvedUri, newUriTemplate);
	}
}
