/*
 * Lists the user's habits in a RecyclerView and routes adapter callbacks to actions. A date tap
 * vibrates and toggles that date's completion through HabitViewModel. The add entry opens
 * EnterHabitNameActivity. The settings entry opens HabitSettingsDialog with the habit id. Each
 * list emitted by the view model is passed to onHabitsListed on the main thread.
 */
package com.app.flowlauncher.habitTracker

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityHabitTrackerHomeLayoutBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HabitTrackerHomeActivity : BaseActivity() {

    internal lateinit var binding: ActivityHabitTrackerHomeLayoutBinding
    internal lateinit var habitAdapter: HabitsRecyclerAdapter

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var habitViewModel: HabitViewModel

    @Inject lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHabitTrackerHomeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        habitViewModel = ViewModelProvider(this, viewModelFactory)[HabitViewModel::class.java]
        // Records the first-run status each time this screen is created.
        sharedPreferencesHelper.setHabitTrackerFtuxStatus()

        // The "HABIT_ID" key set in showHabitSettingsDialog must match the key HabitSettingsDialog
        // reads. If it does not match, the dialog finds no id.
        habitAdapter = HabitsRecyclerAdapter(
            habitCompletionClickListener = { habitId, habitDate, view ->
                Utils.vibrate(view)
                habitViewModel.toggleDateCompletion(habitId, habitDate)
            },
            addHabitListener = {
                val intent = Intent(this, EnterHabitNameActivity::class.java)
                startActivity(intent)
            },
            showHabitSettingsDialog = {
                val bundle = Bundle()
                bundle.putLong("HABIT_ID", it)

                val settingsDialog = HabitSettingsDialog()
                settingsDialog.arguments = bundle
                settingsDialog.show(supportFragmentManager, "")
            }
        )
        binding.habitsListRecyclerView.adapter = habitAdapter



        // Observing with the activity as owner stops updates once it is destroyed. Each new list
        // starts a coroutine on the main thread in lifecycleScope, which is cancelled along with
        // the activity.
        habitViewModel.getHabits().observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                onHabitsListed(this@HabitTrackerHomeActivity, it)
            }
        }
    }

}
