package com.netflix.mediaclient.util

import android.content.Context

/**
 * Strings kept in the SDK's preferences ("nfxpref") with their changes written together (missing from the
 * first commit, written from OfflineLanguageRequestProcessor): a read sees what was last committed.
 */
class KeyValueStore(context: Context) {
    private val prefs = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)
    private val editor = prefs.edit()

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String) {
        editor.putString(key, value)
    }

    fun remove(key: String) {
        editor.remove(key)
    }

    @Synchronized
    fun commit(): Boolean = editor.commit()
}
