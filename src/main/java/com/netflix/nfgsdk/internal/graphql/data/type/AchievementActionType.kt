/*
 * Declares the object type PinotAwardsBillboardEntityTreatment, implementing five interfaces read
 * from other type holders. CompositeMetrics returns the instance built on first access, and
 * putMetric.diff delegates to it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

object AchievementActionType {
    /**
     * Each interface is read while this object initializes, so every listed holder is initialized
     * before this one finishes.
     */
    private val fragment = ObjectType.Builder("PinotAwardsBillboardEntityTreatment")
        .interfaces(
            listOf<InterfaceType>(
                FriendshipStatus.diff.metric,
                CloudSaveRequestStatus.CompositeMetrics.type,
                GamePlayerList.diff.metric,
                NetflixSdkInitializer.type(),
                SharingApi.diff.diff
            )
        )
        .build()

    fun CompositeMetrics(): ObjectType = fragment

    object putMetric {
        fun diff(): ObjectType = AchievementActionType.CompositeMetrics()
    }
}
