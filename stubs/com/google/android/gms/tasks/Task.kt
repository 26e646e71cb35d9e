// Stand-in for Play Services' com.google.android.gms.tasks.Task: every task has already completed successfully.
package com.google.android.gms.tasks

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}

class Task<TResult> {
    val isSuccessful = true

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        // Called at once here; Play Services tasks call listeners later.
        listener.onComplete(this)
        return this
    }
}
