// Stand-in for the one call of Gradle's Kotlin DSL that the library makes; no registry serves that DSL.
package org.gradle.kotlin.dsl

import org.gradle.api.plugins.ExtensionContainer

/**
 * Uses the erased class, unlike Gradle's, which passes typeOf<T>() and keeps type arguments.
 */
inline fun <reified T : Any> ExtensionContainer.getByType(): T {
    return getByType(T::class.java)
}
