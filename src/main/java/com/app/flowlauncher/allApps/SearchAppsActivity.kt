/*
 * Reads the saved app list once at creation and filters it in memory on each text change. The list
 * isn't re-read while the screen stays open. Tapping a result starts that app's activity and
 * closes the search.
 */
package com.app.flowlauncher.allApps

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.SearchAppsLayoutBinding
import com.app.flowlauncher.homeScreen.HomeScreenAppsAdapter

/** Filters the installed apps by name as the user types; a tap launches the app. */
class SearchAppsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SearchAppsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model's result isn't used here. The apps below are read directly from
        // preferences.
        ViewModelProvider(this).get(RetrieveViewModel::class.java).checkDataInconsistency()
        val prefs = SharedPreferencesHelper(this)
        val apps = prefs.getAllApps()
        val adapter = HomeScreenAppsAdapter(
            apps.toMutableList(),
            prefs.getHideAppIconsStatus(),
            onAppClick = { launch(it) },
            appInfoDialogListener = { _, _ -> }
        )
        binding.appsRecycler.layoutManager = LinearLayoutManager(this)
        binding.appsRecycler.adapter = adapter
        binding.searchEt.doAfterTextChanged { text ->
            val query = text.toString().trim()
            // The match is a case-insensitive substring anywhere in the label. A query of only
            // spaces trims away and matches every app.
            adapter.setData(apps.filter { it.labelName.contains(query, ignoreCase = true) })
        }
    }

    /**
     * Starts the saved package and activity directly in the current profile.
     */
    private fun launch(app: AppInfoModel) {
        startActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.applicationInfoPackageName, app.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // Finishing means Back leaves the search instead of returning to it.
        finish()
    }
}
