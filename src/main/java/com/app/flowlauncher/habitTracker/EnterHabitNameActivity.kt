/*
 * The first step of creating a habit. On Next it either marks the field with an error or opens the
 * category picker with the name and closes itself.
 */
package com.app.flowlauncher.habitTracker

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.R

/**
 * Asks for the habit's name and passes it on as "habitName"; an empty name is refused.
 */
class EnterHabitNameActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_habit_name)
        val nameField = findViewById<EditText>(R.id.habit_name_field)!!

        findViewById<View>(R.id.next_btn)!!.setOnClickListener {
            // Trimmed, so a name of only spaces counts as empty, and "  Read " is passed on as
            // "Read".
            val name = nameField.text.toString().trim()
            if (name.isEmpty()) {
                nameField.error = getString(R.string.habit_name_empty)
            } else {
                startActivity(
                    Intent(this, SelectHabitCategoryActivity::class.java).putExtra("habitName", name)
                )
                // Finished, so Back from the category step does not return here.
                finish()
            }
        }
    }
}
