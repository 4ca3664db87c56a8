/*
 * Declares ab73761_PinotShortSynopsisBoxshotEntityTreatment as an ObjectType implementing four
 * interfaces read from other holders at companion load; set returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class skipLines {
    companion object set {
        private val type: ObjectType = ObjectType.Builder("ab73761_PinotShortSynopsisBoxshotEntityTreatment").interfaces(listOf(
            CloudSaveRequestStatus.CompositeMetrics.type, PlayerIdentityServiceStatus.type,
            NetflixSdkInitializer.type(), SharingApi.diff.diff)).build()

        fun set(): ObjectType = type
    }
}
