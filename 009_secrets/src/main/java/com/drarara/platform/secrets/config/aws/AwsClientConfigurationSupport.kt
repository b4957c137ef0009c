package com.drarara.platform.secrets.config.aws

import com.drarara.platform.config.ConfigurationSource
import org.slf4j.LoggerFactory
import software.amazon.awssdk.auth.credentials.AwsBasicCredentials
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider
import software.amazon.awssdk.awscore.client.builder.AwsClientBuilder
import software.amazon.awssdk.regions.Region
import java.net.URI

/**
 * Support class used to configure AWS client builders from a [ConfigurationSource].
 *
 * ----
 * region=eu-west-1                   # Optional: else the SDK's default region lookup.
 * credentials.accesskeyid=AKIA…      # Optional, with credentials.secretaccesskey:
 * credentials.secretaccesskey=…      #   else the SDK's default credentials chain.
 * endpoint=http://127.0.0.1:4566     # Optional: sends the calls to this endpoint instead of AWS's.
 * ----
 */
object AwsClientConfigurationSupport {
    private val logger = LoggerFactory.getLogger(AwsClientConfigurationSupport::class.java)

    private const val CFG_REGION = "region"
    private const val CFG_CREDENTIALS_ACCESSKEYID = "credentials.accesskeyid"
    private const val CFG_CREDENTIALS_SECRETACCESSKEY = "credentials.secretaccesskey"
    private const val CFG_ENDPOINT = "endpoint"

    /**
     * Configures an AWS client builder using a [ConfigurationSource].
     *
     * @return the input builder.
     */
    @JvmStatic
    fun <B : AwsClientBuilder<B, *>> configureFromConfigurationSource(builder: B, configurationSource: ConfigurationSource): B {
        configurationSource.getProperty(CFG_REGION)?.let { builder.region(Region.of(it)) }
        if (configurationSource.hasProperty(CFG_CREDENTIALS_ACCESSKEYID)) {
            logger.debug("Configuring SDK client using explicit access key")
            builder.credentialsProvider(StaticCredentialsProvider.create(AwsBasicCredentials.create(
                configurationSource.getRequiredProperty(CFG_CREDENTIALS_ACCESSKEYID),
                configurationSource.getRequiredProperty(CFG_CREDENTIALS_SECRETACCESSKEY))))
        } else {
            logger.debug("Configuring SDK client using the default credentials chain")
        }
        configurationSource.getProperty(CFG_ENDPOINT)?.let { builder.endpointOverride(URI.create(it)) }
        return builder
    }
}
