/*
 * A to-do entry: its text and whether it is done, open by default.
 */
package com.app.flowlauncher.feeds

data class Todo(val text: String, val isCompleted: Boolean = false)
