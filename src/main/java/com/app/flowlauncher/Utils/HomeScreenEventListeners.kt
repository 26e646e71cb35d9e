/*
 * Declares one callback, which an implementer receives when a home fragment scrolls.
 */
package com.app.flowlauncher.Utils

interface HomeScreenEventListeners {
    fun onHomeFragmentScrolled()
}
