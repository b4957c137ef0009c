package com.drarara.commons.util.lang

import org.springframework.transaction.TransactionStatus
import org.springframework.transaction.support.TransactionTemplate

/**
 * Runs [action] in a transaction of this template and returns its result, which may not be null.
 */
fun <T : Any> TransactionTemplate.executeNonNull(action: (TransactionStatus) -> T): T =
    checkNotNull(execute { status -> action(status) }) { "The transaction returned no result" }
