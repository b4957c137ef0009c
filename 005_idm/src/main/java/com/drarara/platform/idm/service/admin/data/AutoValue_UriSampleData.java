/*
 * Concrete AutoValue value class behind UriSampleData, pairing a resolved URI with a URI template;
 * both strings are required, and equality and hashing use both.
 */
package com.drarara.platform.idm.service.admin.data;

final class AutoValue_UriSampleData extends UriSampleData {

  private final String resolvedUri;

  private final String uriTemplate;

  AutoValue_UriSampleData(
      String resolvedUri,
      String uriTemplate) {
    // Checks run in constructor order: a null resolvedUri is reported before uriTemplate is
    // examined, so only the first missing value is named.
    if (resolvedUri == null) {
      throw new NullPointerException("Null resolvedUri");
    }
    this.resolvedUri = resolvedUri;
    if (uriTemplate == null) {
      throw new NullPointerException("Null uriTemplate");
    }
    this.uriTemplate = uriTemplate;
  }

  @Override
  public String getResolvedUri() {
    return resolvedUri;
  }

  @Override
  public String getUriTemplate() {
    return uriTemplate;
  }

  @Override
  public String toString() {
    return "UriSampleData{"
        + "resolvedUri=" + resolvedUri + ", "
        + "uriTemplate=" + uriTemplate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses the get-prefixed accessors of the abstract type, so other UriSampleData implementations
    // compare by value too.
    if (o instanceof UriSampleData) {
      UriSampleData that = (UriSampleData) o;
      return this.resolvedUri.equals(that.getResolvedUri())
          && this.uriTemplate.equals(that.getUriTemplate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order matters: swapping the two strings generally changes the hash, since
    // resolvedUri's hash is multiplied by 1000003 once more than uriTemplate's.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= resolvedUri.hashCode();
    h$ *= 1000003;
    h$ ^= uriTemplate.hashCode();
    return h$;
  }

}
