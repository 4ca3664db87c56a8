package com.netflix.games

import android.content.SharedPreferences

/**
 * The games SDK's settings store ([GamesSettings]) under the discovery menu's view model's name for it (in
 * no file): it keeps the current game's name and the games logo there.
 */
object GameSettings {
    val sharedPreferences: SharedPreferences
        get() = GamesSettings.store()
}
