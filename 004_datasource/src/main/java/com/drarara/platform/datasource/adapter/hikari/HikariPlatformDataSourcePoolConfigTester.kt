/*
 * Checks a pool configuration by really connecting. It resolves the configuration to cleartext,
 * builds a test HikariConfig, opens a data source, takes one connection, closes it, and then
 * closes the data source. Any exception along the way is wrapped as InvalidConfigException, whose
 * message lists the cause chain with one cause per indented line and leaves out Hikari's
 * pool-initialization wrapper.
 */
package com.drarara.platform.datasource.adapter.hikari

import com.drarara.commons.util.lang.StringUtils
import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourcePoolConfig
import com.drarara.platform.datasource.core.PlatformDataSourcePoolConfigTester
import com.drarara.platform.infra.datasource.hikari.HikariOsgiSupport
import com.drarara.platform.secrets.SecretsManagementService
import com.zaxxer.hikari.HikariDataSource
import com.zaxxer.hikari.pool.HikariPool

class HikariPlatformDataSourcePoolConfigTester(
  private val secretsManagementService: SecretsManagementService,
  private val configurationSource: ConfigurationSource
) : PlatformDataSourcePoolConfigTester {

  override fun testPoolConfig(
    dataSourceName: PlatformDataSourceName,
    platformDataSourcePoolConfig: PlatformDataSourcePoolConfig
  ) {
    try {
      // Secrets and configuration are resolved inside the try, so failures there are reported the
      // same way as connection failures.
      val cleartextConfig = PlatformDataSourcePoolCleartextConfig.from(dataSourceName, platformDataSourcePoolConfig, secretsManagementService, configurationSource)
      val hikariConfig = HikariConfigFactory.createHikariConfigForTest(cleartextConfig)
      // use closes the data source even if getting the connection throws.
      HikariOsgiSupport.createHikariDataSource(hikariConfig).use { dataSource ->
        val connection = (dataSource as HikariDataSource).connection
        connection.close()
      }

    } catch (e: Exception) {
      throw PlatformDataSourcePoolConfigTester.InvalidConfigException("Failed to instantiate DataSource for $dataSourceName:\n${buildMessageWithCauses(e)}", e)
    }
  }

  companion object {
    /*
      Similar to `ExceptionUtils.getMessage`, but lists every cause on its own indented line
      and skips PoolInitializationException.
     */
    fun buildMessageWithCauses(e: Exception): String {
      val allMessages = allMessagesOrClassName(e)
      val fullMessage = StringBuilder()
      allMessages.forEachIndexed { level, message ->
        val prefix = if (level > 0) " ".repeat(level - 1) + " + " else ""
        if (level > 0) fullMessage.append("\n")
        fullMessage.append(prefix).append(StringUtils.indentButFirst(message, " ".repeat(prefix.length)))
      }
      return fullMessage.toString()
    }

    private fun allMessagesOrClassName(e: Throwable): List<String> {
      var cause: Throwable = e
      val allMessages = mutableListOf<String>()

      while (true) {
        if (cause !is HikariPool.PoolInitializationException) {
          val currentMessage = classNameWithMessage(cause)
          // Only consecutive repeats are dropped, so a wrapper whose class and message match its
          // cause's appears once.
          if (allMessages.isEmpty() || allMessages.last() != currentMessage) {
            allMessages.add(currentMessage)
          }
        }
        // Follows cause links until none remains, so the outermost exception comes first in the
        // list.
        cause = cause.cause ?: break
      }

      return allMessages
    }

    private fun classNameWithMessage(throwable: Throwable): String {
      val message = throwable.message
      // If the message is null or blank, only the simple class name is shown.
      return if (message == null || message.isBlank()) {
        throwable.javaClass.simpleName
      } else {
        "${throwable.javaClass.simpleName}: $message"
      }
    }
  }
}
