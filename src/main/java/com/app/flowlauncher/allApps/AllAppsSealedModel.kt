package com.app.flowlauncher.allApps

import com.app.flowlauncher.Utils.UserHandle

/** The rows of the apps drawer: header, search bar, category chips, then one row per app. */
sealed class AllAppsSealedModel {
    /**
     * These rows are singletons, so the adapter can find them by equality, as in
     * indexOf(Categories).
     */
    object Header : AllAppsSealedModel()
    object Search : AllAppsSealedModel()
    object Categories : AllAppsSealedModel()

    /**
     * The only row type that carries data; the adapter casts app rows to it.
     */
    data class AppInfoModel(
        val applicationInfoPackageName: String?,
        val activityInfoPackageName: String?,
        val labelName: String?,
        val usageTime: String?,
        val category: String?,
        val listTag: String?,
        val usageTimeInMS: Long,
        val userHandle: UserHandle,
        val name: String?
    ) : AllAppsSealedModel()
}
