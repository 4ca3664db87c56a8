package com.netflix.mediaclient.android.app

import kotlinx.coroutines.channels.ProducerScope

/**
 * Informs a channel about changes to the provided metrics host.
 */
class ChannelMetricsListener(private val channel: ProducerScope<Boolean>) : MetricsHost.MetricsListener {
    override fun onAdded(host: MetricsHost) {
        // trySend never suspends the host's callback; if the channel is closed or full, the value
        // is dropped.
        channel.trySend(true)
    }

    override fun onRemoved(host: MetricsHost) {
        channel.trySend(false)
    }
}
