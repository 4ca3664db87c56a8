/*
 * Collects device performance metrics (frame rate, CPU, battery, memory) while the app runs and
 * reports them as performance trace events split at navigation changes. A collector is built for
 * each configured metric type. All collectors are started and stopped by start/stop and by app
 * foreground/background events, and specific ones are stopped or started as views change. Each
 * navigation-level session start or end posts a capture onto the metrics handler. The capture
 * gathers summaries, histograms and extra data into the shared trace builder, logs the event if it
 * spans more than a second, then resets every collector and opens a new window. The handlers stay
 * idle until start() has set running, and the captureSnapshots flag doubles as the
 * foreground/background state attached to each capture.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.context.PerformanceTrace
import com.netflix.cl.model.event.discrete.PerformanceTraceReported
import com.netflix.cl.model.event.discrete.SystemPerformanceTraceReported
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.util.NavigationLevelCollector
import com.netflix.cl.util.SessionListener
import com.netflix.games.internal.Clock as TimeManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.MDXAppLifecycleEvent
import com.netflix.mediaclient.android.app.MDXAppLifecycleEvent.MDXAppLifecycleListener
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.qoe.api.lifecycle.ActivityLifecycleObserver
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricListener
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricType
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricsManager
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.HistogramSource
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.BatteryCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.CpuCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.FpsCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.MetricCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.ProcessMemoryCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.RuntimeMemoryCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.SystemMemoryCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base.OnDemandCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base.PollingCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base.TraceMarker
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * captureSnapshots is mutable because backgrounding clears it and the next navigation start sets
 * it again; diffs supplies one config per collector, and metrics supplies the handler that
 * captures run on.
 */
