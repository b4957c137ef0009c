/*
 * Marks a class or annotation with a version string that can be read at runtime by reflection.
 */
package com.drarara.platform.setup.common.upgrade

@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TargetVersion(val value:String) {}
