/*
 * Tests that DefaultSecretsManagementService, built from one configuration, encrypts and resolves
 * internal secrets with an AWS KMS, resolves external secrets from AWS Secrets Manager, and
 * refuses secret names its usage does not allow. Both AWS clients send their calls to the endpoint
 * of one shared AwsStandIn, which each test fills with keys or secrets before calling the service.
 */
package com.drarara.platform.secrets

import com.drarara.platform.secrets.external.DefaultExternalSecretsManagementService
import com.drarara.platform.secrets.external.SecretNotAllowedForUsageException
import com.drarara.platform.secrets.internal.DefaultInternalSecretsEncryptionService
import com.drarara.stubs.aws.AwsStandIn
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AwsSecretsTest {

  private val aws = AwsStandIn()

  /**
   * These keys are the settings AwsClientConfigurationSupport reads under the prefix: region, an
   * explicit access key pair, and an endpoint override.
   */
  private fun client(prefix: String) = arrayOf(
    "$prefix.type" to "AWS",
    "$prefix.region" to "us-east-1",
    "$prefix.credentials.accesskeyid" to "AKIDSTANDIN",
    "$prefix.credentials.secretaccesskey" to "standin",
    "$prefix.endpoint" to aws.endpoint(),
  )

  /**
   * Under these settings the KMS is registered as aws1, and the awssm manager allows usage idm
   * only secret names matching db/.*.
   */
  private val configuration = configuration(
    *client("xdm.secrets.internal.kms.aws1"),
    "xdm.secrets.internal.kms.aws1.keyid" to aws.createKey(),
    *client("xdm.secrets.external.awssm"),
    "xdm.secrets.external.awssm.allowed.idm" to "db/.*",
  )

  private val secretsManagementService = DefaultSecretsManagementService(
    DefaultInternalSecretsEncryptionService.fromConfigurationSource(configuration),
    DefaultExternalSecretsManagementService.fromConfigurationSource(configuration)
  )

  @AfterAll
  fun stopAws() = aws.close()

  @Test
  fun `an internal secret encrypted with the AWS KMS resolves to its plaintext`() {
    val context = SecretContext(SecretUsage("idm"))

    val secret = secretsManagementService.encryptSecretData(context, PlaintextSecret.fromString("s3cr3t"))

    assertEquals("aws1", secret.kmsAlias)
    assertEquals("s3cr3t", secretsManagementService.resolveSecretData(context, secret).toUnredactedString())
  }

  @Test
  fun `a property of a JSON secret in AWS Secrets Manager resolves to its value`() {
    // Usage idm.ldap has no allowed setting of its own, so the db/.* pattern of its parent idm
    // applies.
    aws.putSecret("db/ldap", """{"username": "cn=admin", "password": "s3cr3t"}""")

    val plaintext = secretsManagementService.resolveSecretData(
      SecretContext(SecretUsage("idm.ldap")), Secret.External("awssm", "db/ldap", "password"))

    assertEquals("s3cr3t", plaintext.toUnredactedString())
  }

  @Test
  fun `a secret not allowed for the usage is not resolved`() {
    // The name app/token does not match db/.*, so resolution throws even though the secret exists.
    aws.putSecret("app/token", "t0ken")

    assertThrows<SecretNotAllowedForUsageException> {
      secretsManagementService.resolveSecretData(SecretContext(SecretUsage("idm.ldap")), Secret.External("awssm", "app/token"))
    }
  }
}
