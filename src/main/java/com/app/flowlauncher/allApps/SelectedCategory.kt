package com.app.flowlauncher.allApps

// The drawer's chip selection: the category name and its index (0 = "All apps").
private var currentCategory = "All apps"
/**
 * Top-level state shared by every drawer, and back to "All apps" with each new process.
 */
private var currentItem = 0

fun getSelectedCategory(): String = currentCategory

fun getSelectedItem(): Int = currentItem

fun setSelectedCategory(category: String) {
    currentCategory = category
}

fun setSelectedItem(item: Int) {
    currentItem = item
}
