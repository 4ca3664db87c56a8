package com.netflix.nfgsdk.internal.session

/** The game-session agent as NetflixPlatformFactory lists it. */
typealias SessionTask = GameSessionAgent
