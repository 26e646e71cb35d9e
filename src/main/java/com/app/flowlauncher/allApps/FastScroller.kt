/*
 * Keeps a scroll fraction between 0 and 1 in step with a recycler in both directions. Scrolling
 * the list sets the fraction from the scroll offset over the scrollable range. Touching the view
 * sets it from the finger's height and jumps the list to the matching item. onDraw places a thumb
 * six widths tall at that fraction of the track.
 */
package com.app.flowlauncher.allApps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R

/** A thumb that follows the recycler's scroll; dragging it scrolls the recycler. */
class FastScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var recyclerView: RecyclerView? = null
    private var fraction = 0f
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.accent)
    }

    /**
     * Touches are ignored until this is called. Each call adds one more scroll listener.
     */
    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()
                // For example, a range of 5000 against an extent of 1000 leaves 4000, so an offset
                // of 1000 gives 0.25. A list that fits on screen gives 0.
                fraction = if (range > 0) rv.computeVerticalScrollOffset().toFloat() / range else 0f
                invalidate()
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        val thumbHeight = width * 6f
        val top = fraction * (height - thumbHeight)
        canvas.drawRoundRect(0f, top, width.toFloat(), top + thumbHeight, width / 2f, width / 2f, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rv = recyclerView ?: return false
        val count = rv.adapter?.itemCount ?: 0
        if (count > 0 && (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE)) {
            // This keeps the parent from taking over the drag as its own scroll.
            parent.requestDisallowInterceptTouchEvent(true)
            // For example, y 300 on a view 1200 tall gives 0.25. With 101 items that jumps to item
            // 25, since the product is truncated.
            fraction = (event.y / height).coerceIn(0f, 1f)
            (rv.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset((fraction * (count - 1)).toInt(), 0)
            invalidate()
        }
        // Returning true even for ignored actions keeps the rest of the gesture coming to this
        // view.
        return true
    }
}
