package com.drarara.platform.secrets

import com.drarara.platform.secrets.external.DefaultExternalSecretsManagementService
import com.drarara.platform.secrets.external.SecretNotFoundException
import com.drarara.platform.secrets.internal.DefaultInternalSecretsEncryptionService
import com.drarara.stubs.gcp.GoogleCloudStandIn
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class GoogleSecretsTest {

  private val google = GoogleCloudStandIn()

  private val configuration = configuration(
    "xdm.secrets.internal.kms.gcp1.type" to "GCP",
    "xdm.secrets.internal.kms.gcp1.keyname" to google.createKey("standin", "global", "ring", "kek"),
    "xdm.secrets.internal.kms.gcp1.endpoint" to google.endpoint(),
    "xdm.secrets.external.gsm.type" to "GCP",
    "xdm.secrets.external.gsm.projectid" to "standin",
    "xdm.secrets.external.gsm.endpoint" to google.endpoint(),
  )

  private val secretsManagementService = DefaultSecretsManagementService(
    DefaultInternalSecretsEncryptionService.fromConfigurationSource(configuration),
    DefaultExternalSecretsManagementService.fromConfigurationSource(configuration)
  )

  @AfterAll
  fun stopGoogle() = google.close()

  @Test
  fun `an internal secret encrypted with the Google KMS resolves to its plaintext`() {
    val context = SecretContext(SecretUsage("idm"))

    val secret = secretsManagementService.encryptSecretData(context, PlaintextSecret.fromString("s3cr3t"))

    assertEquals("gcp1", secret.kmsAlias)
    assertEquals("s3cr3t", secretsManagementService.resolveSecretData(context, secret).toUnredactedString())
  }

  @Test
  fun `a secret in Google Secret Manager resolves to its value`() {
    google.putSecret("standin", "ldap-password", "s3cr3t")

    val plaintext = secretsManagementService.resolveSecretData(SecretContext(SecretUsage("idm")), Secret.External("gsm", "ldap-password"))

    assertEquals("s3cr3t", plaintext.toUnredactedString())
  }

  @Test
  fun `a secret missing from Google Secret Manager is reported as not found`() {
    assertThrows<SecretNotFoundException> {
      secretsManagementService.resolveSecretData(SecretContext(SecretUsage("idm")), Secret.External("gsm", "missing"))
    }
  }
}
