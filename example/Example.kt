/*
 * Builds an in-memory Gradle project, applies the Android application plugin, then uses each
 * library helper in turn. It sets and reads the namespace, adds a dependency, derives an
 * intermediates file and registers a task that writes it, printing each result.
 */
import io.bidmachine.gradle.api.DEFAULT_TASK_GROUP
import io.bidmachine.gradle.api.androidApp
import io.bidmachine.gradle.api.androidCommon
import io.bidmachine.gradle.api.implementation
import io.bidmachine.gradle.api.intermediatesFile
import io.bidmachine.gradle.kotlin.splitNotation
import io.bidmachine.gradle.kotlin.toCamelCase
import org.gradle.testfixtures.ProjectBuilder
import kotlin.system.exitProcess

fun main() {
    val project = ProjectBuilder.builder().build()
    // The plugin must come first, because androidApp and implementation throw
    // UnknownDomainObjectException until it is applied.
    project.pluginManager.apply("com.android.application")
    project.androidApp { it.namespace = "com.example.app" }
    println("namespace: ${project.androidCommon.namespace}")
    val notation = "com.example:lib:1.0"
    project.implementation(notation)
    println("dependency: ${notation.splitNotation()}")
    val output = project.intermediatesFile("merge_report", "debug")
    // The task is named "mergeReport".
    val task = project.tasks.register("merge_report".toCamelCase()) {
        it.group = DEFAULT_TASK_GROUP
        it.outputs.file(output)
    }.get()
    // Resolved here, the output is build/intermediates/merge_report/debug/output.txt.
    println("task: ${task.name} in ${task.group}, output ${output.get().asFile}")
    // Gradle's services leave a thread running that would keep the process alive.
    exitProcess(0)
}
