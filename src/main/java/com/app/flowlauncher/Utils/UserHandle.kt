package com.app.flowlauncher.Utils

import android.content.Context
import android.os.UserManager

/** Stores the profile of an app by its serial number, so it survives being saved as JSON. */
data class UserHandle(val serialNumber: Long = -1L) {

    /**
     * Null when no current profile has this serial number, as with the default -1.
     */
    fun toUserHandle(context: Context): android.os.UserHandle? =
        context.getSystemService(UserManager::class.java)?.getUserForSerialNumber(serialNumber)
}
