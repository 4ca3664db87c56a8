/*
 * Describes the GraphQL interface PinotBaseEntityTreatment, which Command and CommandValue both
 * list among their interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class CloudSaveRequestStatus {
    companion object CompositeMetrics {
        @get:JvmName("getMetric")
        val type: InterfaceType = InterfaceType.Builder("PinotBaseEntityTreatment").build()
    }
}
