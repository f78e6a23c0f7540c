/*
 * Adds a dependency notation to the project's implementation or api configuration and returns
 * Gradle's resulting Dependency, which may be null.
 */
package io.bidmachine.gradle.api

import org.gradle.api.Project
import org.gradle.api.artifacts.Dependency

fun Project.implementation(
    dependencyNotation: Any
): Dependency? {
    return dependencies.add("implementation", dependencyNotation)
}

fun Project.api(
    dependencyNotation: Any
): Dependency? {
    return dependencies.add("api", dependencyNotation)
}
