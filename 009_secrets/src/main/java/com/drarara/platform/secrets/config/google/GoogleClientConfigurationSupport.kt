package com.drarara.platform.secrets.config.google

import com.google.api.gax.core.FixedCredentialsProvider
import com.google.api.gax.core.NoCredentialsProvider
import com.google.api.gax.grpc.InstantiatingGrpcChannelProvider
import com.google.api.gax.rpc.ClientSettings
import com.google.auth.oauth2.GoogleCredentials
import com.google.common.collect.Lists
import com.drarara.platform.config.ConfigurationSource
import org.slf4j.LoggerFactory
import java.io.ByteArrayInputStream
import java.io.FileInputStream

/**
 * Support class used to configure Google client builders with [GoogleCredentials] read from a [ConfigurationSource].
 *
 * ==== Credentials File
 *
 * With a path used to access a local service account key file.
 *
 * ----
 * credentials.file=/foo/bar/mykey.json  # Path of the key file.
 * credentials.scope=http://foo/bar      # Google scope. Optional
 * ----
 *
 * ==== Credentials Value
 *
 * With the service account key given as a value.
 *
 * ----
 * credentials.value=/**JSON key**/
 * credentials.scope=http://foo/bar  # Google scope. Optional
 * ----
 *
 * When none of these properties is set, the Application Default Credentials are used with the default scope.
 *
 * ==== Endpoint
 *
 * ----
 * endpoint=localhost:8085  # A plaintext endpoint without credentials (an emulator on this machine). Optional
 * ----
 */
object GoogleClientConfigurationSupport {
    private val logger = LoggerFactory.getLogger(GoogleClientConfigurationSupport::class.java)

    // Client scope property

    private const val CFG_CREDENTIALS = "credentials"
    private const val CFG_CREDENTIALS_FILE = "$CFG_CREDENTIALS.file"
    private const val CFG_CREDENTIALS_VALUE = "$CFG_CREDENTIALS.value"
    private const val CFG_CREDENTIALS_SCOPE = "$CFG_CREDENTIALS.scope"
    private const val CFG_ENDPOINT = "endpoint"

    private const val DEFAULT_SCOPE: String = "https://www.googleapis.com/auth/cloud-platform";

    /**
     * Configures a Google client builder using a [ConfigurationSource].
     *
     * @param configurationSource Configuration Source used to get credentials data.
     * @param <B>                 type of the builder
     * @return the input builder.
     */
    fun <B : ClientSettings.Builder<*, *>> B.configureFromConfigurationSource(configurationSource: ConfigurationSource): B {
        configurationSource.getProperty(CFG_ENDPOINT)?.let { endpoint ->
            setTransportChannelProvider(InstantiatingGrpcChannelProvider.newBuilder().setEndpoint(endpoint).setChannelConfigurator { it.usePlaintext() }.build())
            setCredentialsProvider(NoCredentialsProvider.create())
            return this
        }
        setCredentialsProvider(
            FixedCredentialsProvider.create(createGoogleCredential(configurationSource)))
        return this
    }

    private fun createGoogleCredential(configurationSource: ConfigurationSource): GoogleCredentials {
        val credentials: GoogleCredentials
        if (configurationSource.hasProperty(CFG_CREDENTIALS_FILE)) {
            logger.debug("Configuring SDK client using explicit Service Accounts key file")
            credentials = FileInputStream(configurationSource.getRequiredProperty(CFG_CREDENTIALS_FILE))
                .use { GoogleCredentials.fromStream(it) }
                .createScoped(Lists.newArrayList(
                    configurationSource.getProperty(CFG_CREDENTIALS_SCOPE, DEFAULT_SCOPE)))
        } else if (configurationSource.hasProperty(CFG_CREDENTIALS_VALUE)) {
            logger.debug("Configuring SDK client using explicit Service Accounts key value")
            credentials = GoogleCredentials.fromStream(
                ByteArrayInputStream(configurationSource.getRequiredProperty(CFG_CREDENTIALS_VALUE).toByteArray()))
                .createScoped(Lists.newArrayList(
                    configurationSource.getProperty(CFG_CREDENTIALS_SCOPE, DEFAULT_SCOPE)))
        } else {
            logger.debug("Configuring SDK client using Application Default GoogleCredentials")
            credentials = GoogleCredentials.getApplicationDefault().createScoped(DEFAULT_SCOPE)
        }
        return credentials
    }
}
