package com.app.flowlauncher.homeScreen

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** Double tap locks the screen, a swipe down opens the notification tray. */
class ViewGestureListener(
    context: Context,
    private val view: View,
    private val fragment: HomeScreenFragment
) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Held from the first touch, as the drawer holds its list; onScroll hands the pagers any
            // drag but a downward one (up to the drawer, sideways to the feed).
            view.parent.requestDisallowInterceptTouchEvent(true)
            // True lets onTouch claim ACTION_DOWN on a non-clickable view. Otherwise the view
            // would get none of the gesture's later events, so no double tap or fling.
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            view.parent.requestDisallowInterceptTouchEvent(fragment.homeGestureListener.isDraggingDown(e1, e2))
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            fragment.lockScreen()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (fragment.homeGestureListener.isSwipeDown(e1, e2)) {
                fragment.openNotificationTray()
            }
            // Every fling is consumed, whether or not it opened the tray.
            return true
        }
    })

    // A clickable view keeps its own touch handling (the clock's click); the detector only watches.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(event) && !view.isClickable
}
