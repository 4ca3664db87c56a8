/*
 * Declares PinotTitleCardWithCharacterEntityTreatment as an ObjectType over the same four
 * interface references that skipLines uses; getMetric returns the instance built at companion
 * load.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class submitStatRecord {
    companion object getMetric {
        private val type: ObjectType = ObjectType.Builder("PinotTitleCardWithCharacterEntityTreatment").interfaces(listOf(
            CloudSaveRequestStatus.CompositeMetrics.type, PlayerIdentityServiceStatus.type,
            NetflixSdkInitializer.type(), SharingApi.diff.diff)).build()

        fun getMetric(): ObjectType = type
    }
}
