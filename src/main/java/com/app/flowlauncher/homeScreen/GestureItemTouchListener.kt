package com.app.flowlauncher.homeScreen

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Shows the list's touches to the detector and leaves them to the list. */
class GestureItemTouchListener(private val gestureDetector: GestureDetector) :
    RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        // False, so the list keeps scrolling and its items still get their clicks.
        return false
    }
}
