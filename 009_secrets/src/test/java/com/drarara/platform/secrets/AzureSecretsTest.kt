package com.drarara.platform.secrets

import com.drarara.platform.secrets.external.DefaultExternalSecretsManagementService
import com.drarara.platform.secrets.external.SecretNotFoundException
import com.drarara.platform.secrets.internal.DefaultInternalSecretsEncryptionService
import com.drarara.stubs.azure.AzureStandIn
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AzureSecretsTest {

  private val vaultUrl = "https://standin.vault.azure.net"
  private val tenantId = "00000000-0000-0000-0000-000000000001"
  private val azure = AzureStandIn(vaultUrl, tenantId)

  private fun client(prefix: String) = arrayOf(
    "$prefix.type" to "AZURE",
    "$prefix.credentials.tenantid" to tenantId,
    "$prefix.credentials.clientid" to "standin-client",
    "$prefix.credentials.clientsecret" to "standin-secret",
    "$prefix.endpoint" to azure.endpoint(),
  )

  private val configuration = configuration(
    *client("xdm.secrets.internal.kms.azure1"),
    "xdm.secrets.internal.kms.azure1.keyid" to azure.createKey("kek"),
    *client("xdm.secrets.external.vault1"),
    "xdm.secrets.external.vault1.vaulturl" to vaultUrl,
  )

  private val secretsManagementService = DefaultSecretsManagementService(
    DefaultInternalSecretsEncryptionService.fromConfigurationSource(configuration),
    DefaultExternalSecretsManagementService.fromConfigurationSource(configuration)
  )

  @AfterAll
  fun stopAzure() = azure.close()

  @Test
  fun `an internal secret encrypted with the Azure KMS resolves to its plaintext`() {
    val context = SecretContext(SecretUsage("idm"))

    val secret = secretsManagementService.encryptSecretData(context, PlaintextSecret.fromString("s3cr3t"))

    assertEquals("azure1", secret.kmsAlias)
    assertEquals("s3cr3t", secretsManagementService.resolveSecretData(context, secret).toUnredactedString())
  }

  @Test
  fun `a secret in Azure Key Vault resolves to its value`() {
    azure.putSecret("ldap-password", "s3cr3t")

    val plaintext = secretsManagementService.resolveSecretData(SecretContext(SecretUsage("idm")), Secret.External("vault1", "ldap-password"))

    assertEquals("s3cr3t", plaintext.toUnredactedString())
  }

  @Test
  fun `a secret missing from Azure Key Vault is reported as not found`() {
    assertThrows<SecretNotFoundException> {
      secretsManagementService.resolveSecretData(SecretContext(SecretUsage("idm")), Secret.External("vault1", "missing"))
    }
  }
}
