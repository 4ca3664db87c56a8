package com.netflix.mediaclient.service.user

/**
 * The agent NetflixPlatformFactory lists as ProfileTask (missing from the first commit under that
 * name): the game user manager the sign-in and profile screens wait for, on the user and config agents.
 */
typealias ProfileTask = GameUserManagerImpl
