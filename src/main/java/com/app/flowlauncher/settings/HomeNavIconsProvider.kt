package com.app.flowlauncher.settings

import com.app.flowlauncher.R

/** The icon packs of the home screen's shortcuts: (name, message icon, call icon). */
object HomeNavIconsProvider {
    private val iconPacks = listOf(
        Triple("Classic", R.drawable.home_message, R.drawable.home_call)
    )

    /**
     * An index out of range, negative included, falls back to the first pack.
     */
    fun getIcons(iconPack: Int): Triple<String, Int, Int> = iconPacks.getOrElse(iconPack) { iconPacks[0] }
}
