/*
 * Maps each of the three minute buttons to its value as a string. A tap hands that string to
 * HomeActivity.startPomodoro and then closes the sheet. The host must be a HomeActivity, because
 * the cast throws for any other activity.
 */
package com.app.flowlauncher.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.databinding.PomodoroBottomSheetBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Chooses the length of a focus session (minutes) and starts it. */
class PomodoroDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PomodoroBottomSheetBinding.inflate(inflater, container, false)
        mapOf(binding.minutes15 to "15", binding.minutes25 to "25", binding.minutes45 to "45")
            .forEach { (view, minutes) ->
                view.setOnClickListener {
                    (requireActivity() as HomeActivity).startPomodoro(minutes)
                    // Closing right after the start keeps a second tap on the same sheet from
                    // starting another session.
                    dismiss()
                }
            }
        return binding.root
    }
}
