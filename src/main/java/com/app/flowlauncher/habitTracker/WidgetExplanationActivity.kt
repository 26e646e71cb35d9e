/*
 * Only shows a fixed explanation layout; it reads no extras and returns no result.
 */
package com.app.flowlauncher.habitTracker

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.R

class WidgetExplanationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_explanation)
    }
}
