/*
 * Immutable user search settings made of a required search base and filter plus a flag for subtree
 * searching. Null strings are refused at construction, so the other methods use them unguarded.
 */
package com.drarara.platform.idm.service.login.data;

final class AutoValue_LdapUserSearchData extends LdapUserSearchData {

  private final String base;

  private final String searchFilter;

  private final boolean searchSubtree;

  AutoValue_LdapUserSearchData(
      String base,
      String searchFilter,
      boolean searchSubtree) {
    if (base == null) {
      throw new NullPointerException("Null base");
    }
    this.base = base;
    if (searchFilter == null) {
      throw new NullPointerException("Null searchFilter");
    }
    this.searchFilter = searchFilter;
    this.searchSubtree = searchSubtree;
  }

  @Override
  public String base() {
    return base;
  }

  @Override
  public String searchFilter() {
    return searchFilter;
  }

  @Override
  public boolean searchSubtree() {
    return searchSubtree;
  }

  @Override
  public String toString() {
    return "LdapUserSearchData{"
         + "base=" + base + ", "
         + "searchFilter=" + searchFilter + ", "
         + "searchSubtree=" + searchSubtree
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LdapUserSearchData whose accessors return an equal base, an equal filter and the same
    // flag counts as equal, whatever its concrete class.
    if (o instanceof LdapUserSearchData) {
      LdapUserSearchData that = (LdapUserSearchData) o;
      return this.base.equals(that.base())
          && this.searchFilter.equals(that.searchFilter())
          && this.searchSubtree == that.searchSubtree();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.base.hashCode();
    h$ *= 1000003;
    h$ ^= this.searchFilter.hashCode();
    h$ *= 1000003;
    // The flag adds 1231 when true and 1237 when false, so two instances that differ only in
    // searchSubtree get different hashes.
    h$ ^= this.searchSubtree ? 1231 : 1237;
    return h$;
  }

}
