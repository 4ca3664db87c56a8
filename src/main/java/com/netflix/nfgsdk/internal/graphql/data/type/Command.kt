/*
 * Describes the object type PinotAppIconEntityTreatment, which implements four interfaces gathered
 * from other descriptor classes, including PinotBaseEntityTreatment from CloudSaveRequestStatus.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Command {
    companion object set {
        /**
         * Java callers reach this getter as diff().
         */
        @get:JvmName("diff")
        val type: ObjectType = ObjectType.Builder("PinotAppIconEntityTreatment")
            .interfaces(
                listOf(
                    CloudSaveRequestStatus.CompositeMetrics.type,
                    PlayerIdentityServiceStatus.type,
                    NetflixSdkInitializer.type(),
                    SharingApi.diff.diff,
                ),
            )
            .build()
    }
}
