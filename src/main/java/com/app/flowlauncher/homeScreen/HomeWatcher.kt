/*
 * startWatch registers the receiver on the given context for close-system-dialogs broadcasts.
 * Matching broadcasts are dropped until setOnHomePressedListener supplies a listener.
 */
package com.app.flowlauncher.homeScreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

interface OnHomePressedListener {
    fun onHomePressed()
}

/** Tells the listener when the Home key is pressed (the system closes its dialogs with reason "homekey"). */
class HomeWatcher(private val context: Context) {
    private var listener: OnHomePressedListener? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any other reason, including a missing extra that reads as null, is ignored.
            if (intent.getStringExtra("reason") == "homekey") {
                listener?.onHomePressed()
            }
        }
    }

    fun setOnHomePressedListener(listener: OnHomePressedListener) {
        this.listener = listener
    }

    fun startWatch() {
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }
}
