package com.drarara.platform.secrets.config.azure

import com.azure.core.credential.TokenCredential
import com.azure.core.http.HttpClient
import com.azure.core.http.HttpRequest
import com.azure.core.http.HttpResponse
import com.azure.core.util.Context
import com.azure.identity.ClientSecretCredentialBuilder
import com.azure.identity.DefaultAzureCredentialBuilder
import com.drarara.platform.config.ConfigurationSource
import org.slf4j.LoggerFactory
import reactor.core.publisher.Mono
import java.net.URL

/**
 * Support class used to create Azure credentials and HTTP clients from a [ConfigurationSource].
 *
 * ----
 * credentials.tenantid=…      # Optional, with credentials.clientid and credentials.clientsecret:
 * credentials.clientid=…      #   a client secret credential (service principal),
 * credentials.clientsecret=…  #   else the SDK's default credential chain.
 * endpoint=http://127.0.0.1:8443   # Optional: sends every call (Key Vault and sign-in) to this endpoint.
 * ----
 */
object AzureClientConfigurationSupport {
    private val logger = LoggerFactory.getLogger(AzureClientConfigurationSupport::class.java)

    private const val CFG_CREDENTIALS_TENANTID = "credentials.tenantid"
    private const val CFG_CREDENTIALS_CLIENTID = "credentials.clientid"
    private const val CFG_CREDENTIALS_CLIENTSECRET = "credentials.clientsecret"
    private const val CFG_ENDPOINT = "endpoint"

    @JvmStatic
    fun createAzureCredential(configurationSource: ConfigurationSource): TokenCredential {
        if (configurationSource.hasProperty(CFG_CREDENTIALS_CLIENTID)) {
            logger.debug("Configuring SDK client using explicit client secret")
            return ClientSecretCredentialBuilder()
                .tenantId(configurationSource.getRequiredProperty(CFG_CREDENTIALS_TENANTID))
                .clientId(configurationSource.getRequiredProperty(CFG_CREDENTIALS_CLIENTID))
                .clientSecret(configurationSource.getRequiredProperty(CFG_CREDENTIALS_CLIENTSECRET))
                .httpClient(createHttpClient(configurationSource))
                .apply { if (configurationSource.hasProperty(CFG_ENDPOINT)) disableInstanceDiscovery() }
                .build()
        }
        logger.debug("Configuring SDK client using the default Azure credential chain")
        return DefaultAzureCredentialBuilder().build()
    }

    /** The HTTP client for the SDK builders: `null` (the SDK's default) unless an endpoint is set. */
    @JvmStatic
    fun createHttpClient(configurationSource: ConfigurationSource): HttpClient? =
        configurationSource.getProperty(CFG_ENDPOINT)?.let { EndpointHttpClient(URL(it)) }

    /** Sends each request to [endpoint], keeping its path and query. */
    private class EndpointHttpClient(private val endpoint: URL) : HttpClient {
        private val httpClient = HttpClient.createDefault()

        private fun toEndpoint(request: HttpRequest): HttpRequest = request.copy().setUrl(URL(endpoint, request.url.file))

        override fun send(request: HttpRequest): Mono<HttpResponse> = httpClient.send(toEndpoint(request))

        override fun send(request: HttpRequest, context: Context): Mono<HttpResponse> = httpClient.send(toEndpoint(request), context)

        override fun sendSync(request: HttpRequest, context: Context): HttpResponse = httpClient.sendSync(toEndpoint(request), context)
    }
}
