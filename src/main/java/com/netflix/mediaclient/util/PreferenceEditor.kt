package com.netflix.mediaclient.util

import android.content.Context

/**
 * Several changes to the SDK's preferences made as one (missing from the first commit): nothing is
 * written until commit.
 */
class PreferenceEditor(context: Context) {
    private val editor = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE).edit()

    fun remove(key: String): PreferenceEditor {
        editor.remove(key)
        return this
    }

    /** A flag is a boolean preference; removing it makes it read false again. */
    fun removeFlag(key: String): PreferenceEditor = remove(key)

    fun commit(): Boolean = editor.commit()
}
