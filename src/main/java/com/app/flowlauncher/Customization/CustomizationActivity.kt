/*
 * Shows the customization screen from its layout; it keeps no state and does nothing beyond
 * inflating it.
 */
package com.app.flowlauncher.Customization

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.R

class CustomizationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customization)
    }
}
