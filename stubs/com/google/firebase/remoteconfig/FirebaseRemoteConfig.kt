// Stand-in for Firebase Remote Config: values come from remote_config.properties on the classpath; fetches succeed at once.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
    private val values = Properties().apply {
        FirebaseRemoteConfig::class.java.classLoader?.getResourceAsStream("remote_config.properties")?.use { load(it) }
    }

    fun getString(key: String): String = values.getProperty(key, "")

    fun getBoolean(key: String) = getString(key).toBoolean()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) = Task<Void>()

    fun fetch() = Task<Void>()

    fun fetchAndActivate() = Task<Boolean>()

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        /**
         * The interval is ignored here, unlike Firebase, which keeps it to limit how often fetches
         * reach the server.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = this

        fun build() = FirebaseRemoteConfigSettings()
    }
}
