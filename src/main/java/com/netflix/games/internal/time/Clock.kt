package com.netflix.games.internal.time

/** The SDK's clock (games.internal.Clock) under the package the configuration service imports it from. */
typealias Clock = com.netflix.games.internal.Clock
