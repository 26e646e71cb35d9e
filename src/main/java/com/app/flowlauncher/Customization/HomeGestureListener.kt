package com.app.flowlauncher.Customization

import android.view.MotionEvent
import javax.inject.Inject
import kotlin.math.abs

/** Tells the home pages' gestures apart. */
class HomeGestureListener @Inject constructor() {

    fun isSwipeDown(e1: MotionEvent?, e2: MotionEvent): Boolean {
        // Without the down event there is no start point, so it is never a swipe.
        if (e1 == null) return false
        val dy = e2.y - e1.y
        // More than 100 px down and more down than sideways; an exact diagonal does not count.
        return dy > SWIPE_DISTANCE && dy > abs(e2.x - e1.x)
    }

    /** A drag that goes down more than sideways: the pagers above the home screen leave it to the tray. */
    fun isDraggingDown(e1: MotionEvent?, e2: MotionEvent) = e1 != null && e2.y - e1.y > abs(e2.x - e1.x)

    private companion object {
        const val SWIPE_DISTANCE = 100
    }
}
