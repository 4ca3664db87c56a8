/*
 * Builds a GraphQL metric query from a device auth request: the request body is turned into a
 * string and paired with the metric config as the query input.
 */
package com.netflix.metrics

import com.netflix.mediaclient.service.config.MetricConfig
import com.netflix.mediaclient.service.deviceauth.DeviceAuthRequest
import com.netflix.nfgsdk.internal.graphql.api.GraphQlOperation
import com.netflix.nfgsdk.internal.graphql.impl.GraphQlOperationImpl
import com.netflix.nfgsdk.internal.graphql.impl.query.MetricQuery
import com.netflix.nfgsdk.internal.graphql.impl.query.MetricQueryInput

/**
 * Maps DeviceAuthRequest to GraphQlOperation.
 *
 */
open class MetricMapper {
    private lateinit var graphQlOperation: GraphQlOperation

    fun map(request: DeviceAuthRequest, config: MetricConfig): GraphQlOperation {
        // This depends on the body's toString form, and each call creates a new operation.
        val messageData = request.body().toString()
        val metricQueryRequest = MetricQueryInput(messageData, config)
        return GraphQlOperationImpl(MetricQuery(metricQueryRequest))
    }
}
