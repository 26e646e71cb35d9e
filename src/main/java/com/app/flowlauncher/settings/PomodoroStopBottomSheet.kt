/*
 * A tap on the stop button asks HomeActivity to end the session and then closes the sheet. The
 * sheet needs a HomeActivity host, because the cast throws for any other activity.
 */
package com.app.flowlauncher.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.databinding.PomodoroStopBottomSheetBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Confirms ending the running focus session. */
class PomodoroStopBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PomodoroStopBottomSheetBinding.inflate(inflater, container, false)
        binding.stopBtn.setOnClickListener {
            (requireActivity() as HomeActivity).stopPomodoro()
            dismiss()
        }
        return binding.root
    }
}
