package ru.belvifen.europa.utils.analytics

import android.util.Log

/**
 * The analytics service is not part of this build: actions are logged.
 */
class AnalyticsImpl : Analytics {

    override fun action(name: String) {
        Log.i(TAG, "action: $name")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
