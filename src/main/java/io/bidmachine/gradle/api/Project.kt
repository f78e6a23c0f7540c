/*
 * Locates output files under build/intermediates and fetches the Android Gradle plugin extensions
 * from a project. intermediatesFile resolves intermediatesPath against the lazily provided build
 * directory, so the file follows later changes to that directory. Each extension property looks
 * its type up with getByType, which throws if no such extension is registered. Each Action
 * overload runs its action on that same lookup.
 */
package io.bidmachine.gradle.api

import com.android.build.api.dsl.ApplicationExtension
import com.android.build.api.dsl.CommonExtension
import com.android.build.api.dsl.LibraryExtension
import com.android.build.api.variant.ApplicationAndroidComponentsExtension
import org.gradle.api.Action
import org.gradle.api.Project
import org.gradle.api.file.RegularFile
import org.gradle.api.provider.Provider
import org.gradle.kotlin.dsl.getByType

const val DEFAULT_OUTPUT_FILE_NAME = "output.txt"

fun Project.intermediatesFile(
    directory: String,
    variant: String? = null,
    name: String = DEFAULT_OUTPUT_FILE_NAME
): Provider<RegularFile> {
    return layout.buildDirectory
        .file(intermediatesPath(directory, variant, name))
}

internal fun intermediatesPath(
    directory: String,
    variant: String?,
    name: String
): String {
    return buildString {
        append("intermediates/")
        append(directory)
        // A null or blank variant adds no segment: ("merge", null, "output.txt") gives
        // intermediates/merge/output.txt, and variant "debug" gives
        // intermediates/merge/debug/output.txt.
        if (!variant.isNullOrBlank()) {
            append("/")
            append(variant)
        }
        append("/")
        append(name)
    }
}

val Project.androidComponents: ApplicationAndroidComponentsExtension
    get() = extensions.getByType<ApplicationAndroidComponentsExtension>()

fun Project.androidComponents(action: Action<ApplicationAndroidComponentsExtension>) {
    action.execute(androidComponents)
}

/**
 * The star projections let this match either the application or the library form of the common
 * extension, whichever is registered.
 */
val Project.androidCommon: CommonExtension<*, *, *, *, *, *>
    get() = extensions.getByType<CommonExtension<*, *, *, *, *, *>>()

fun Project.androidCommon(action: Action<CommonExtension<*, *, *, *, *, *>>) {
    action.execute(androidCommon)
}

val Project.androidApp: ApplicationExtension
    get() = extensions.getByType<ApplicationExtension>()

fun Project.androidApp(action: Action<ApplicationExtension>) {
    action.execute(androidApp)
}

val Project.androidLib: LibraryExtension
    get() = extensions.getByType<LibraryExtension>()

fun Project.androidLib(action: Action<LibraryExtension>) {
    action.execute(androidLib)
}
