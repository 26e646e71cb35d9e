package com.app.flowlauncher.allApps

/** [icon] is a drawable id, or -1 for none; a [priority] of -1 keeps the category out of the drawer. */
data class AppCategoryModel(val name: String, val priority: Int, val icon: Int)
