package com.netflix.games.logging

import com.netflix.games.NetflixResult

/** The results' reporter (games.b's MetricsReporter) under the name the configuration client holds it. */
typealias Settings = com.netflix.games.b.MetricsReporter

/**
 * A client that reports each result through its [settings] under its [tag] (missing from the first
 * commit; written from GameConfigurationClientImpl, which implements it).
 */
interface ConfigLogger {
    val settings: Settings
    val tag: String

    fun <T> mapResult(result: NetflixResult<T>): NetflixResult<T> = settings.reportResult(result)
}
