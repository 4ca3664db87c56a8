package com.netflix.mediaclient.android.app

/**
 * Something that tells its listeners when it is added and removed (missing from the first commit;
 * written from ChannelMetricsListener and MetricFlows, which observe one as a flow of true/false).
 */
interface MetricsHost {
    fun addListener(listener: MetricsListener)

    fun removeListener(listener: MetricsListener)

    interface MetricsListener {
        fun onAdded(host: MetricsHost)

        fun onRemoved(host: MetricsHost)
    }
}
