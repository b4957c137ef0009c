package com.drarara.platform.secrets

/**
 * The use a secret is meant for, e.g. `idm` or `idm.ldap`.
 *
 * Usages form a hierarchy on their dot-separated name: the parent of `idm.ldap` is `idm`, and `idm`
 * has no parent. Settings made for a usage apply to the usages below it unless these have their own.
 */
data class SecretUsage(val usageName: String) {

  fun hasParent(): Boolean = usageName.contains(SEPARATOR)

  val parent: SecretUsage
    get() {
      check(hasParent()) { "$this has no parent" }
      return SecretUsage(usageName.substringBeforeLast(SEPARATOR))
    }

  private companion object {
    const val SEPARATOR = '.'
  }
}
