package com.netflix.nfgsdk.internal.qoe.api.lifecycle

import com.netflix.nfgsdk.internal.qoe.api.QoeTracker

/**
 * A listener of the QoE tracker's activity lifecycle and UI visibility events (missing from the
 * first commit): the performance metrics manager is one, added by the QoE manager.
 */
interface ActivityLifecycleObserver : QoeTracker.Listener
