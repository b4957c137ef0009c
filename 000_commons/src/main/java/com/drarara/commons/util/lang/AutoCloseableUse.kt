package com.drarara.commons.util.lang

/**
 * Runs [block] on this resource and closes it, whether [block] ends normally or not.
 * An error while closing after a failure is added to that failure as suppressed.
 */
inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    var failure: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        failure = e
        throw e
    } finally {
        if (this != null) {
            if (failure == null) {
                close()
            } else {
                try {
                    close()
                } catch (closeFailure: Throwable) {
                    failure.addSuppressed(closeFailure)
                }
            }
        }
    }
}
