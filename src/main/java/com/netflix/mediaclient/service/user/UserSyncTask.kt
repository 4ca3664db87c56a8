package com.netflix.mediaclient.service.user

/** The user agent as NetflixPlatformFactory lists it. */
typealias UserSyncTask = UserAgentImpl
