/*
 * Dialog fragment that only inflates its promo layout and returns the root; newInstance takes no
 * arguments, so nothing is passed in or kept across recreation.
 */
package com.app.flowlauncher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.flowlauncher.databinding.PromoEntryDialogBinding

class PromoEntryDialog : DialogFragment() {

    companion object {
        fun newInstance() = PromoEntryDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PromoEntryDialogBinding.inflate(inflater).root
}
