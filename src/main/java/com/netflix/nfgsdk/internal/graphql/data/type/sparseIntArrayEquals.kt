/*
 * Declares AB74220_PinotPostPlayLogoEntityTreatment as an ObjectType with one interface from
 * CloudSaveRequestStatus; set returns the instance built when the companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class sparseIntArrayEquals {
    companion object getMetric {
        private val type: ObjectType = ObjectType.Builder("AB74220_PinotPostPlayLogoEntityTreatment").interfaces(listOf(
            CloudSaveRequestStatus.CompositeMetrics.type)).build()

        fun set(): ObjectType = type
    }
}
