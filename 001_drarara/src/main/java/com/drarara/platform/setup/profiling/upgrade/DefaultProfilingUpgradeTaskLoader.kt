/*
 * Finds the classes in the "tasks" subpackage that implement ProfilingUpgradeTask, creates each
 * through its no-argument constructor, sorts them by target version and rejects repeated versions.
 * Inside an OSGi bundle the classes are listed from the bundle wiring; otherwise Guava's ClassPath
 * scans the class loader. Every call rescans and creates new instances.
 */
package com.drarara.platform.setup.profiling.upgrade

import com.google.common.base.Preconditions
import com.google.common.reflect.ClassPath
import com.drarara.commons.util.version.Version
import org.osgi.framework.Bundle
import org.osgi.framework.FrameworkUtil
import org.osgi.framework.wiring.BundleWiring
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class DefaultProfilingUpgradeTaskLoader : ProfilingUpgradeTaskLoader {

  private val logger: Logger = LoggerFactory.getLogger(javaClass)

  override fun loadTasks(): List<ProfilingUpgradeTask> {
    // The bundle is null when this class was not loaded by an OSGi bundle, so the plain class path
    // is scanned instead.
    val bundle = FrameworkUtil.getBundle(DefaultProfilingUpgradeTaskLoader::class.java)
    val allClasses = if (bundle == null) {
      loadPackageClassesFromStandardClassLoader()
    } else {
      loadPackageClassesFromOsgiClassLoader(bundle)
    }

    val upgradeTasks = allClasses
        .filter(ProfilingUpgradeTask::class.java::isAssignableFrom)
        .map {
          logger.debug("Instantiating ProfilingUpgradeTask '${it.name}'")
          // A class with no usable no-argument constructor makes this throw, which aborts the
          // whole load.
          it.newInstance() as ProfilingUpgradeTask
        }
        .sortedBy { r -> r.targetVersion }
    checkNonOverlappingUpgradeVersions(upgradeTasks)
    return upgradeTasks
  }

  private fun loadPackageClassesFromOsgiClassLoader(bundle: Bundle): List<Class<*>> {
    val bundleWiring = bundle.adapt(BundleWiring::class.java)
    val taskClasses = mutableListOf<Class<*>>()
    // The recursive listing also covers subpackages. A path such as "…/tasks/Foo.class" becomes
    // the class name "….tasks.Foo".
    val taskFiles = bundleWiring.listResources(taskPackage.replace('.', '/'), null, BundleWiring.LISTRESOURCES_RECURSE)
        .map { r -> r.replace('/', '.').removeSuffix(".class") }
    for (taskFile in taskFiles) {
      try {
        val taskClass: Class<*> = Class.forName(taskFile)
        taskClasses += taskClass
      } catch (e: ClassNotFoundException) {
        // Skip resources that cannot be loaded as classes
      }
    }
    return taskClasses
  }

  private fun loadPackageClassesFromStandardClassLoader(): List<Class<*>> =
      ClassPath.from(javaClass.classLoader)
          .getTopLevelClasses(taskPackage)
          .map { r -> r.load() }

  private fun checkNonOverlappingUpgradeVersions(upgradeTasks: List<ProfilingUpgradeTask>) {
    // Versions must rise strictly, starting above 5.1.0. With tasks at 5.2.0 and 5.2.0, the check
    // 5.2.0 < 5.2.0 fails and throws IllegalStateException.
    var currentVersion = Version.parseVersion("5.1.0")
    for (tasks in upgradeTasks) {
      Preconditions.checkState(currentVersion < tasks.targetVersion, "DashboardUpgradeTask ${tasks::class.java.simpleName} defines a duplicate upgrade versions $currentVersion.")
      currentVersion = tasks.targetVersion
    }
  }

  /**
   * This is computed from the package of the runtime class on each access.
   */
  private val taskPackage get() = "${this.javaClass.getPackage().name}.tasks"
}
