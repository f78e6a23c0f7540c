/*
 * Defines a shared default group name for tasks.
 */
package io.bidmachine.gradle.api

const val DEFAULT_TASK_GROUP = "bidmachine"
