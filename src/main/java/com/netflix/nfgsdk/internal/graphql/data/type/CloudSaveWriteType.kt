/*
 * Describes the GraphQL interface PinotBaseSectionTreatment, which the object types in
 * CloudSaveReadType and CompositeMetrics implement.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class CloudSaveWriteType {
    companion object set {
        @get:JvmName("putMetric")
        val type: InterfaceType = InterfaceType.Builder("PinotBaseSectionTreatment").build()
    }
}
