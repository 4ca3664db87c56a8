package com.netflix.games.network

/**
 * The active network's state, as the social web view's event reporter (WebViewEventReporter) names
 * it: the connectivity package's `NetworkStatus` (its `available`, `constrained`, `cellular` are
 * `isValidated`, `isBackgroundDataRestricted`, `isCellular`, read in `social/events/WebViewTracking`).
 */
typealias NetworkStatus = com.netflix.games.connectivity.NetworkStatus

typealias NetworkStatusImpl = com.netflix.games.connectivity.NetworkStatusImpl
