package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

/**
 * Hears when an agent's init, requested through CompositeMetrics.initAgent, has completed.
 */
fun interface InitCallback {
    fun onInitComplete(agent: Agent, status: Status)
}
