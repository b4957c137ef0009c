package com.drarara.commons.util.lang

import org.springframework.transaction.TransactionStatus
import org.springframework.transaction.support.TransactionTemplate

/**
 * Runs [action] in a transaction of this template and returns its result.
 */
@Suppress("UNCHECKED_CAST")
fun <T> TransactionTemplate.executeWith(action: (TransactionStatus) -> T): T =
    execute { status -> action(status) } as T
