package com.netflix.nfgsdk.internal.qoe.impl.performance

import com.netflix.cl.model.AppView
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.SummaryStatistics
import com.netflix.cl.model.event.discrete.PerformanceTraceReported
import com.netflix.games.internal.Clock
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds one capture window's trace (missing from the first commit): a "traceEvents" list whose
 * first entry is the window as a complete event ("ph" "X", its start "ts" and length "dur" in
 * microseconds), with the collectors' summaries, histograms and the app's state in its "args".
 */
class PerformanceTraceBuilder {
    /** Makes the client-log event that carries the built trace. */
    interface EventFactory {
        fun create(originalJson: JSONObject, contextId: Long?, timeStampMs: Long): PerformanceTraceReported
    }

    private var name = "performanceCapture"
    private var startNanos = Clock.nanoTime()
    private var startMs = Clock.currentTimeMillis()
    private var args = JSONObject()

    fun begin(name: String) {
        this.name = name
        startNanos = Clock.nanoTime()
        startMs = Clock.currentTimeMillis()
    }

    fun reset() {
        args = JSONObject()
    }

    fun addSummary(name: String, key: String, summary: SummaryStatistics) {
        section(name, "summaries").put(key, summary.toJSONObject())
    }

    fun addHistogram(name: String, key: String, buckets: List<Int>) {
        section(name, "histograms").put(key, JSONArray(buckets))
    }

    fun build(factory: EventFactory): PerformanceTraceReported {
        val event = JSONObject()
            .put("name", name)
            .put("ph", "X")
            .put("ts", TimeUnit.MILLISECONDS.toMicros(startMs))
            .put("dur", TimeUnit.NANOSECONDS.toMicros(Clock.nanoTime() - startNanos))
            .put("args", args)
        val trace = JSONObject().put("traceEvents", JSONArray().put(event))
        return factory.create(trace, null, startMs)
    }

    private fun section(name: String, kind: String): JSONObject {
        val window = args.optJSONObject(name) ?: JSONObject().also { args.put(name, it) }
        return window.optJSONObject(kind) ?: JSONObject().also { window.put(kind, it) }
    }

    companion object {
        /** Records the app's state, the view on screen and the collectors' extra data for the window. */
        @JvmStatic
        fun recordState(builder: PerformanceTraceBuilder, name: String, state: NetlixAppState, view: AppView?, systemMetrics: JSONObject) {
            val window = builder.args.optJSONObject(name) ?: JSONObject().also { builder.args.put(name, it) }
            window.put("appState", state.name)
            view?.let { window.put("view", it.name) }
            window.put("systemMetrics", systemMetrics)
        }
    }
}
