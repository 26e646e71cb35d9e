package com.app.flowlauncher.Customization

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent

/** Once the user enables it in the accessibility settings, locks the screen on "com.flowlauncher.LOCK". */
class LockAccessibilityService : AccessibilityService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // performGlobalAction only works while the user has the service enabled.
        if (intent?.action == "com.flowlauncher.LOCK") {
            performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
        }
        // A lost lock command is not replayed when the service restarts.
        return START_NOT_STICKY
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }
}
