/*
 * Builds the list from the apps SharedPreferencesHelper stores and a mutable copy of the
 * favourites. The adapter's isSelected check and the click handler share that copy, so after each
 * toggle the whole list is saved and every row redrawn. Two apps count as the same when both
 * package name and name match.
 */
package com.app.flowlauncher.favorites

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityFavoritesBinding
import com.app.flowlauncher.homeScreen.HomeScreenAppsAdapter

/** Lists the installed apps; a tap adds an app to the home favourites or takes it off (saved at once). */
class FavoritesActivity : AppCompatActivity() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // OK is set before any change, so leaving by back or by the done button reports the same
        // result.
        setResult(RESULT_OK)
        ViewModelProvider(this).get(RetrieveViewModel::class.java).checkDataInconsistency()
        val prefs = SharedPreferencesHelper(this)
        val favorites = prefs.getFavoritesApps().toMutableList()
        fun isFavorite(app: AppInfoModel) = favorites.any { it.sameApp(app) }
        lateinit var adapter: HomeScreenAppsAdapter
        // Tapping a favourite drops every matching entry, and tapping any other app appends it.
        // For example, [A, B] becomes [A] after tapping B and [A, C] after tapping C. lateinit
        // lets this lambda reach the adapter it is passed to.
        adapter = HomeScreenAppsAdapter(
            prefs.getAllApps().toMutableList(),
            prefs.getHideAppIconsStatus(),
            onAppClick = { app ->
                if (!favorites.removeAll { it.sameApp(app) }) favorites.add(app)
                prefs.setFavoritesApps(favorites)
                adapter.notifyDataSetChanged()
            },
            appInfoDialogListener = { _, _ -> },
            isSelected = ::isFavorite
        )
        binding.appsRecycler.layoutManager = LinearLayoutManager(this)
        binding.appsRecycler.adapter = adapter
        binding.doneBtn.setOnClickListener { finish() }
    }

    private fun AppInfoModel.sameApp(other: AppInfoModel) =
        applicationInfoPackageName == other.applicationInfoPackageName && name == other.name
}
