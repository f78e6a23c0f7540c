/*
 * Splits a colon notation into its first two parts and converts underscore-separated words, such
 * as "foo_bar", to "FooBar" or "fooBar", using Locale.US.
 */
package io.bidmachine.gradle.kotlin

import java.util.Locale

/**
 * Throws if there is no colon, and any parts after the second are dropped.
 */
fun String.splitNotation(): Pair<String, String> {
    return split(":").let {
        it[0] to it[1]
    }
}

fun String.toCamelCase(): String {
    return toPascalCase().replaceFirstChar { it.lowercase() }
}

fun String.toPascalCase(): String {
    return if (contains('_')) {
        split('_').joinToString(separator = "") { it.toTitleCase() }
    } else {
        toTitleCase()
    }
}

fun String.toTitleCase(): String {
    return replaceFirstChar { it.titlecase(Locale.US) }
}