class PerformanceMetricsManager constructor(
    private val context: Context,
    private val platform: NetflixPlatform,
    private var captureSnapshots: Boolean,
    private val diffs: List<MetricConfig>,
    private val metrics: MetricsHandlerProvider = DefaultMetricsHandlerProvider()
) :
    MetricsManager,
    ActivityLifecycleObserver {

    /**
     * Declared before metricHandlers because that initializer writes into this map, and Kotlin
     * runs property initializers in declaration order.
     */
    private val viewMetrics: MutableMap<AppView, MutableList<MetricType>> = LinkedHashMap<AppView, MutableList<MetricType>>()
    /**
     * Holds one collector per metric type in config order; a repeated type replaces the earlier
     * collector here, while its views are still added to viewMetrics.
     */
    private val metricHandlers: Map<MetricType, MetricCollector> = LinkedHashMap<MetricType, MetricCollector>().apply {
        diffs.forEach { diff ->
            val metric = diff.views

            metric.forEach {
                if (!viewMetrics.containsKey(it)) {
                    viewMetrics[it] = mutableListOf()
                }

                viewMetrics[it]?.add(diff.metric)
            }

            // As an expression this when must be exhaustive over MetricType; only the Battery,
            // SystemMemory, ProcessMemory and FPS collectors receive the context.
            val pair = when (diff.metric) {
                MetricType.FPS -> MetricType.FPS to FpsCollector(context, metrics, diff.intervalMs, diff.options)
                MetricType.CPU -> MetricType.CPU to CpuCollector(metrics, diff.intervalMs, diff.options)
                MetricType.Battery -> MetricType.Battery to BatteryCollector(context, metrics, diff.intervalMs, diff.options)
                MetricType.SystemMemory -> MetricType.SystemMemory to SystemMemoryCollector(context, metrics, diff.intervalMs, diff.options)
                MetricType.RuntimeMemory -> MetricType.RuntimeMemory to RuntimeMemoryCollector(metrics, diff.intervalMs, diff.options)
                MetricType.ProcessMemory -> MetricType.ProcessMemory to ProcessMemoryCollector(context, metrics, diff.intervalMs, diff.options)
            }

            put(pair.first, pair.second)
        }
    }

    /**
     * Id of the Logger context opened for the current capture window; null until restartCapture
     * first runs.
     */
    private var contextId: Long? = null
    /**
     * Start of the current capture window in nanoseconds, reset by restartCapture and compared
     * against one second in captureAndLog.
     */
    private var startTime: Long = TimeManager.nanoTime()
    /**
     * Set only by start() and stop(); pushDiffs does nothing while it is false.
     */
    private var running: Boolean = false

    /**
     * Types in this set are never started by pushDiffs, and updateViews treats them as if listed
     * for every view.
     */
    private val pendingMetrics: HashSet<MetricType> = HashSet()

    private var currentLevel: NavigationLevel? = null
        set(level) {
            field = level
        }

    private val collector = PerformanceTraceBuilder()

    private val sessionListener = object : SessionListener {
        override fun onStartSession(session: Session) {
            if (session is NavigationLevel) {
                // On the first navigation level seen, the capture below is attributed to this new
                // level; otherwise it goes to the level being left.
                if (currentLevel == null) {
                    currentLevel = session
                }

                // The foreground flag is read now, before this method changes captureSnapshots, so
                // the posted capture reports the state at post time.
                postCapture(currentLevel, captureSnapshots)

                // The first navigation after a background period restarts the collectors and
                // returns captures to foreground mode.
                if (!captureSnapshots) {
                    pushDiffs()
                    captureSnapshots = true
                }

                val prev = currentLevel?.view
                currentLevel = session

                updateViews(prev, session.view)
            }
        }

        override fun onEndSession(session: Session, details: SessionEnded) {
            if (session is NavigationLevel) {
                // The ending session's own level tags the capture, then the current level falls
                // back to whatever the collector reports as current.
                postCapture(session, captureSnapshots)

                currentLevel = NavigationLevelCollector.currentNavigationLevel

                updateViews(session.view, currentLevel?.view)
            }
        }
    }

    private val lifecycleListener = object : MDXAppLifecycleListener {
        override fun onForegrounded(event: MDXAppLifecycleEvent?) {
            pushDiffs()
        }

        override fun onBackgrounded(event: MDXAppLifecycleEvent?) {
            // With the flag cleared, later captures are tagged background and sample every
            // collector, not only on-demand ones.
            captureSnapshots = false
            stopHandlers()
        }
    }

    init {
        // Runs after the property initializers, so both listener objects already exist when
        // registered.
        MDXAppLifecycleEvent.addListener(platform.agentRegistry.getAppLifecycle(), lifecycleListener)

        NavigationLevelCollector.initListener()
        Logger.addSessionListeners(sessionListener)

        if (currentLevel == null) {
            currentLevel = NavigationLevelCollector.currentNavigationLevel
        }
    }

    /**
     * Running polling collectors take a sample right after reset, so the next window starts with a
     * value.
     */
    private fun refreshHandlers() {
        metricHandlers.entries.forEach { entry ->
            val handler = entry.value
            handler.reset()
            if (handler is PollingCollector && handler.isRunning()) {
                handler.capture()
            }
        }
    }

    private fun postCapture(level: NavigationLevel?, foreground: Boolean) {
        // The level and flag are bound when posting, so later changes to currentLevel or
        // captureSnapshots do not affect this capture.
        metrics.handler().post { captureAndLog(level, foreground) }
    }

    private fun captureAndLog(currentLevel: NavigationLevel?, foreground: Boolean) {
        // Trace markers are skipped when running under Robolectric
        if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            TraceMarker.mark("PerformanceCapture")
        }

        // For example, a window started at 5_000_000_000 ns and captured at 5_600_000_000 ns gives
        // 600 ms, which is under a second, so the collectors are only refreshed.
        val elapsedNanos = TimeManager.nanoTime().minus(startTime)
        val oneSecondInNanos = oneSecondNanos

        var hasData = false

        // Captures shorter than one second are discarded
        if (elapsedNanos < oneSecondInNanos) {
            refreshHandlers()
        } else {
            val systemMetrics = JSONObject()
            metricHandlers.entries.forEach { entry ->
                val handler = entry.value
                // In foreground only OnDemandCollector instances are sampled here; in background
                // every collector is.
                if (!foreground || handler is OnDemandCollector) {
                    handler.capture()
                }
                if (handler.hasData()) {
                    handler.summaries().entries.forEach { metric ->
                        metric.value?.let { collector.addSummary("performanceCapture", metric.key, it) }
                    }

                    if (handler is HistogramSource) {
                        handler.histograms().entries.forEach { metric ->
                            metric.value?.let { collector.addHistogram("performanceCapture", metric.key, it) }
                        }
                    }

                    val payload = handler.extraData()
                    // Extra data from all collectors merges into one flat object, so a key
                    // repeated by a later collector overwrites the earlier value.
                    payload?.keys()?.forEach { key -> systemMetrics.put(key, payload[key]) }

                    hasData = true
                }
            }
            if (hasData) {
                PerformanceTraceBuilder.recordState(
                    collector,
                    "performanceCapture",
                    if (foreground) NetlixAppState.foreground else NetlixAppState.background,
                    currentLevel?.view,
                    systemMetrics
                )
            }
        }

        // hasData stays false in the short-window branch, so no event is built for it.
        if (hasData) {
            val performanceTraceEvent = collector.build(SystemTraceEventFactory())
            if (shouldLog(performanceTraceEvent)) {
                Logger.logEvent(performanceTraceEvent)
            }
        }

        // Runs on every path, so each capture ends by resetting the collectors and starting a
        // fresh window and Logger context.
        refreshHandlers()
        restartCapture()
    }

    /**
     * Acts only when the old or new view has configured metrics, or pendingMetrics is non-empty,
     * and the new view is not null. Collectors listed for the new view are stopped, and unlisted
     * stopped ones are started. For example, with FPS configured for view X, entering X stops FPS
     * and moving from X to an unlisted view starts it again.
     */
    private fun updateViews(prev: AppView?, curr: AppView?) {
        if (viewMetrics.containsKey(prev) || viewMetrics.containsKey(curr) || pendingMetrics.isNotEmpty()) {
            if (curr != null) {
                metricHandlers.entries.forEach { entry ->
                    if (entry.value.isRunning()) {
                        if (viewMetrics[curr]?.contains(entry.value.metricType()) == true || pendingMetrics.contains(entry.value.metricType())) {
                            entry.value.stop()
                        }
                    }

                    if (!entry.value.isRunning()) {
                        if (!(viewMetrics[curr]?.contains(entry.value.metricType()) == true || pendingMetrics.contains(entry.value.metricType()))) {
                            entry.value.start()
                        }
                    }
                }
            }
        }
    }

    /**
     * The old Logger context is removed before the new one is added, so at most one
     * PerformanceTrace context from this manager stays registered.
     */
    private fun restartCapture() {
        startTime = TimeManager.nanoTime()
        collector.reset()
        collector.begin("performanceCapture")
        val prev = contextId
        if (prev != null) {
            Logger.removeContext(prev)
        }
        contextId = Logger.addContext(PerformanceTrace())
    }

    /**
     * When captureSnapshots is false, as on foregrounding after a background period, collectors
     * start without a new window, and the next navigation start restarts it.
     */
    fun pushDiffs() {
        if (running) {
            if (captureSnapshots) {
                restartCapture()
            }

            metricHandlers.entries.forEach { entry -> if (!pendingMetrics.contains(entry.value.metricType())) entry.value.start() }
        }
    }

    /**
     * Stops every collector regardless of running, so it also serves the background listener while
     * started.
     */
    fun stopHandlers() {
        metricHandlers.entries.forEach { entry -> entry.value.stop() }
    }

    override fun start() {
        running = true

        pushDiffs()
    }

    override fun stop() {
        running = false

        stopHandlers()
    }

    /** The first SDK screen that starts starts the collectors (the QoE tracker hears only those). */
    override fun started(activity: NetflixActivity) {
        // Later activity starts are ignored once running, so the capture window is not restarted
        // by each screen.
        if (!running) {
            start()
        }
    }

    /**
     * One metric's collector: what it measures, the views on which it stops, how often it samples
     * and who hears its start, updates and stop. The QoE manager picks them by the server's sampling.
     */
    class Metric(
        val metric: MetricType,
        val views: List<AppView>,
        val intervalMs: Long,
        val options: MetricListener? = null
    ) {
        companion object {
            fun fps(): Metric = fpsDiff

            fun cpu(): Metric = cpuDiff

            fun battery(): Metric = batteryDiff

            fun allMetrics(): List<Metric> = defaultDiffs
        }
    }

    /**
     * Wraps the built trace JSON as a system performance trace event; used by captureAndLog when
     * building from the shared builder.
     */
    class SystemTraceEventFactory : PerformanceTraceBuilder.EventFactory {
        override fun create(originalJson: JSONObject, contextId: Long?, timeStampMs: Long): PerformanceTraceReported {
            return SystemPerformanceTraceReported(originalJson, contextId, timeStampMs)
        }
    }

    companion object : LogTag("PerformanceMetricsManager") {
        /**
         * CPU, FPS and runtime memory sample every 10_000 ms, system memory and battery every
         * 60_000 ms, and process memory every 300_000 ms.
         */
        private val cpuIntervalMs = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
        private val fpsIntervalMs = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)

        private val runtimeMemoryIntervalMs = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
        private val systemMemoryIntervalMs = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)
        private val processMemoryIntervalMs = TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES)
        /**
         * These default configs have empty view lists, so no view change stops them.
         */
        val cpuDiff = MetricConfig(MetricType.CPU, listOf(), cpuIntervalMs)
        val fpsDiff = MetricConfig(MetricType.FPS, listOf(), fpsIntervalMs)
        /**
         * Equal to 1_000_000_000 ns and 1_000_000 µs, the minimum window for capturing and for
         * logging respectively.
         */
        private val oneSecondNanos = TimeUnit.SECONDS.toNanos(1)
        private val oneSecondMicros = TimeUnit.SECONDS.toMicros(1)

        private val batteryIntervalMs = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)

        val batteryDiff = MetricConfig(MetricType.Battery, listOf(), batteryIntervalMs)

        val defaultDiffs = listOf(
            MetricConfig(MetricType.RuntimeMemory, listOf(), runtimeMemoryIntervalMs),
            MetricConfig(MetricType.ProcessMemory, listOf(), processMemoryIntervalMs),
            MetricConfig(MetricType.SystemMemory, listOf(), systemMemoryIntervalMs)
        )

        /**
         * Reads "dur" from the first entry of "traceEvents" in microseconds. For example,
         * 1_500_000 is logged but exactly 1_000_000 is not. A missing or mistyped field lands in
         * the catch, which returns false, so the event is dropped.
         */
        private fun shouldLog(performanceTraceEvent: PerformanceTraceReported): Boolean {
            return try {
                val traceEvents = performanceTraceEvent.data.getJSONArray("traceEvents")
                val endTrace: JSONObject = traceEvents.get(0) as JSONObject
                endTrace.getLong("dur") > oneSecondMicros
            } catch (e: Exception) {
                val entry = LogEntry()
                entry.message = "Error checking if we should endSystemPerformanceTrace"
                entry.throwable = e
                // Falls back to this companion's log tag because the entry was created without
                // one.
                val tag = entry.tag ?: logTag
                val throwable = entry.throwable
                val message = entry.message
                if (throwable != null) {
                    Log.errorWithThrowable(tag, throwable, message)
                } else if (message != null) {
                    Log.error(tag, message)
                }
                false
            }
        }
    }
}
