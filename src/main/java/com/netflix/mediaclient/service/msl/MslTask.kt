package com.netflix.mediaclient.service.msl

/** The MSL agent as NetflixPlatformFactory lists it. */
typealias MslTask = MslAgent
