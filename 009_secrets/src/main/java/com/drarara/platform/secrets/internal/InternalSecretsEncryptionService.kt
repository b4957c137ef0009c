/*
 * Declares the contract for encrypting and decrypting internal secrets within a secret context,
 * plus queries on KMS aliases and on which secret usages may use internal encryption.
 */
package com.drarara.platform.secrets.internal

import com.drarara.platform.secrets.PlaintextSecret
import com.drarara.platform.secrets.Secret
import com.drarara.platform.secrets.SecretContext
import com.drarara.platform.secrets.SecretUsage

interface InternalSecretsEncryptionService {
    fun encrypt(context: SecretContext, plaintextSecret: PlaintextSecret): Secret.Internal
    fun decrypt(context: SecretContext, secret: Secret.Internal): PlaintextSecret
    fun listRegisteredKmsAliases(): Set<String>
    fun getCurrentKmsAlias(): String
    fun isEncryptionSecured(kmsAlias: String): Boolean
    fun isEncryptionAllowed(secretUsage: SecretUsage): Boolean
}
