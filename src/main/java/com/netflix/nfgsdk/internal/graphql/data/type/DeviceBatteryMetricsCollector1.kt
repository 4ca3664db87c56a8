/*
 * Declares the GraphQL object type AcquisitionPlanFeature, with no further builder settings.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DeviceBatteryMetricsCollector1 {
    companion object {
        val definition: ObjectType = ObjectType.Builder("AcquisitionPlanFeature").build()
    }
}
