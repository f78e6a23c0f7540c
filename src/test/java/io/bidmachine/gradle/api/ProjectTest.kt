/*
 * Checks the project helpers on bare ProjectBuilder projects. Dependency and Android accessors
 * fail until the matching plugin is applied. intermediatesFile gives a lazy path under the build
 * directory.
 */
package io.bidmachine.gradle.api

import org.gradle.api.UnknownDomainObjectException
import org.gradle.testfixtures.ProjectBuilder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ProjectTest {
    @Test
    fun dependencies() {
        val project = ProjectBuilder.builder().build()
        // A bare project has no implementation configuration yet.
        assertThrows<UnknownDomainObjectException> { project.implementation("a:b:1.0") }
        project.pluginManager.apply("java-library")
        project.implementation("a:b:1.0")
        project.api("c:d:2.0")
        // "a:b:1.0" is parsed into group "a", name "b" and version "1.0".
        assertEquals("b", project.configurations.getByName("implementation").dependencies.single().name)
        assertEquals("c", project.configurations.getByName("api").dependencies.single().group)
    }

    @Test
    fun intermediatesFile() {
        val project = ProjectBuilder.builder().build()
        val file = project.intermediatesFile("merge", "debug")
        val build = project.layout.buildDirectory
        // With no file name given, the default is output.txt inside
        // intermediates/<name>/<variant>.
        assertEquals(build.file("intermediates/merge/debug/output.txt").get(), file.get())
        // A null variant drops that directory level, and the third argument replaces output.txt.
        assertEquals(build.file("intermediates/merge/a.txt").get(), project.intermediatesFile("merge", null, "a.txt").get())
        // Moving the build directory after the file was derived still moves the file, so the path
        // is computed lazily.
        build.set(project.file("out"))
        assertEquals(project.file("out/intermediates/merge/debug/output.txt"), file.get().asFile)
    }

    @Test
    fun androidExtensions() {
        val app = ProjectBuilder.builder().build()
        assertThrows<UnknownDomainObjectException> { app.androidApp }
        app.pluginManager.apply("com.android.application")
        app.androidApp { it.namespace = "com.example.app" }
        assertEquals("com.example.app", app.androidCommon.namespace)
        // Only checks that the call does not throw on an application project.
        app.androidComponents { }
        val lib = ProjectBuilder.builder().build()
        lib.pluginManager.apply("com.android.library")
        lib.androidLib { it.namespace = "com.example.lib" }
        assertEquals("com.example.lib", lib.androidLib.namespace)
    }
}
