/*
 * A bottom sheet of actions for one app, whose package name and display name arrive as fragment
 * arguments set by newInstance. onCreateView inflates the binding. onViewCreated fills four option
 * rows and their click handlers. onCreateDialog attaches that same root view to the sheet when it
 * is shown. The rows open the system app details page, the favorites screen, the uninstall prompt
 * or the launcher settings.
 */
package com.app.flowlauncher.homeScreen

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.AppOptionsDialogBinding
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.settings.SettingsActivityV2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AppOptionsDialog : BottomSheetDialogFragment() {
    private lateinit var binding: AppOptionsDialogBinding

    /**
     * Opens the details page for the given package. If no activity handles that intent, it falls
     * back to the general app list. The sheet is dismissed in both cases, and nothing is launched
     * while context is null.
     */
    private fun openInfoPage(packageName: String) {
        try {
            val intent =
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:$packageName"))
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS")
            context?.startActivity(intent)
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener runs after onCreateView, so binding is already set. The content is set
        // at that point, and the sheet's parent container is made transparent so only the layout's
        // own background is drawn.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            it.setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                bottomSheetDialog.setContentView(binding.root)
                val parent = binding.root.parent as View
                parent.setBackgroundColor(resources.getColor(android.R.color.transparent))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppOptionsDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to empty strings, so the intents below are then built with
        // no package name after "package:".
        val packageName = arguments?.getString(PACKAGE_NAME) ?: ""

        val appName = arguments?.getString(APP_NAME) ?: ""

        binding.appNameTag.text = appName

        binding.appInfoLayout.apply {
            title.text = "App Info"
            desc.text = "Manage Your App Settings. Delete, clear data and add or remove permissions"
            iconIv.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.info_filled)
            )
            root.setOnClickListener {
                openInfoPage(packageName)
            }
        }

        binding.editFavoritesLayout.apply {
            title.text = "Edit Favorites"
            desc.text = "Add or remove apps from your home screen favorites with ease."
            iconIv.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.star)
            )
            root.setOnClickListener {
                startActivity(Intent(requireContext(),FavoritesActivity::class.java))
            }
        }

        binding.uninstallLayout.apply {
            title.text = "Uninstall"
            desc.text = "Uninstall this app from your phone"
            iconIv.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bin)
            )
            // ACTION_DELETE with a package URI asks the system to uninstall that app. Any
            // exception from starting it is recorded to Crashlytics instead of crashing the sheet.
            root.setOnClickListener {
                try {
                    val intent = Intent(
                        Intent.ACTION_DELETE
                    )

                    intent.data = Uri.parse("package:$packageName")

                    startActivity(intent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        binding.launcherSettingsLayout.apply {
            title.text = "Launcher Settings"
            desc.text = "Explore unique customization and settings specific to your launcher."
            iconIv.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.round_settings_24)
            )
            root.setOnClickListener {
                startActivity(Intent(requireContext(),SettingsActivityV2::class.java))
            }
        }
    }

    companion object {
        /**
         * Both values are put in the arguments Bundle rather than in fields, so the framework
         * restores them when the fragment is recreated.
         */
        fun newInstance(packageName: String, appName: String) =
            AppOptionsDialog().apply {
                val bundle = Bundle()
                bundle.putString(PACKAGE_NAME, packageName)
                bundle.putString(APP_NAME, appName)
                this.arguments = bundle
            }

        /**
         * These keys must match between newInstance, which writes them, and onViewCreated, which
         * reads them back.
         */
        private const val PACKAGE_NAME = "package_name"
        private const val APP_NAME = "app_name"
    }
}
