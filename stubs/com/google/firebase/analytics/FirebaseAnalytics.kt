// Stand-in for Firebase Analytics: each event is written to the log (tag FirebaseAnalytics) instead of being sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    @Suppress("DEPRECATION")
    fun logEvent(name: String, params: Bundle?) {
        val values = params?.keySet().orEmpty().sorted().joinToString(", ", "{", "}") { "$it=${params?.get(it)}" }
        // Unlike Firebase, invalid event names are not rejected.
        Log.i("FirebaseAnalytics", "$name $values")
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
