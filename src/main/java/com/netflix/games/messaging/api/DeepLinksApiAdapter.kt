package com.netflix.games.messaging.api

import com.netflix.games.messaging.impl.DeepLinksClientImpl

/** The deep links client over the service, under the name DeepLinksApiFactory builds it. */
internal typealias DeepLinksApiAdapter = DeepLinksClientImpl
