package com.netflix.mediaclient.service.network

/** The network agent as NetflixPlatformFactory lists it. */
typealias NetworkTask = DataRequestSenderImpl
