/*
 * Lists habit categories for a habit name passed in the intent. Picking a category builds a Habit
 * with a random theme color index and adds it through HabitViewModel. The activity finishes when
 * the view model reports an insert through habitInserted.
 */
package com.app.flowlauncher.habitTracker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivitySelectHabitCategoryBinding
import javax.inject.Inject

class SelectHabitCategoryActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectHabitCategoryBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var habitViewModel: HabitViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectHabitCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        habitViewModel = ViewModelProvider(this, viewModelFactory)[HabitViewModel::class.java]

        // If the extra is absent this is null, and toString() below turns it into the text "null".
        val habitName = intent.getStringExtra("habitName")

        // The color is an index into HabitManager.themes: with 5 themes, random() picks from 0 to
        // 4. An empty themes list gives an empty range, and random() then throws.
        val adapter = SelectCategoryAdapter(HabitManager.habitCategories, onCategory = {
            habitViewModel.addHabit(
                Habit(
                    name = habitName.toString(), color = (0 until HabitManager.themes.size).random(),
                    habitCategory = it
                )
            )
        })

        // The observer is bound to this activity's lifecycle, so any value delivered while it is
        // active closes the screen.
        habitViewModel.habitInserted.observe(this) {
            finish()
        }

        binding.categoryRecyclerView.adapter = adapter
    }
}
