package com.netflix.mediaclient.util

import android.content.Context

/**
 * Integer settings the SDK's screens keep between launches (missing from the first commit; written
 * from its callers), in the same shared preferences as [PreferenceUtils].
 */
object PreferenceStore {
    fun getInt(context: Context, key: String, defaultValue: Int): Int =
        PreferenceUtils.getIntPref(context, key, defaultValue)

    /** Writes the value at once; true when it was stored. */
    fun putInt(context: Context, key: String, value: Int): Boolean =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).commit()

    private const val PREFERENCES_NAME = "nfxpref"
}
