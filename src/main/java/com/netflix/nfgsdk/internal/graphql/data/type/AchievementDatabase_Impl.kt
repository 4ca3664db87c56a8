/*
 * Declares PinotSmallBoxshotEntityTreatment, implementing four interfaces. Three of them are
 * shared with PinotAwardsBillboardEntityTreatment in AchievementActionType. diff returns the
 * instance built on first access, and putMetric.set delegates to it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

object AchievementDatabase_Impl {
    private val fragment = ObjectType.Builder("PinotSmallBoxshotEntityTreatment")
        .interfaces(
            listOf<InterfaceType>(
                CloudSaveRequestStatus.CompositeMetrics.type,
                PlayerIdentityServiceStatus.type,
                NetflixSdkInitializer.type(),
                SharingApi.diff.diff
            )
        )
        .build()

    fun diff(): ObjectType = fragment

    object putMetric {
        fun set(): ObjectType = AchievementDatabase_Impl.diff()
    }
}
