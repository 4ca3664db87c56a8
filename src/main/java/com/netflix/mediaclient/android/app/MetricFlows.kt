package com.netflix.mediaclient.android.app

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Creates a flow which emits true or false as the host notifies its listeners.
 */
public fun MetricsHost.observeMetric(): Flow<Boolean> = callbackFlow {
    val listener = ChannelMetricsListener(this).also { addListener(it) }
    // The listener stays registered until the collector cancels; awaitClose then removes that same
    // instance.
    awaitClose { removeListener(listener) }
}
