package com.netflix.games

import android.content.Context
import android.content.SharedPreferences

/**
 * The game's settings that the SDK's screens keep between runs (in no file; written from the discovery
 * menu's view model, which keeps the current game's name and the games logo there): the SDK's own
 * preferences ("nfxpref") of the application [ApplicationHolder] holds.
 */
object GameSettings {
    val sharedPreferences: SharedPreferences
        get() = ApplicationHolder.getApplication().getSharedPreferences("nfxpref", Context.MODE_PRIVATE)
}
