package com.drarara.commons.util.osgi

import org.osgi.framework.FrameworkUtil
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * Helpers for code that may run in an OSGi framework, where the bundle class loaders must not leak
 * into threads and drivers that outlive a bundle.
 */
object OsgiUtil {

    private val runningInOsgi: Boolean by lazy {
        try {
            FrameworkUtil.getBundle(OsgiUtil::class.java) != null
        } catch (e: LinkageError) {
            false
        }
    }

    /** @return true when this class was loaded by an OSGi bundle */
    @JvmStatic
    fun isRunningInOsgi(): Boolean = runningInOsgi

    @JvmStatic
    fun getSystemClassLoader(): ClassLoader = ClassLoader.getSystemClassLoader()

    /**
     * Runs [action] on a new thread whose context class loader is the system class loader, so that
     * the threads it starts do not hold a bundle class loader, and waits for its result. A failure
     * of the action is thrown wrapped in a [RuntimeException].
     */
    @JvmStatic
    fun <T> systemThreadExec(action: () -> T): T {
        val executor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "system-thread-exec").apply { contextClassLoader = getSystemClassLoader() }
        }
        try {
            return executor.submit<T> { action() }.get()
        } catch (e: ExecutionException) {
            throw RuntimeException(e.cause)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            throw RuntimeException(e)
        } finally {
            executor.shutdown()
        }
    }

    @JvmStatic
    fun systemThreadExec(runnable: Runnable) {
        systemThreadExec<Unit> { runnable.run() }
    }
}
