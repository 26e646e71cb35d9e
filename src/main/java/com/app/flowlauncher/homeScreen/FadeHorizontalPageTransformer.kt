package com.app.flowlauncher.homeScreen

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Pages fade out as they slide away. */
class FadeHorizontalPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 0 is fully shown, ±0.5 is half, and anything beyond ±1 is clamped to invisible.
        page.alpha = 1 - abs(position).coerceAtMost(1f)
    }
}
