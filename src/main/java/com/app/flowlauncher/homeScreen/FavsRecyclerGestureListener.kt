package com.app.flowlauncher.homeScreen

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Customization.VegaLayoutManager.VegaLayoutManager

/** A swipe down on the favourites opens the notification tray when the list was at its top. */
class FavsRecyclerGestureListener(
    private val recyclerView: RecyclerView,
    private val fragment: HomeScreenFragment,
    private val positions: IntValueCycleDataClass
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        // Records where the list stood when this gesture began, before any scroll moves it.
        positions.cycle((recyclerView.layoutManager as VegaLayoutManager).findFirstVisibleItemPosition())
        // Held from the first touch, as the drawer holds its list; onScroll hands the pagers any
        // drag but a downward one (up to the drawer, sideways to the feed).
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        recyclerView.parent.requestDisallowInterceptTouchEvent(fragment.homeGestureListener.isDraggingDown(e1, e2))
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Only at the top (first visible position 0, or -1 when empty) does a swipe down open the
        // tray rather than just scroll.
        if (positions.current <= 0 && fragment.homeGestureListener.isSwipeDown(e1, e2)) {
            fragment.openNotificationTray()
        }
        return false
    }
}
