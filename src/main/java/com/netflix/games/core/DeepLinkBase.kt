package com.netflix.games.core

import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.games.b.MetricSink
import com.netflix.mediaclient.Log

/** The results' reporter (games.b's) under the name the deep links client holds it. */
typealias MetricsReporter = com.netflix.games.b.MetricsReporter

/**
 * A client that logs under its [logTag] and reports each result through its [metricReporter]
 * (missing from the first commit; written from DeepLinksClientImpl, which implements it).
 */
interface DeepLinkBase {
    val metricReporter: MetricsReporter
    val logTag: String

    fun logDebug(message: String) {
        Log.d(logTag, message)
    }

    fun <T> NetflixResult<T>.mapResult(): NetflixResult<T> = metricReporter.reportResult(this)

    fun <A, X : Any> Outcome<A, X>.logMetrics(): Outcome<A, X> = metricReporter.reportMetrics(this)
}

/** A reporter whose texts (a failed result's error, above all) go to the SDK's log under its key. */
class LogMetricsReporter(private val key: String) : MetricsReporter {
    private val sink = object : MetricSink {
        override fun replaceLazy(key: String, value: () -> String) {
            Log.i(key, value())
        }

        override fun addLazy(key: String, value: () -> String) {
            Log.i(key, value())
        }

        override fun updateLazy(key: String, value: () -> String) {
            Log.i(key, value())
        }

        override fun appendLazy(key: String, value: () -> String) {
            Log.i(key, value())
        }
    }

    override fun getKey(): String = key

    override fun getSink(): MetricSink = sink
}
