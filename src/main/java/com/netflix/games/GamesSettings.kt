package com.netflix.games

import android.content.Context
import android.content.SharedPreferences

/**
 * The games SDK's settings store (in no file; written where the guest welcome names it): the SDK's
 * own preferences file (PreferenceUtils' "nfxpref") over the application.
 */
object GamesSettings {
    @JvmStatic
    fun store(): SharedPreferences = ApplicationHolder.getApplication().getSharedPreferences("nfxpref", Context.MODE_PRIVATE)
}
