/*
 * Pins the string helpers. splitNotation returns group and name, and throws on input without a
 * colon. The case helpers convert underscore-separated names.
 */
package io.bidmachine.gradle.kotlin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class StringTest {
    @Test
    fun splitNotation() {
        assertEquals("a" to "b", "a:b:1.0".splitNotation())
        assertThrows<IndexOutOfBoundsException> { "a".splitNotation() }
    }

    @Test
    fun cases() {
        assertEquals("mergeDebugFiles", "merge_debug_files".toCamelCase())
        assertEquals("MergeDebugFiles", "merge_debug_files".toPascalCase())
        assertEquals("Merge", "merge".toPascalCase())
        // An initial capital is lowered.
        assertEquals("merge", "Merge".toCamelCase())
        // Only the first letter changes, and underscores stay.
        assertEquals("Merge_debug", "merge_debug".toTitleCase())
    }
}
