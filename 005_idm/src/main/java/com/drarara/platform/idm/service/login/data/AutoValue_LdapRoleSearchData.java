/*
 * Immutable role search settings. The search base, filter and role name attribute are required
 * strings, and two flags control subtree and nested-role searching. The constructor refuses null
 * strings, so equals, hashCode and toString use them without guards.
 */
package com.drarara.platform.idm.service.login.data;

final class AutoValue_LdapRoleSearchData extends LdapRoleSearchData {

  private final String base;

  private final String searchFilter;

  private final boolean searchSubtree;

  private final boolean searchNestedRoles;

  private final String roleNameAttribute;

  AutoValue_LdapRoleSearchData(
      String base,
      String searchFilter,
      boolean searchSubtree,
      boolean searchNestedRoles,
      String roleNameAttribute) {
    // Strings are checked in parameter order, so the first null decides the message; for example,
    // with base and roleNameAttribute both null the exception says "Null base".
    if (base == null) {
      throw new NullPointerException("Null base");
    }
    this.base = base;
    if (searchFilter == null) {
      throw new NullPointerException("Null searchFilter");
    }
    this.searchFilter = searchFilter;
    this.searchSubtree = searchSubtree;
    this.searchNestedRoles = searchNestedRoles;
    if (roleNameAttribute == null) {
      throw new NullPointerException("Null roleNameAttribute");
    }
    this.roleNameAttribute = roleNameAttribute;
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
  public boolean searchNestedRoles() {
    return searchNestedRoles;
  }

  @Override
  public String roleNameAttribute() {
    return roleNameAttribute;
  }

  @Override
  public String toString() {
    return "LdapRoleSearchData{"
         + "base=" + base + ", "
         + "searchFilter=" + searchFilter + ", "
         + "searchSubtree=" + searchSubtree + ", "
         + "searchNestedRoles=" + searchNestedRoles + ", "
         + "roleNameAttribute=" + roleNameAttribute
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LdapRoleSearchData) {
      LdapRoleSearchData that = (LdapRoleSearchData) o;
      // Flags are compared with == and strings with equals, and all five values must match.
      return this.base.equals(that.base())
          && this.searchFilter.equals(that.searchFilter())
          && this.searchSubtree == that.searchSubtree()
          && this.searchNestedRoles == that.searchNestedRoles()
          && this.roleNameAttribute.equals(that.roleNameAttribute());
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
    // Each flag adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses, so
    // a primitive flag still changes the hash.
    h$ ^= this.searchSubtree ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.searchNestedRoles ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.roleNameAttribute.hashCode();
    return h$;
  }

}
