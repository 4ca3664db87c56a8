package com.netflix.games.gameconfiguration

import com.netflix.games.Callback

/**
 * The player's experimentation config for the game, as JSON.
 */
interface GameConfigurationApi {
    fun getExperimentationPlayerConfig(params: Map<String, String>, callback: Callback<String>)
}
