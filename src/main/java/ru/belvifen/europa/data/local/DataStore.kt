/*
 * Keeps two station ids in the private preferences file "europa". Each getter returns null until
 * its key is written. Setting null removes the key. apply() writes to disk in the background, but
 * reads made right after it already see the new value.
 */
package ru.belvifen.europa.data.local

import android.content.Context

/**
 * The app's SharedPreferences: the player's last selection.
 */
class DataStore(context: Context) {

    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    var stationId: String?
        get() = preferences.getString(STATION_ID, null)
        set(value) = preferences.edit().putString(STATION_ID, value).apply()

    var regionStationId: String?
        get() = preferences.getString(REGION_STATION_ID, null)
        set(value) = preferences.edit().putString(REGION_STATION_ID, value).apply()

    private companion object {
        const val NAME = "europa"
        const val STATION_ID = "station_id"
        const val REGION_STATION_ID = "region_station_id"
    }
}
