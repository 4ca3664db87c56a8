package com.netflix.games.api

/** A client of the games API (missing from the first commit): the API it serves and its name. */
interface GameApiComponent {
    val gameApi: GameApi

    fun clientName(): String
}
