package com.netflix.nfgsdk.internal.g

/** Told when GameSessionLogger starts a game-play session (missing from the first commit). */
fun interface GameStartListener {
    fun onGameStarted()
}
