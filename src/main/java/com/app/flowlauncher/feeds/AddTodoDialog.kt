package com.app.flowlauncher.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.TodoDialogLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Adds a to-do, or edits the one at the "position" argument. An empty text is refused. */
class AddTodoDialog : BottomSheetDialogFragment() {

    private lateinit var binding: TodoDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TodoDialogLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())
        // With no arguments the position is -1. getOrNull returns null for that or any other
        // out-of-range index, so the dialog acts as an add.
        val position = arguments?.getInt(POSITION) ?: -1
        val todo = sharedPreferencesHelper.getTodayTodoList().getOrNull(position)
        todo?.let { binding.todoEditText.setText(it.text) }

        binding.saveBtn.setOnClickListener {
            // Trimming first means input made only of spaces counts as empty.
            val text = binding.todoEditText.text.toString().trim()
            if (text.isEmpty()) {
                binding.todoEditText.error = getString(R.string.todo_empty)
                return@setOnClickListener
            }
            sharedPreferencesHelper.setTodayTodoList(todo?.copy(text = text) ?: Todo(text), position)
            dismiss()
        }
    }

    companion object {
        private const val POSITION = "position"

        fun newInstance(position: Int) = AddTodoDialog().apply { arguments = bundleOf(POSITION to position) }
    }
}
