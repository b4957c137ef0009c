package com.drarara.platform.secrets

import com.drarara.platform.secrets.external.DefaultExternalSecretsManagementService
import com.drarara.platform.secrets.internal.DefaultInternalSecretsEncryptionService
import com.drarara.platform.secrets.internal.encryption.AesGcmEncryptionSupport
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.util.Base64

class LocalKmsSecretsTest {

  private val configuration = configuration(
    "xdm.secrets.internal.kms.local1.type" to "LOCAL",
    "xdm.secrets.internal.kms.local1.key" to Base64.getEncoder().encodeToString(AesGcmEncryptionSupport.generateAes256BitsKey().encoded),
  )

  private val secretsManagementService = DefaultSecretsManagementService(
    DefaultInternalSecretsEncryptionService.fromConfigurationSource(configuration),
    DefaultExternalSecretsManagementService.fromConfigurationSource(configuration)
  )

  @Test
  fun `an internal secret encrypted with the LOCAL KMS resolves to its plaintext`() {
    val context = SecretContext(SecretUsage("idm.ldap"), "ldap1")

    val stored = secretsManagementService.encryptSecretData(context, PlaintextSecret.fromString("s3cr3t")).toString()

    val secret = Secret.fromString(stored) as Secret.Internal
    assertEquals("local1", secret.kmsAlias)
    assertEquals("s3cr3t", secretsManagementService.resolveSecretData(context, secret).toUnredactedString())
  }
}
