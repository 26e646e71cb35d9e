/*
 * Shows a bottom sheet of actions for one habit, whose id comes from the "HABIT_ID" argument.
 * Injection in onAttach supplies the view model factory that onViewCreated uses. onCreateView
 * inflates the binding before the dialog is shown, and the show listener then installs that layout
 * as the sheet content, fully expanded. A delete tap goes to HabitViewModel, and the sheet closes
 * only when the view model reports the deletion. The widget entries open
 * WidgetExplanationActivity.
 */
package com.app.flowlauncher.habitTracker

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.flowlauncher.R
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.HabitCardSettingsDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class HabitSettingsDialog : BottomSheetDialogFragment() {

    private lateinit var binding: HabitCardSettingsDialogBinding

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var habitViewModel: HabitViewModel

    final val EXTRA_FRAGMENT_ARG_KEY = ":settings:fragment_args_key"
    final val EXTRA_SHOW_FRAGMENT_ARGUMENTS = ":settings:show_fragment_args"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which reads viewModelFactory; reading it earlier would
        // throw because the lateinit field is still unset.
        AndroidSupportInjection.inject(this)
    }

    private fun loadUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dia = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs at show time, after onCreateView has set binding, so binding.root is ready here.
        dia.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.setContentView(binding.root)

            (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!)
            // A peek height equal to the full screen height, with the expanded state below, makes
            // the sheet open at full size.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }

        return dia
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = HabitCardSettingsDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        habitViewModel = ViewModelProvider(this, viewModelFactory)[HabitViewModel::class.java]
        // This is null only when no arguments were set; then the delete tap does nothing. If a
        // bundle exists without the key, getLong returns 0.
        val habitId = arguments?.getLong("HABIT_ID")

        binding.telegramTitle.setOnClickListener {
            habitId?.let {
                habitViewModel.deleteHabit(habitId)
            }
        }

        // Any emission dismisses the sheet, so it closes after the deletion completes rather than
        // on the tap itself.
        habitViewModel.getHabitDeleted().observe(viewLifecycleOwner, Observer {
            dismiss()
        })

        binding.widgetOptions.setOnClickListener {
            startActivity(Intent(context, WidgetExplanationActivity::class.java))
            dismiss()
        }

        // The description view opens the same activity as the option title, so either can be
        // tapped.
        binding.widgetOptionsDesc.setOnClickListener {
            startActivity(Intent(context, WidgetExplanationActivity::class.java))
            dismiss()
        }
    }

}
