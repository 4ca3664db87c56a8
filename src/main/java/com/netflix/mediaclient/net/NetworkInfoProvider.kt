package com.netflix.mediaclient.net

/** HttpClientImpl as NetflixPlatformFactory hands it to the network agent. */
typealias NetworkInfoProvider = HttpClientImpl
