/*
 * A bottom sheet with one button, which opens PremiumActivityV2 with the source extra "widgets"
 * and closes the sheet.
 */
package com.app.flowlauncher.widgets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.databinding.WidgetPremiumNudgeDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Shown instead of the widget listing once a free user has 4 widgets. */
class WidgetPremiumNudgeDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the dialog supplies the container.
        val binding = WidgetPremiumNudgeDialogBinding.inflate(inflater)
        binding.goPremiumBtn.setOnClickListener {
            // Uses the fragment's context, which exists while the sheet is attached.
            startActivity(Intent(context, PremiumActivityV2::class.java).putExtra("source", "widgets"))
            dismiss()
        }
        return binding.root
    }
}
