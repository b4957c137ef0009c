/*
 * Discovers upgrade tasks by scanning the tasks subpackage next to this class, using the bundle
 * wiring under OSGi or the Guava class path otherwise. Each found class that implements
 * DashboardUpgradeTask is created through its no-argument constructor. The tasks are then sorted
 * by target version and checked for strictly rising versions before the list is returned.
 */
package com.drarara.platform.setup.dashboard.upgrade

import com.google.common.base.Preconditions
import com.google.common.reflect.ClassPath
import com.drarara.commons.util.version.Version
import org.osgi.framework.Bundle
import org.osgi.framework.FrameworkUtil
import org.osgi.framework.wiring.BundleWiring
import org.slf4j.LoggerFactory

class DefaultDashboardUpgradeTaskLoader : DashboardUpgradeTaskLoader {

    private val logger = LoggerFactory.getLogger(this.javaClass)

    override fun loadTasks(): List<DashboardUpgradeTask> {
        val bundle = FrameworkUtil.getBundle(DefaultDashboardUpgradeTaskLoader::class.java)
        val packageClasses = if (bundle == null) {
            // No bundle -> Running outside OSGi
            loadPackageClassesFromStandardClassLoader()
        } else {
            // Running inside OSGi
            loadPackageClassesFromOsgiClassLoader(bundle)
        }

        val upgradeTasks = packageClasses
            .filter { DashboardUpgradeTask::class.java.isAssignableFrom(it) }
            .map {
                logger.debug("Instantiating DashboardUpgradeTask '${it.name}'")
                it.newInstance() as DashboardUpgradeTask
            }
            .sortedBy { it.targetVersion }
        // Ensure we do not have 2 tasks for the same version
        checkNonOverlappingUpgradeVersions(upgradeTasks)
        return upgradeTasks
    }

    private fun loadPackageClassesFromOsgiClassLoader(bundle: Bundle): List<Class<*>> {
        val bundleWiring = bundle.adapt(BundleWiring::class.java)

        val classes = mutableListOf<Class<*>>()
        // Only entries that are local to this bundle and sit directly in the package path are
        // listed. Any name that does not load as a class is skipped by the catch below.
        val resources = bundleWiring.listResources(taskPackage.replace('.', '/'), null, BundleWiring.LISTRESOURCES_LOCAL)
        val classNames = resources
            .map { it.replace('/', '.').removeSuffix(".class") }
        classNames.forEach {
            try {
                val c = Class.forName(it)
                classes.add(c)
            } catch (e: ClassNotFoundException) {
                // Do nothing here
            }
        }
        return classes
    }

    private fun loadPackageClassesFromStandardClassLoader(): List<Class<*>> {
        val classLoader = this::class.java.classLoader
        val classPath = ClassPath.from(classLoader)
        // Only top-level classes of exactly this package are returned, so nested classes and
        // subpackages are not scanned.
        return classPath
            .getTopLevelClasses(taskPackage)
            .map { it.load() }
    }

    private fun checkNonOverlappingUpgradeVersions(upgradeTasks: List<DashboardUpgradeTask>) {
        // The check starts from a fixed base, so any task at or below that base also fails. After
        // sorting, equal neighbouring versions fail too, for example 5.0 followed by 5.0.
        var version = Version.parseVersion("4.4.0")
        upgradeTasks.forEach {
            Preconditions.checkState(version < it.targetVersion, "DashboardUpgradeTask ${it.javaClass.simpleName} defines a duplicate upgrade versions $version.", *emptyArray<Any>())
            version = it.targetVersion
        }
    }

    /**
     * For this class this resolves to com.drarara.platform.setup.dashboard.upgrade.tasks.
     */
    private val taskPackage get() = "${this::class.java.`package`.name}.tasks"
}
