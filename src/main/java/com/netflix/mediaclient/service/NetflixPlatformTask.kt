package com.netflix.mediaclient.service

/** An agent as NetflixPlatformFactory lists the platform's tasks. */
typealias NetflixPlatformTask = Agent
