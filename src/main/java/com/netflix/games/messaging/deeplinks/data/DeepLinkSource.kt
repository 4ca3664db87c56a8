package com.netflix.games.messaging.deeplinks.data

/** The deep link calls to the server under the name the domain classes give them. */
typealias DeepLinkSource = com.netflix.games.messaging.deeplinks.impl.DeepLinkService
