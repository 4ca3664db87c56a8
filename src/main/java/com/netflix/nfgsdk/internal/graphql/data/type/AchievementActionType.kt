package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2
import compiled.FieldSelection

object AchievementActionType {
    /**
     * Object type with six entries. Several of them are shared with AchievementDatabase_Impl and
     * other treatments, so editing one of those objects changes them all.
     */
    private val fragment = n_2.a_2("PinotAwardsBillboardEntityTreatment")
        .b(
            listOf<FieldSelection>(
                FriendshipStatus.diff.diff(),
                CloudSaveRequestStatus.CompositeMetrics.getMetric(),
                GamePlayerList.diff.set(),
                NetflixSdkInitializer.CompositeMetrics.diff(),
                areClassesAvailable.CompositeMetrics.diff(),
                SharingApi.diff.diff()
            )
        )
        .a()

    fun CompositeMetrics(): n_2 = fragment

    /**
     * Forwards to the single cached instance.
     */
    object putMetric {
        fun diff(): n_2 = AchievementActionType.CompositeMetrics()
    }
}
