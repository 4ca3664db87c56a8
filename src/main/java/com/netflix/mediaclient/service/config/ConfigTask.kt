package com.netflix.mediaclient.service.config

/** The SDK-config agent as NetflixPlatformFactory lists it. */
typealias ConfigTask = SdkConfigAgentImpl
