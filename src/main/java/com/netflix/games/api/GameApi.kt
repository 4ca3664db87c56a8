package com.netflix.games.api

import com.netflix.games.NetflixGames

/** The games API the SDK's clients belong to: NetflixGames, under the name the clients give it. */
typealias GameApi = NetflixGames
