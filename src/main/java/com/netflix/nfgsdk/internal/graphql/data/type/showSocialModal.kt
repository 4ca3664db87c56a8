/*
 * Builds one ObjectType named PushDeviceInfoOutput, with no interfaces, and CompositeMetrics
 * returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class showSocialModal {
    companion object putMetric {
        private val type: ObjectType = ObjectType.Builder("PushDeviceInfoOutput").build()

        fun CompositeMetrics(): ObjectType = type
    }
}
