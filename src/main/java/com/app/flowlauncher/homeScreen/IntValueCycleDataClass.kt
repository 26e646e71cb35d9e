package com.app.flowlauncher.homeScreen

/** The favourites list's first visible position at the start of the previous and the current gesture. */
data class IntValueCycleDataClass(var previous: Int, var current: Int) {
    /**
     * For example, (3, 0).cycle(5) gives previous 0 and current 5.
     */
    fun cycle(next: Int) {
        previous = current
        current = next
    }
}
