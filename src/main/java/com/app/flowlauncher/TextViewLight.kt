/*
 * A text view with its typeface fixed to light sans-serif. The typeface is set in init, after the
 * XML attributes are applied, so it replaces any font or style given in a layout.
 */
package com.app.flowlauncher

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewLight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
    }
}
