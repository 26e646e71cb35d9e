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
        positions.cycle((recyclerView.layoutManager as VegaLayoutManager).findFirstVisibleItemPosition())
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (positions.current <= 0 && fragment.homeGestureListener.isSwipeDown(e1, e2)) {
            fragment.openNotificationTray()
        }
        return false
    }
}
