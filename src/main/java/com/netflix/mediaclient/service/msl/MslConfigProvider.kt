/*
 * Supplies values to the com.netflix.msl.client.a types: an endpoint set chosen by whether the
 * edge stack is TEST, and the fixed number 1000.
 */
package com.netflix.mediaclient.service.msl

import android.content.Context
import com.netflix.mediaclient.service.deviceauth.EdgeStack
import com.netflix.mediaclient.util.EndpointUtils

class MslConfigProvider(private val context: Context) : com.netflix.msl.client.a.CompositeMetrics {
    override fun CompositeMetrics() =
        com.netflix.msl.client.a.putMetric(
            MslEndpoints.create(EndpointUtils.getEdgeStack(context) == EdgeStack.TEST)
        )

    override fun set() = 1_000

    companion object
}
