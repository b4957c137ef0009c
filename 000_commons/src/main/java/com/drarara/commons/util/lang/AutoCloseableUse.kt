package com.drarara.commons.util.lang

import kotlin.use as closeAfter

/**
 * Runs [block] on this resource and closes it, whether [block] ends normally or not
 * (the standard library's AutoCloseable.use).
 */
inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R = closeAfter(block)
